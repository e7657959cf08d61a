/*
 * Single-method callback interface that hands a CaseSourceCancleBean to whoever implements
 * onCaseSourceCancel.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceCancleBean;

public interface CaseSourceCancelCallback {

    void onCaseSourceCancel(CaseSourceCancleBean caseSourceCancleBean);
}
