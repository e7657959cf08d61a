package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.os.Bundle;
import android.view.View;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.activity.search.DebtAssessmentApplyActivity;

/**
 * "可回款评估" tab of the case assessment screen: what the assessment gives, and the button that
 * opens its form.
 */
public class DebtAssessmentApplyFragment extends BaseFragment<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.fragment_debt_assessment_apply;
    }

    /**
     * The form the start button opens.
     */
    protected Class<?> formActivity() {
        return DebtAssessmentApplyActivity.class;
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        contentView.findViewById(R.id.btn_start).setOnClickListener(v -> readyGo(formActivity()));
    }
}
