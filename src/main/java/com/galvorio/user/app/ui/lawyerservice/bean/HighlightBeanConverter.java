/*
 * Lets greenDAO store a HighlightBean in a single string column. It writes the object as JSON with
 * a shared Gson instance and parses that JSON back on read.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import com.minevan.base.json.GsonHolder;
import org.greenrobot.greendao.converter.PropertyConverter;

public class HighlightBeanConverter implements PropertyConverter<HighlightBean, String> {
    @Override
    public HighlightBean convertToEntityProperty(String databaseValue) {
        // A null column value yields null here, because Gson returns null for null input.
        return GsonHolder.getGson().fromJson(databaseValue, HighlightBean.class);
    }

    @Override
    public String convertToDatabaseValue(HighlightBean entityProperty) {
        // Gson writes a null entity as the text "null", and the read path parses that text back to
        // null.
        return GsonHolder.getGson().toJson(entityProperty);
    }
}
