/*
 * Wraps a record with a numeric dataId, a string _id and a nested SourceBean holding title, agency
 * and implement date. The outer fields have setters, while the nested source exposes getters only.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class LawListBean {
    /**
     * A boxed Long, so an unset dataId is null, and unboxing it to a long throws
     * NullPointerException.
     */
    private Long dataId;
    private String _id;
    private SourceBean _source;

    public LawListBean() {
    }

    public LawListBean(Long dataId, String _id, SourceBean _source) {
        this.dataId = dataId;
        this._id = _id;
        this._source = _source;
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public SourceBean get_source() {
        return _source;
    }

    public void set_source(SourceBean _source) {
        this._source = _source;
    }

    /**
     * Static nested, so it can be created without an outer LawListBean instance, and its three
     * strings can only be read.
     */
    public static class SourceBean {
        private String title;
        private String agency;
        private String implement_date;

        public String getTitle() {
            return title;
        }

        public String getAgency() {
            return agency;
        }

        public String getImplement_date() {
            return implement_date;
        }

    }
}
