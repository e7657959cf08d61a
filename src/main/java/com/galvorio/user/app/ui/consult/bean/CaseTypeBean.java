/*
 * Describes one case type by id, level, title, image URL and description. It orders case types by
 * id, so lists of them can be sorted.
 */
package com.galvorio.user.app.ui.consult.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class CaseTypeBean implements Serializable, Comparable<CaseTypeBean> {
    /**
     * The id is boxed, so a bean made by the title-only constructor has a null id.
     */
    private Integer id;
    private Integer level;
    private String title;

    private String imgUrl;
    private String desc;

    /**
     * Each constructor sets a larger subset of the fields than the one before, and any field not
     * passed stays null.
     */
    public CaseTypeBean() {
    }

    public CaseTypeBean(String title) {
        this.title = title;
    }

    public CaseTypeBean(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public CaseTypeBean(Integer id, Integer level, String title) {
        this.id = id;
        this.level = level;
        this.title = title;
    }

    public CaseTypeBean(Integer id, Integer level, String title, String imgUrl, String desc) {
        this.id = id;
        this.level = level;
        this.title = title;
        this.imgUrl = imgUrl;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getLevel() {
        return level;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sorts in ascending id order by subtracting the ids. For example, id 3 compared with id 5
     * gives -2, so 3 comes first. Both ids are unboxed, so every bean being compared needs a
     * non-null id.
     */
    @Override
    public int compareTo(@NonNull CaseTypeBean o) {
        return (this.id - o.getId());
    }
}
