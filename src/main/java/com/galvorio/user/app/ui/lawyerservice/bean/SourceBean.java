/*
 * Describes one document with ten string fields, which SourceBeanConverter turns to and from JSON
 * text with Gson. Gson matches JSON keys to field names, so snake_case names such as case_no are
 * the keys unless the Gson instance sets a naming policy.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class SourceBean {
    /**
     * docid, case_stage, case_type, court_view, doc_type and keywords have setters but no getters,
     * so their values come back out only through Gson's field reflection.
     */
    private String docid;
    private String title;
    private String case_no;
    private String case_stage;
    private String case_type;
    private String court_name;
    private String court_view;
    private String doc_type;
    private String judge_date;
    private String keywords;

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCase_no() {
        return case_no;
    }

    public void setCase_no(String case_no) {
        this.case_no = case_no;
    }

    public void setCase_stage(String case_stage) {
        this.case_stage = case_stage;
    }

    public void setCase_type(String case_type) {
        this.case_type = case_type;
    }

    public String getCourt_name() {
        return court_name;
    }

    public void setCourt_name(String court_name) {
        this.court_name = court_name;
    }

    public void setCourt_view(String court_view) {
        this.court_view = court_view;
    }

    public void setDoc_type(String doc_type) {
        this.doc_type = doc_type;
    }

    public String getJudge_date() {
        return judge_date;
    }

    public void setJudge_date(String judge_date) {
        this.judge_date = judge_date;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

}
