package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import android.text.TextUtils;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalConditionBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseRetrievalHistoryBean;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuEventReq;
import com.galvorio.user.app.ui.lawyerservice.fragment.CaseRetrievalResultFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Judgement documents for the words typed ("keyword") or for a search made before ("keywords",
 * the JSON of its history entry), newest first. The list itself is CaseRetrievalResultFragment.
 */
public class CaseRetrievalResultActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_retrieval_result;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Every search word becomes a "notype_" condition.
     */
    protected ArrayList<String> conditions() {
        ArrayList<String> conditions = new ArrayList<>();
        String keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            conditions.add("notype_" + keyword.trim());
        }
        String history = getIntent().getStringExtra("keywords");
        CaseRetrievalHistoryBean bean = TextUtils.isEmpty(history) ? null : GsonHolder.getGson().fromJson(history, CaseRetrievalHistoryBean.class);
        if (bean != null && bean.getHistory() != null) {
            for (CaseRetrievalConditionBean condition : bean.getHistory()) {
                conditions.add("notype_" + condition.getKeyWord());
            }
        }
        return conditions;
    }

    private boolean searched;

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new CaseRetrievalResultFragment()).commit();
    }

    /**
     * The list hears the search once its view exists, which is after the screen has started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!searched) {
            searched = true;
            EventBus.getDefault().post(new WenshuEventReq("judge_date", conditions()));
        }
    }
}
