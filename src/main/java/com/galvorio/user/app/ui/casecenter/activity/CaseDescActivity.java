/*
 * Shows the stored details of one case application. initView binds the views and sets up the title
 * bar. initData reads a CaseDetailBean from the "caseDetailBean" intent extra and copies the
 * creditor, debtor, amount, application time and memo into text views. initData writes into the
 * bound fields, so it has to run after initView has bound them. The title-bar back area closes the
 * screen, and no presenter is used.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ClickUtils;

public class CaseDescActivity extends BaseActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * These case fields are null until ButterKnife.bind runs and are filled only by initData.
     */
    @BindView(R.id.case_beigao)
    TextView case_beigao;
    @BindView(R.id.case_yuangao)
    TextView case_yuangao;
    @BindView(R.id.case_amt)
    TextView case_amt;
    @BindView(R.id.case_apply_time)
    TextView case_apply_time;
    @BindView(R.id.case_desc_record)
    TextView case_desc_record;


    @Override
    protected int initContentView() {
        return R.layout.activity_desc;
    }

    @Override
    protected void initData() {

        // The bean arrives as a Serializable extra under the key "caseDetailBean"; the cast fails
        // if a different type was put under that key.
        CaseDetailBean mData = (CaseDetailBean) getIntent().getSerializableExtra("caseDetailBean");
        // The text views are filled only when ListUtils.isNull reports the bean as present;
        // otherwise they keep their layout text.
        if (!ListUtils.isNull(mData)) {

            case_yuangao.setText(mData.getCreditorName());
            case_beigao.setText(mData.getDebtorName());
            // Appends a unit suffix to the amount text, so an amount description of "12.5" is
            // shown as "12.5万元".
            case_amt.setText(mData.getCaseAmtDesc()+"万元");

            // Both parts are required because only their joined 14 digits, eight of date and six
            // of time, match the parse pattern.
            if (!ListUtils.isEmpty(mData.getApplyDate()) && !ListUtils.isEmpty(mData.getApplyTime())){
                // The date in yyyyMMdd and the time in HHmmss are joined, parsed as one timestamp,
                // and then reformatted with dashes, colons and a space.
                String dateStr=mData.getApplyDate()+mData.getApplyTime();
                Date date = DateUtils.parse(dateStr, "yyyyMMddHHmmss");
                String formatDate = DateUtils.format(date, "yyyy-MM-dd HH:mm:ss");
               case_apply_time.setText(formatDate);
            }else{
                // Cleared explicitly so that a missing date or time shows nothing instead of any
                // layout placeholder.
                case_apply_time.setText("");
            }

            // An empty memo is replaced by the placeholder "无" rather than left blank.
            case_desc_record.setText(ListUtils.isEmpty(mData.getCaseMemo()) ? "无" : mData.getCaseMemo());
        }

    }

    @Override
    protected void initView() {
        // Binding has to come first, because the setText and setVisibility calls below would
        // otherwise hit null fields.
        ButterKnife.bind(this);
        tvCenter.setText("申请记录");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }

    /**
     * Returning null means this screen has no presenter.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }



    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        // Clicks that ClickUtils.isFastClick flags are dropped, in addition to the debouncing done
        // by the binding's listener.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {

            // The title-bar back area is the only handled id, and it simply finishes the activity.
            case R.id.ll_title_left:
                finish();
                break;
        }
    }
}
