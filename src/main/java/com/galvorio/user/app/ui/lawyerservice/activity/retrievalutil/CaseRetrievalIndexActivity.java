/*
 * Both the search button and the keyboard search action call search. That method rejects empty
 * text and otherwise opens resultScreen() with the trimmed words under "keyword". Subclasses such
 * as LawRetrievalIndexActivity choose only the result screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.retrievalutil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;

/**
 * Entry of the case search: the typed words open the case results.
 */
public class CaseRetrievalIndexActivity extends BaseActivity<Marker> {
    private EditText searchEdit;

    @Override
    protected int initContentView() {
        return R.layout.activity_retrieval_index;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * The screen that shows the results for the typed words.
     */
    protected Class<?> resultScreen() {
        // Overridden to send the same words to another result screen.
        return CaseRetrievalResultActivity.class;
    }

    @Override
    protected void initView() {
        searchEdit = (EditText) findViewById(R.id.et_search_info);
        TextView searchText = (TextView) findViewById(R.id.search);
        searchText.setOnClickListener(v -> search());
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; other actions return false and get the
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String keyword = searchEdit.getText().toString().trim();
        // Text made only of spaces is empty after trim and gets the prompt instead of a search.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.show("请输入搜索内容");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        readyGo(resultScreen(), bundle);
    }
}
