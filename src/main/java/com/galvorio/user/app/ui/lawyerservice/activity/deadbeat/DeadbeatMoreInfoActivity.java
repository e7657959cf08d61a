/*
 * Fills a fixed layout from a serializable record carried in the intent, one text view per field,
 * and uses no presenter, so initPresenter returns null.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatDetailBean;

/**
 * All the particulars of a dishonest-debtor record ("data"): name, identity number, province and
 * the amounts executed and not executed.
 */
public class DeadbeatMoreInfoActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_more_info;
    }

    @Override
    public Marker initPresenter() {
        // With no presenter this screen makes no requests, and everything it shows comes from the
        // intent.
        return null;
    }

    @Override
    protected void initView() {
        DeadBeatDetailBean detail = (DeadBeatDetailBean) getIntent().getSerializableExtra("data");
        // Opened without the extra, the screen keeps the layout's own texts instead of failing on
        // a null record.
        if (detail == null) {
            return;
        }
        ((TextView) findViewById(R.id.name)).setText(detail.getName());
        ((TextView) findViewById(R.id.cardNum)).setText(detail.getCardNum());
        ((TextView) findViewById(R.id.province)).setText(detail.getProvince());
        ((TextView) findViewById(R.id.totalExecAmount)).setText(detail.getTotalExecAmount());
        ((TextView) findViewById(R.id.totalNoExecAmount)).setText(detail.getTotalNoExecAmount());
    }
}
