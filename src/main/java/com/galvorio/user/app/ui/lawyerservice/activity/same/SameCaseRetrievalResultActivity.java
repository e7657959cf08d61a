/*
 * Hosts SameCaseRetrievalResultFragment with "courtName" fixed to the guiding-case value. On each
 * keyboard search with text, it posts a WenshuEventReq sorted by "judge_date" with one "notype_"
 * condition on the default EventBus. No search is posted when the screen opens, so the list gets
 * words only after the first search.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.same;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.WenshuEventReq;
import com.galvorio.user.app.ui.lawyerservice.fragment.SameCaseRetrievalResultFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Searches the guiding cases: each search sends the typed words to the result list.
 */
public class SameCaseRetrievalResultActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_same_case_retrieval_result;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        Bundle args = new Bundle();
        args.putString("courtName", "指导案例");
        Fragment fragment = new SameCaseRetrievalResultFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        EditText searchEdit = (EditText) findViewById(R.id.et_search_info);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            String keyword = searchEdit.getText().toString().trim();
            // Other editor actions and empty text return false, so nothing is posted.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || TextUtils.isEmpty(keyword)) {
                return false;
            }
            ArrayList<String> conditions = new ArrayList<>();
            conditions.add("notype_" + keyword);
            // A new list is built for every search, so each event carries only the current words.
            EventBus.getDefault().post(new WenshuEventReq("judge_date", conditions));
            return true;
        });
    }
}
