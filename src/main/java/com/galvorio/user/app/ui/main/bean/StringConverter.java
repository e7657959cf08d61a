/*
 * Converts a list of strings to and from a single JSON text value for a greenDAO column. Both
 * directions use the Gson instance returned by GsonHolder.
 */
package com.galvorio.user.app.ui.main.bean;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;
import java.util.ArrayList;
import org.greenrobot.greendao.converter.PropertyConverter;

public class StringConverter implements PropertyConverter<ArrayList<String>, String> {

    @Override
    public ArrayList<String> convertToEntityProperty(String databaseValue) {
    // The anonymous TypeToken subclass keeps the ArrayList<String> element type at run time, which
    // type erasure would otherwise lose.
    return GsonHolder.getGson().fromJson(databaseValue, new TypeToken<ArrayList<String>>() {
    }.getType());
    }
    
    @Override
    public String convertToDatabaseValue(ArrayList<String> entityProperty) {
    return GsonHolder.getGson().toJson(entityProperty);
    }
}
