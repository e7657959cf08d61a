/*
 * Collects a group name and an optional introduction before a group chat is created, pre-filling
 * the name and a member-count line from the launching intent. The title bar's right text acts as
 * the confirm button: with a non-empty name it returns both fields to the caller as RESULT_OK
 * extras and closes, while the left title area closes without a result. View fields are filled by
 * ButterKnife.bind at the start of initView, so they must not be touched before that call.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.content.Intent;
import android.view.KeyEvent;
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

public class CreateTeamActivity extends BaseActivity {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.teamsMemberCount)
    TextView teamsMemberCount;
    @BindView(R.id.teamName)
    EditText teamName;
    @BindView(R.id.teamIntroduce)
    EditText teamIntroduce;

    @Override
    protected int initContentView() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("创建群组");
        tvTitleRight.setText("完成");
        tvTitleRight.setTextColor(getResources().getColor(R.color.color_1775));

        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);

        // Defaults to 1 when the caller passes no count, so the line then reports a single
        // participant.
        int teamMemberCount = getIntent().getIntExtra("teamsMemberCount", 1);
        teamsMemberCount.setText(String.format("案件参与人员共%d人将加入群聊", teamMemberCount));

        String teamNameStr = getIntent().getStringExtra("defaultTeamName");
        teamName.setText(teamNameStr);

        // Consume the Enter key so it does not insert a line break
        teamName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        // Same rule for the introduction field: an Enter key event is swallowed, while IME actions
        // that arrive with a null event fall through as unhandled.
        teamIntroduce.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public Marker initPresenter() {
        // No presenter is used; this screen only edits local input and hands it back through the
        // result intent.
        return null;
    }

    @OnClick({R.id.ll_title_left, R.id.tv_title_right})
    public void onViewClicked(View view) {
        // Taps that ClickUtils reports as too fast are dropped before either branch runs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        int i = view.getId();
        if (i == com.minevan.base.R.id.ll_title_left) {
            finish();

        } else if (i == R.id.tv_title_right) {
            String teamName = this.teamName.getText().toString();
            String teamIntroduce = this.teamIntroduce.getText().toString();
            // An empty name keeps the screen open with a toast; the introduction may be empty and
            // is returned as it is.
            if (ListUtils.isEmptyText(teamName)) {
                ToastUtil.show("请填写群名称");
                return;
            } else {

                Intent intent = new Intent();
                intent.putExtra("teamName", teamName);
                intent.putExtra("teamIntroduce", teamIntroduce);
                // The caller reads teamName and teamIntroduce from this intent in its activity
                // result, which is delivered once finish runs.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
