/*
 * Offers two routes. The keyboard search action opens SearchRelationshipAcy with the trimmed text
 * under "keyWords", and tapping the history text opens RelationshipHistoryAcy.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.relationship;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;

/**
 * Entry of the relationship search: the typed name opens the search, and the history link the
 * earlier searches.
 */
public class FindRelationshipIndexAcy extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_find_relationship_index;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        EditText searchEdit = (EditText) findViewById(R.id.et_search_info);
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false for other editor actions leaves them to the default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            Bundle bundle = new Bundle();
            // Nothing checks for empty text, so an empty search still opens the search screen with
            // "". The key is "keyWords", with a capital W.
            bundle.putString("keyWords", searchEdit.getText().toString().trim());
            readyGo(SearchRelationshipAcy.class, bundle);
            return true;
        });
        TextView historyText = (TextView) findViewById(R.id.history);
        historyText.setOnClickListener(v -> readyGo(RelationshipHistoryAcy.class));
    }
}
