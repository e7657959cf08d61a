/*
 * Read-only card data made of four strings: pic, title, desc and tag, each exposed only through a
 * getter, with no setter or constructor.
 */
package com.galvorio.user.app.ui.main.bean.erlingeryi;

import java.io.Serializable;

public class GalvorioCollegeEntity implements Serializable {
    private String pic;
    private String title;
    private String desc;
    private String tag;

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }
}
