/*
 * Read-only response holding seven aggregate lists. Case stage, doc type, judge date and case type
 * use this package's Kv types, while case reason, court level and court name reuse nested types of
 * WenshuResBean. Any list absent from the data stays null, so a reader must check for null before
 * iterating.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

import java.util.List;

public class CaseWenShuRes {
    private List<CaseStageKv> agg_case_stage;
    private List<DocTypeKv> agg_doc_type;
    private List<JudgeDateKv> agg_judge_date;
    private List<CaseTypeKv> agg_case_type;
    private List<WenshuResBean.CaseReasonListBean> agg_case_reason;
    private List<WenshuResBean.CourtLevelListBean> agg_court_level;
    private List<WenshuResBean.CourtAreaListBean> agg_court_name;

    public List<CaseStageKv> getAgg_case_stage() {
        return agg_case_stage;
    }

    public List<DocTypeKv> getAgg_doc_type() {
        return agg_doc_type;
    }

    public List<JudgeDateKv> getAgg_judge_date() {
        return agg_judge_date;
    }

    public List<CaseTypeKv> getAgg_case_type() {
        return agg_case_type;
    }

    public List<WenshuResBean.CaseReasonListBean> getAgg_case_reason() {
        return agg_case_reason;
    }

    public List<WenshuResBean.CourtLevelListBean> getAgg_court_level() {
        return agg_court_level;
    }

    public List<WenshuResBean.CourtAreaListBean> getAgg_court_name() {
        return agg_court_name;
    }

}
