package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.DiagnoseCaseApplyActivity;

/**
 * "能胜诉评估" tab of the case assessment screen: the case diagnosis, opened from its start
 * button.
 */
public class CanWinAssessmentApplyFragment extends DebtAssessmentApplyFragment {

    @Override
    protected int initContentView() {
        return R.layout.fragment_can_win_assessment_apply;
    }

    @Override
    protected Class<?> formActivity() {
        return DiagnoseCaseApplyActivity.class;
    }
}
