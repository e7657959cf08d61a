/*
 * Lets greenDAO store a SourceBean property in one String column by writing it as Gson JSON and
 * reading it back into a new SourceBean.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import com.minevan.base.json.GsonHolder;
import org.greenrobot.greendao.converter.PropertyConverter;

public class SourceBeanConverter implements PropertyConverter<SourceBean, String> {
    @Override
    public SourceBean convertToEntityProperty(String databaseValue) {
        return GsonHolder.getGson().fromJson(databaseValue, SourceBean.class);
    }

    @Override
    public String convertToDatabaseValue(SourceBean entityProperty) {
        return GsonHolder.getGson().toJson(entityProperty);
    }
}
