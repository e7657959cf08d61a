/*
 * Reads a lawyer's name from the search box and, on the keyboard's search action, opens
 * LawyerSearchResultActivity with the trimmed name as "lawyerName".
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;

/**
 * Looks up the other side's lawyer: the typed name opens the lawyer search results.
 */
public class SearchOtherLawyerActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_search_other_lawyer;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        EditText searchEdit = (EditText) findViewById(R.id.et_search_info);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false and are left to their default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            String name = searchEdit.getText().toString().trim();
            // Blank or whitespace-only input shows a toast and still consumes the action, so no
            // search opens.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.show("请输入律师姓名");
                return true;
            }
            Bundle bundle = new Bundle();
            bundle.putString("lawyerName", name);
            readyGo(LawyerSearchResultActivity.class, bundle);
            return true;
        });
    }
}
