/*
 * Shows a detail list built from the intent extra "changeContent", a JSON object of string keys to
 * string values. initData parses it with the shared Gson into a HashMap and adds one key/value row
 * per entry to the container layout through addInfoItem. initView binds the views and shows the
 * title bar, and its left area closes the screen. The presenter made in initPresenter is the
 * claims-monitor one, and none of its view callbacks here draw anything.
 */
package com.galvorio.user.app.ui.main.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.contract.ClaimsContract;
import com.galvorio.user.app.ui.main.bean.ClaimsDynamicBean;
import com.galvorio.user.app.ui.main.bean.ClaimsECIBean;
import com.galvorio.user.app.ui.main.bean.ClaimsMonitorBean;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.ui.main.presenter.ClaimsMonitorPresenterImpl;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClaimsDynamicDetailActivity extends BaseActivity<ClaimsContract.ClaimsPresenter> implements ClaimsContract.ClaimsView {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.nestScrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Inflates one row with attachToRoot false, so the row is added by hand after its texts are
     * set; container must already be bound. A null or empty value shows "-", so ("a", "") gives a
     * row reading a and -.
     */
    private void addInfoItem(String ky, String val) {
        View inflate = LayoutInflater.from(ClaimsDynamicDetailActivity.this).inflate(R.layout.item_claims_dynamic_detail, container, false);
        TextView tvKey = inflate.findViewById(R.id.title);
        TextView tvVal = inflate.findViewById(R.id.info);
        tvKey.setText(ky);
        tvVal.setText(TextUtils.isEmpty(val) ? "-" : val);
        container.addView(inflate);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing or empty extra skips parsing and leaves the list empty.
        String param = getIntent().getStringExtra("changeContent");
        if (!TextUtils.isEmpty(param)) {
            try {
                // Numbers and booleans are read as strings, but a nested object or array makes
                // fromJson throw, which the catch below logs; parsing ends before the loop starts,
                // so no rows are added then.
                HashMap<String, String> map = GsonHolder.getGson().fromJson(param, new TypeToken<HashMap<String, String>>() {
                }.getType());
                if (!ListUtils.isEmpty(map)) {
                    // Rows follow HashMap iteration order, not the key order of the JSON text.
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        System.out.println("key= " + entry.getKey() + " and value= " + entry.getValue());
                        addInfoItem(entry.getKey(), entry.getValue());
                    }
                }
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
            }


        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("动态");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
    }

    /**
     * A tap for which ClickUtils.isFastClick returns true is ignored; the binding class also wraps
     * this handler in a DebouncingOnClickListener.
     */
    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_title_left) {
            finish();
        }
    }


    @Override
    public ClaimsContract.ClaimsPresenter initPresenter() {
        return new ClaimsMonitorPresenterImpl(this, this);
    }

    @Override
    public void showStatusResult(Object data) {

    }

    @Override
    public void showResultWithMessage(Object data, String msg) {

    }

    @Override
    public void showDynamicList(ArrayList<NewDynamicInfoBean> data) {

    }

    @Override
    public void showEciList(ArrayList<ClaimsECIBean> data) {

    }

    @Override
    public void showEciResult(String result) {

    }

    @Override
    public void showRecommendList(ArrayList<MonitorBean> data) {

    }

    @Override
    public void showDynamicPage(ArrayList<ClaimsDynamicBean> data) {

    }

    @Override
    public void showClaimsMonitor(ClaimsMonitorBean data) {

    }

    @Override
    public void showMonitorCount(String msg) {

    }

    @Override
    public void showMonitorList(ArrayList<MonitorBean> monitorBeans) {

    }

    @Override
    public void showMonitor(MonitorBean data) {

    }

    @Override
    protected int initContentView() {
        return R.layout.activity_claims_dynamic_detail;
    }

}
