/*
 * greenDAO converter that stores a whole debtor list as one JSON string column; the TypeToken
 * keeps the element type, so loading yields DebtorInfoBean objects instead of generic maps.
 */
package com.galvorio.user.app.ui.main.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;
import java.util.List;
import org.greenrobot.greendao.converter.PropertyConverter;

public class DebtorInfoBeanConverter implements PropertyConverter<List<DebtorInfoBean>, String> {

    @Override
    public List<DebtorInfoBean> convertToEntityProperty(String databaseValue) {
    return GsonHolder.getGson().fromJson(databaseValue, new TypeToken<List<DebtorInfoBean>>() {
    }.getType());
    }
    
    @Override
    public String convertToDatabaseValue(List<DebtorInfoBean> entityProperty) {
    return GsonHolder.getGson().toJson(entityProperty);
    }
}
