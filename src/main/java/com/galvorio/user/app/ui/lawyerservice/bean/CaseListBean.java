/*
 * One case search hit: a Long dataId, a string _id, a double _score, the SourceBean whose title,
 * court, case number and judge date fill a case row, and a HighlightBean.
 * SameCaseRetrievalItemViewHolder reads only get_source from it.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class CaseListBean {
    /**
     * Long rather than long, so an unset dataId stays null instead of 0.
     */
    private Long dataId;
    private String _id;
    private double _score;
    private SourceBean _source;
    private HighlightBean highlight;

    /**
     * The empty constructor leaves every field at its default: null references and a _score of
     * 0.0.
     */
    public CaseListBean() {
    }

    public CaseListBean(Long dataId, String _id, double _score, SourceBean _source, HighlightBean highlight) {
        this.dataId = dataId;
        this._id = _id;
        this._score = _score;
        this._source = _source;
        this.highlight = highlight;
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

    public double get_score() {
        return _score;
    }

    public void set_score(double _score) {
        this._score = _score;
    }

    public SourceBean get_source() {
        return _source;
    }

    public void set_source(SourceBean _source) {
        this._source = _source;
    }

    public HighlightBean getHighlight() {
        return highlight;
    }

    public void setHighlight(HighlightBean highlight) {
        this.highlight = highlight;
    }

}
