/*
 * Shows a bottom sheet with one checkable row for each top-level credit-code category parsed from
 * a bundled JSON file. A row click flips that category's flags and check mark, and reset clears
 * them all. Confirm passes the same list objects, picked or not, to the listener and closes the
 * sheet. Rows and list entries share an index.
 */
package com.galvorio.user.app.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedIndustryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks credit-code categories from the tree in assets/credit_code.json. A picked category takes
 * all its sub codes; confirming hands the tree with its picks to the listener.
 */
public class AdvancedSocialCodeDialog extends Dialog {
    private final IndustrySelectListener listener;
    private List<AdvancedIndustryBean> codes;

    public AdvancedSocialCodeDialog(Context context, IndustrySelectListener listener) {
        super(context);
        this.listener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_advanced_social_code, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width and content height, held at the bottom by the gravity set above.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        codes = GsonHolder.getGson().fromJson(GsonHolder.getJsonFromAssets(context, "credit_code.json"),
                new TypeToken<List<AdvancedIndustryBean>>() {
                }.getType());
        // fromJson can return null, for example on empty input; this fallback keeps the loop and
        // the listener working with an empty list.
        if (codes == null) codes = new ArrayList<>();
        LinearLayout list = view.findViewById(R.id.codeList);
        for (AdvancedIndustryBean code : codes) {
            CheckedTextView row = (CheckedTextView) LayoutInflater.from(context).inflate(R.layout.item_social_code, list, false);
            row.setText(code.getName());
            row.setOnClickListener(v -> {
                // Toggles the category, sets childAllSelected to the same value and mirrors it on
                // the row's check mark, so a second tap clears all three.
                code.setSelect(!code.isSelect());
                code.setChildAllSelected(code.isSelect());
                row.setChecked(code.isSelect());
            });
            list.addView(row);
        }
        view.findViewById(R.id.reset).setOnClickListener(v -> {
            // Row i was added for codes.get(i), so the child count equals the list size and the
            // indexes line up.
            for (int i = 0; i < list.getChildCount(); i++) {
                codes.get(i).setSelect(false);
                codes.get(i).setChildAllSelected(false);
                ((CheckedTextView) list.getChildAt(i)).setChecked(false);
            }
        });
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            listener.onIndustrySelected(codes);
            dismiss();
        });
    }
}
