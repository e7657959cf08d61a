package com.galvorio.user.app.ui.main.activity.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;

/**
 * Waits for a new debt assessment ("diagnosisId") to finish: its record is read every two
 * seconds while its status is still 0, then its report opens in place of this screen.
 */
public class DebtLoadingAcy extends DebtAssessmentDetailAcy {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long id;

    @Override
    protected int initContentView() {
        return R.layout.activity_debt_loading;
    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("diagnosisId", 0);
    }

    @Override
    protected void initData() {
        mPresenter.queryDiagnoseDetailInfo(id);
    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {
        if (bean != null && bean.getStatus() != 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", id);
            readyGo(DebtAssessmentDetailAcy.class, bundle);
            finish();
        } else if (!isFinishing()) {
            handler.postDelayed(this::initData, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
