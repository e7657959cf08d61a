/*
 * greenDAO property converter that stores a CompanyBean as one JSON string column and rebuilds it
 * on load, using the same shared Gson instance in both directions.
 */
package com.galvorio.user.app.ui.main.bean;

import com.minevan.base.json.GsonHolder;
import org.greenrobot.greendao.converter.PropertyConverter;

public class CompanyBeanConverter implements PropertyConverter<CompanyBean, String> {

    @Override
    public CompanyBean convertToEntityProperty(String databaseValue) {
    return GsonHolder.getGson().fromJson(databaseValue, CompanyBean.class);
    }
    
    @Override
    public String convertToDatabaseValue(CompanyBean entityProperty) {
    return GsonHolder.getGson().toJson(entityProperty);
    }
}
