/*
 * A greenDAO property converter that stores a BankInfoBean in a single string column as JSON
 * through the shared Gson instance, and parses it back when the entity is read.
 */
package com.galvorio.user.app.ui.me.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BankInfoBeanConverter implements PropertyConverter<BankInfoBean, String> {

    @Override
    public BankInfoBean convertToEntityProperty(String databaseValue) {
        // The TypeToken supplies the target type, and Gson returns null when the stored value is
        // null.
        return GsonHolder.getGson().fromJson(databaseValue,new TypeToken<BankInfoBean>(){}.getType());
    }

    @Override
    public String convertToDatabaseValue(BankInfoBean entityProperty) {
        return GsonHolder.getGson().toJson(entityProperty);
    }
}
