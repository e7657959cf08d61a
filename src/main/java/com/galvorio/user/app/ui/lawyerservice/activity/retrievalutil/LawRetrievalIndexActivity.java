package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

/**
 * Entry of the law search: the typed words open the law results.
 */
public class LawRetrievalIndexActivity extends CaseRetrievalIndexActivity {

    @Override
    protected Class<?> resultScreen() {
        return LawRetrievalResultActivity.class;
    }
}
