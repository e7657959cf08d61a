package com.galvorio.user.app.ui.main.activity;

import com.minevan.base.activity2.HudManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

/**
 * The sample case: the case detail screen filled with the example case instead of one of the
 * user's.
 */
public class ExperienceCaseActivity extends CanWinCaseDetailActivity {

    @Override
    protected int initContentView() {
        return R.layout.activity_experience_case;
    }

    @Override
    protected void initView() {
        experienceMode = "experience";
        super.initView();
        tvCenter.setText("案件体验");
    }

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        subscribeCase(new NewsListBuild().getExampleCasesInfo());
    }
}
