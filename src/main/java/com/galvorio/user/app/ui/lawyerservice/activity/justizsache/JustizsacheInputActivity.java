/*
 * Screen where the user enters up to two party names and a case number, checks the input and opens
 * JustizsacheListActivity with it. The two name rows can be shown or hidden by their add1 and add2
 * icons, and the click handler only hides one row while the other is visible. On submit, the
 * trimmed values are checked for emptiness and minimum length. Valid values go into the Bundle and
 * are also copied into the static AppConfig.pushToken (names) and AppConfig.deviceId (case
 * number), which onDestroy clears again. The top bar's right button opens a full-screen web page
 * built from the session ID and the app version.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.justizsache;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;

public class JustizsacheInputActivity extends BaseActivity {

    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.edName1)
    EditText edName1;
    @BindView(R.id.add1)
    ImageView add1;
    @BindView(R.id.ll_name1)
    LinearLayout llName1;
    @BindView(R.id.edName2)
    EditText edName2;
    @BindView(R.id.add2)
    ImageView add2;
    @BindView(R.id.ll_name2)
    LinearLayout llName2;
    @BindView(R.id.edNum)
    EditText edNum;

    @Override
    protected int initContentView() {
        return R.layout.activity_justizsache_input;
    }

    @Override
    protected void initView() {
        // Binding must run before topBar is used below, because it is the call that fills the
        // @BindView fields; the returned Unbinder is not kept.
        ButterKnife.bind(this);
        TextView tv_right = topBar.getTv_right();
        tv_right.setTextColor(getResources().getColor(R.color.white));
        tv_right.setText("我的监控");
        topBar.setRightVisible(true);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                // The session ID and the result of AppUtils.getVersion are appended as query
                // parameters to a fixed page address.
                String url = "https://m.legalapp.example/wx-mobile/newMobile/#/MonitiorList?sessionId="+ UserInfoManager.getInstance().getUserInfo().sessionId+"&version="+AppUtils.getVersion();
                FullScreenWebViewActivity.start(JustizsacheInputActivity.this, url);
            }
        });
    }

    @Override
    public Marker initPresenter() {
        // The screen has no presenter, so the base class gets null.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the values the submit handler stored, so they do not keep this screen's last
        // query once it is destroyed.
        AppConfig.pushToken = "";
        AppConfig.deviceId = "";
    }

    @OnClick({R.id.add1, R.id.add2, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add1:
                // Clicking add1 hides row 1 only when row 2 is visible; otherwise it reveals an
                // emptied row 2 and sets both icons to the minus drawable. Starting from two
                // visible rows, the handler never hides the last one.
                if (llName2.getVisibility() == View.VISIBLE) {
                    edName1.setText("");
                    llName1.setVisibility(View.GONE);
                    add2.setImageResource(R.drawable.ic_justizsache_add);
                } else {
                    edName2.setText("");
                    llName2.setVisibility(View.VISIBLE);
                    add1.setImageResource(R.drawable.ic_justizsache_jian);
                    add2.setImageResource(R.drawable.ic_justizsache_jian);
                }
                break;
            case R.id.add2:
                // Mirror of the add1 case: row 2 is hidden only while row 1 stays visible, and the
                // remaining row's icon goes back to the add drawable.
                if (llName1.getVisibility() == View.VISIBLE) {
                    add1.setImageResource(R.drawable.ic_justizsache_add);
                    edName2.setText("");
                    llName2.setVisibility(View.GONE);
                } else {
                    edName1.setText("");
                    llName1.setVisibility(View.VISIBLE);
                    add1.setImageResource(R.drawable.ic_justizsache_jian);
                    add2.setImageResource(R.drawable.ic_justizsache_jian);
                }
                break;
            case R.id.commit:
                // Checks run in order and only the first failure shows a toast: all three fields
                // empty, then each non-empty field is tested for a trimmed length under 2. For
                // example, a name of " A " trims to "A" (length 1) and is rejected, while an empty
                // case number passes.
                if (TextUtils.isEmpty(edName1.getText().toString().trim()) && TextUtils.isEmpty(edName2.getText().toString().trim()) && TextUtils.isEmpty(edNum.getText().toString().trim())) {
                    ToastUtil.show("请输入查询内容");
                }else if (!TextUtils.isEmpty(edName1.getText().toString().trim())&&edName1.getText().toString().trim().length() < 2) {
                    ToastUtil.show("当事人不能少于两个字");
                }else if (!TextUtils.isEmpty(edName2.getText().toString().trim())&& edName2.getText().toString().trim().length() < 2) {
                    ToastUtil.show("当事人不能少于两个字");
                }else if (!TextUtils.isEmpty(edNum.getText().toString().trim())&&edNum.getText().toString().trim().length() < 2) {
                    ToastUtil.show("案号不能少于两个字");
                } else {
                    Bundle b = new Bundle();
                    ArrayList<String> datas = new ArrayList<>();
                    // Both statics are reset first, so a field left empty in this query does not
                    // carry over the previous value.
                    AppConfig.pushToken = "";
                    AppConfig.deviceId = "";
                    if (!TextUtils.isEmpty(edName1.getText().toString().trim()) && !TextUtils.isEmpty(edName2.getText().toString().trim())) {
                        // With both names filled, pushToken is their direct concatenation ("AB" +
                        // "CD" gives "ABCD") and the list holds two entries in row order.
                        AppConfig.pushToken = edName1.getText().toString().trim() + edName2.getText().toString().trim();
                        datas.add(edName1.getText().toString().trim());
                        datas.add(edName2.getText().toString().trim());
                    } else if (!TextUtils.isEmpty(edName1.getText().toString().trim())) {
                        AppConfig.pushToken = edName1.getText().toString().trim();
                        datas.add(edName1.getText().toString().trim());
                    } else if (!TextUtils.isEmpty(edName2.getText().toString().trim())) {
                        AppConfig.pushToken = edName2.getText().toString().trim();
                        datas.add(edName2.getText().toString().trim());
                    }
                    // The case number is optional, so "caseNo" is only put into the Bundle when it
                    // is non-empty.
                    if (!TextUtils.isEmpty(edNum.getText().toString().trim())) {
                        AppConfig.deviceId = edNum.getText().toString().trim();
                        b.putString("caseNo", edNum.getText().toString().trim());
                    }
                    b.putInt("enterType",0);
                    // "names" can be an empty list when only a case number was entered.
                    b.putStringArrayList("names", datas);
                    readyGo(JustizsacheListActivity.class, b);
                }
                break;
        }
    }
}
