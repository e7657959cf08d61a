/*
 * Dialog fragment that shows a service evaluation and, when it has no grade yet, lets the user
 * pick 1 to 5 stars and type text before submitting. The bean travels in the fragment's arguments
 * so it survives recreation, while the listener lives only in a field. The positive button always
 * calls the listener with the fragment and the bean, which is edited in place; closing the dialog
 * is left to the listener.
 */
package com.minevan.base.other;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * 服务评价弹窗：评分及评价内容。已有评分时只显示；否则提交后回调 listener
 */
public class ConsultEvaluateDialogFragment extends DialogFragment {

    public interface OnEvaluateListener {
        void onEvaluate(DialogFragment dialog, ConsultEvaluateBean bean);
    }

    private OnEvaluateListener listener;

    public ConsultEvaluateDialogFragment() {
    }

    /**
     * The listener is not saved in the arguments, so a fragment rebuilt through the no-argument
     * constructor has none.
     */
    public ConsultEvaluateDialogFragment(OnEvaluateListener listener, ConsultEvaluateBean bean) {
        this.listener = listener;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
    }

    /**
     * 系统重建时 listener 已丢失，弹窗直接关闭
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The bean must be present: a fragment built without arguments makes requireArguments
        // throw, and a missing bean fails at getRankGrade.
        ConsultEvaluateBean bean = (ConsultEvaluateBean) requireArguments().getSerializable("bean");
        // Example: a grade of 3 makes evaluated true, so the bar is display-only, the text box is
        // disabled and the button reads 关闭.
        boolean evaluated = bean.getRankGrade() > 0;
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(requireContext());
        name.setText(bean.getLawyerName());
        RatingBar ratingBar = new RatingBar(requireContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setRating(bean.getRankGrade());
        ratingBar.setIsIndicator(evaluated);
        EditText content = new EditText(requireContext());
        content.setText(bean.getRankContent());
        content.setEnabled(!evaluated);
        layout.addView(name);
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(content);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle("服务评价")
                .setView(layout)
                .setPositiveButton(evaluated ? "关闭" : "提交", null)
                .create();
        // The click handler is replaced once the dialog is shown because getButton returns null
        // before then, and AlertDialog's own handler would close the dialog on every click, even
        // when no rating is chosen.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!evaluated) {
                // With no star chosen the click is ignored and the dialog stays open.
                if (ratingBar.getRating() < 1) {
                    return;
                }
                // Example: 4 stars gives rating 4.0, stored as grade 4; with a step of 1 the cast
                // drops no fraction.
                bean.setRankGrade((int) ratingBar.getRating());
                bean.setRankContent(TextUtils.isEmpty(content.getText()) ? null : content.getText().toString());
            }
            // For an already rated bean, this passes it back unchanged.
            listener.onEvaluate(this, bean);
        }));
        return dialog;
    }
}
