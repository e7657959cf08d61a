/*
 * A screen that asks for the start date of a limitation period and hands it, with the period's
 * length, back to the screen that opened it. initView sets the title and the length label from
 * years() and opens a date picker when the date field is tapped. Confirm refuses an empty date;
 * otherwise it sets RESULT_OK and closes. The date field's text is the only state kept, and
 * subclasses change only years().
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Sets when the limitation period of a sued case starts; it runs two years. Confirm hands back
 * the start in "date" (yyyy-MM-dd) and the length in years in "timeLong".
 */
public class SetDepositTimeActivity extends BaseActivity<Marker> {
    private TextView dateView;

    /**
     * Overridden by subclasses to change the period length. initView reads it for both the label
     * and the result extra, so the two always agree.
     */
    protected int years() {
        return 2;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_set_deposit_time;
    }

    @Override
    public Marker initPresenter() {
        // Returns no presenter, because all of this screen's work is done in the listeners set in
        // initView.
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("设置诉讼时效");
        ((TextView) findViewById(R.id.timeLong)).setText("时效期间：" + years() + "年");
        findViewById(R.id.iv_title_left).setOnClickListener(v -> finish());
        dateView = findViewById(R.id.date);
        dateView.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            // DatePickerDialog months are 0-based, so month + 1 is written: a picked month index
            // of 2 and day 5 become -03-05 after the year. The picker always opens on today, not
            // on the date already chosen.
            new DatePickerDialog(this, (view, year, month, day) ->
                    dateView.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                    now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        findViewById(R.id.confirm).setOnClickListener(v -> {
            // The field stays empty until a date is picked, so this is the only check needed
            // before returning a result.
            if (dateView.getText().length() == 0) {
                ToastUtil.show("请选择起算日期");
                return;
            }
            Intent data = new Intent();
            data.putExtra("date", dateView.getText().toString());
            data.putExtra("timeLong", years());
            // The result is set before finish so the calling screen receives it in
            // onActivityResult.
            setResult(Activity.RESULT_OK, data);
            finish();
        });
    }
}
