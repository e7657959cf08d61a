/*
 * One edit screen serves two fields. The 'type' extra picks the title, the hint, the empty-input
 * toast and the result key, and commit returns the trimmed text as an OK result.
 */
package com.galvorio.user.app.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;

/**
 * Edits the nickname, or the email with "type" 1, and hands it back as "nickName" or "email".
 */
public class UpdateNameActivity extends BaseActivity {

    private boolean email;

    @Override
    protected int initContentView() {
        return R.layout.activity_update_name;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Any type other than 1, including a missing extra, means the nickname.
        email = getIntent().getIntExtra("type", 0) == 1;
        ((TextView) findViewById(R.id.tv_center)).setText(email ? "修改邮箱" : "修改昵称");
        EditText name = findViewById(R.id.name);
        name.setHint(email ? "请输入邮箱" : "请输入昵称");
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.commit).setOnClickListener(v -> {
            String text = name.getText().toString().trim();
            // Blank or whitespace-only input keeps the screen open, shows a toast and returns
            // nothing.
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(email ? "请输入邮箱" : "请输入昵称");
                return;
            }
            Intent intent = new Intent();
            // Only one key is set, so the caller reads 'email' or 'nickName' to match the type it
            // sent.
            intent.putExtra(email ? "email" : "nickName", text);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }
}
