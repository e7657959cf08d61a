/*
 * Renders one applicant lawyer row and forwards its three buttons to a listener supplied by the
 * screen, passing row positions. The click handlers are attached once in the constructor. Each
 * reads getDataPosition() at click time, so the listener receives the row's current index into the
 * adapter data rather than a position captured at bind time.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.utils.ImageLoader2;

/**
 * One lawyer who applied for a published case source, with call, confirm and reject actions
 * that pass the row position to the listener.
 */
public class CaseSourceLawyerItemViewHolder extends BaseViewHolder<CaseApplyLawyerBean> {
    private ImageView avatarView;
    private TextView nameText, firmText, yearText, callText, confirmText, rejectText;
    private OnLawyerActionListener listener;

    /**
     * Callbacks receive only the data position, so the screen has to look the applicant up in its
     * own list; no bean is passed.
     */
    public interface OnLawyerActionListener {
        void callLawyer(int position);

        void confirmCooperation(int position);

        void rejectLawyer(int position);
    }

    public CaseSourceLawyerItemViewHolder(ViewGroup parent, Activity activity, OnLawyerActionListener listener) {
        super(parent, R.layout.item_case_source_lawyer);
        this.listener = listener;
        avatarView = (ImageView) $(R.id.avatar);
        nameText = (TextView) $(R.id.name);
        firmText = (TextView) $(R.id.lawfirm);
        yearText = (TextView) $(R.id.lawyear);
        callText = (TextView) $(R.id.call);
        confirmText = (TextView) $(R.id.confirm);
        rejectText = (TextView) $(R.id.reject);
        // Registering the handlers here rather than in setData avoids creating new listeners on
        // every rebind, because the position is resolved when the button is tapped.
        callText.setOnClickListener(v -> listener.callLawyer(getDataPosition()));
        confirmText.setOnClickListener(v -> listener.confirmCooperation(getDataPosition()));
        rejectText.setOnClickListener(v -> listener.rejectLawyer(getDataPosition()));
    }

    @Override
    public void setData(CaseApplyLawyerBean data) {
        super.setData(data);
        // A null bean skips binding, so the previous row's avatar and texts stay in place.
        if (data != null) {
            ImageLoader2.loadImage(getContext(), data.getAvatar(), avatarView, R.drawable.icon_default_lawyer);
            nameText.setText(data.getUserName());
            firmText.setText(data.getLawfirmName());
            // The year is concatenated as returned, for example a lawYear of 5 reads 执业年限：5年.
            yearText.setText("执业年限：" + data.getLawYear() + "年");
        }
    }
}
