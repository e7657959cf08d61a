/*
 * Collects an old and a new password and hands both back to the calling screen as an activity
 * result, with no network call of its own. initView binds the views and shows the title "修改密码".
 * onViewClicked then either closes the screen or checks both fields and returns them to the
 * caller.
 */
package com.galvorio.user.app.ui.me.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;

public class UpdatePwdActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.oldPwd)
    EditText oldPwd;
    @BindView(R.id.newPwd)
    EditText newPwd;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("修改密码");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_title_left, R.id.commit})
    public void onViewClicked(View view) {
        // The whole click is dropped when ClickUtils reports a fast repeat.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.commit:
                // If either field is empty, a toast appears and the screen stays open, so the
                // caller gets RESULT_OK only after both fields pass this check.
                if (ListUtils.isEmpty(newPwd.getText().toString()) || ListUtils.isEmpty(oldPwd.getText().toString())) {
                    ToastUtil.show("请填写旧密码或新密码");
                    return;
                }
                // The caller reads the values under the keys "newPwd" and "oldPwd".
                Intent intent = new Intent();
                intent.putExtra("newPwd", newPwd.getText().toString());
                intent.putExtra("oldPwd", oldPwd.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_update_pwd;
    }


    @Override
    public Marker initPresenter() {
        // No presenter is created, because this screen does all of its work locally.
        return null;
    }

}
