/*
 * Lists recently viewed case chances, fetched by the presenter with the queryType and queryHistory
 * extras from the launching intent. initView sets the title, wires the back icon to finish and
 * builds the list. initData shows a loading HUD and sends one query using the user's area code or
 * the location city code. Results arrive through showDetailList. Tapping an item opens
 * AnYuanDetailActivity for lawyers and shows a certification dialog to everyone else.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.main.adapter.anyuan.AnyuanSusongViewHolder;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.contract.CaseChanceContract;
import com.galvorio.user.app.ui.main.presenter.AnyuanPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * 最近2天浏览记录
 */
public class AnyuanNearlyRecordActivity extends BaseActivity<CaseChanceContract.CaseChancePresenter> implements CaseChanceContract.CaseChanceView {

    @BindView(R.id.dataRecycler)
    EasyRecyclerView dataRecycler;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;

    /**
     * Built in setupRecycler, which initView calls; showDetailList and the click listener rely on
     * it existing.
     */
    private RecyclerArrayAdapter<AnyuanDetailReps> adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_anyuan_nearly_record;
    }

    //设置浏览记录列表的适配器
    private void setupRecycler() {
        // A plain manager, so this recycler scrolls by itself.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        dataRecycler.setLayoutManager(mLayoutManager);
        // A fully transparent 12dp gap with zero insets separates items, including one after the
        // last item.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12f), 0, 0);
        dividerDecoration.setDrawLastItem(true);
        dataRecycler.addItemDecoration(dividerDecoration);
        dataRecycler.setAdapter(adapter = new RecyclerArrayAdapter<AnyuanDetailReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnyuanSusongViewHolder(parent, AnyuanNearlyRecordActivity.this);

            }
        });

        // After the fast-click check, a position above -1 leads to the detail screen only when
        // UserInfoManager reports a lawyer. Other users get a dialog whose confirm action is
        // handled by ContactAuthListener.
        adapter.setOnItemClickListener((pos) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (pos > -1) {
                if (UserInfoManager.getInstance().isLawyer()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("caseChanceId", adapter.getItem(pos).getCaseChanceId());
                    readyGo(AnYuanDetailActivity.class, bundle);
                } else {
                    DialogUtils.showDialog(this, "温馨提示", "认证律师，获取联系方式", "立即认证", "取消", false, false, new ContactAuthListener(this));
                }
            }

        });

    }

    /**
     * Both extras default to 1 and are read straight from the intent rather than cached, so this
     * query does not depend on initView having run first.
     */
    @Override
    protected void initData() {
        super.initData();
        LocalUserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
        HudManager.showLoading(this);
        // The user's own areaCode is used when present; with no stored user, no userExt or an
        // empty areaCode, the location-based city code is used instead.
        if (userInfo != null && userInfo.userExt != null) {
            if (TextUtils.isEmpty(userInfo.userExt.areaCode)) {
                mPresenter.queryCaseChanceNearlyList(UserUtils.getLbsCityCode(), getIntent().getIntExtra("queryHistory", 1), getIntent().getIntExtra("queryType", 1));
            } else {
                mPresenter.queryCaseChanceNearlyList(userInfo.userExt.areaCode, getIntent().getIntExtra("queryHistory", 1), getIntent().getIntExtra("queryType", 1));
            }
        } else {
            mPresenter.queryCaseChanceNearlyList(UserUtils.getLbsCityCode(), getIntent().getIntExtra("queryHistory", 1), getIntent().getIntExtra("queryType", 1));
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("近2天浏览的记录");
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        // The back icon gets its listener directly here, because this screen's binding sets no
        // click listeners.
        ivTitleLeft.setOnClickListener(v -> finish());
        setupRecycler();

    }

    /**
     * The contract's other callbacks are not used by this screen and do nothing.
     */
    @Override
    public void showDetail(AnyuanDetailReps reps) {

    }

    @Override
    public void showDetailList(ArrayList<AnyuanDetailReps> list) {
        // A non-empty list replaces the adapter's contents entirely. A list that ListUtils.isEmpty
        // reports as empty shows the shared empty layout with its image and a two-line HTML
        // message.
        if (!ListUtils.isEmpty(list)) {   //有数据
            adapter.clear();
            adapter.addAll(list);
        } else {
            View emptyView;
            TextView textView;
            ImageView imageView;
            dataRecycler.setEmptyView(R.layout.case_center_empty_layout);
            dataRecycler.showEmpty();
            emptyView = dataRecycler.getEmptyView();
            textView = emptyView.findViewById(R.id.tv);
            imageView = emptyView.findViewById(R.id.emptyIv);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.mipmap.queshengye_search);
            textView.setText(Html.fromHtml("<strong><font color='#242A32'>" + "暂没有最新内容" + "<br>" + "</font>" + "</strong>" + "<font color='#8B97A4'>" + "先看看其他的内容吧,更加精彩哦" + "</font>"));
        }
    }

    @Override
    public void showIndex(AnyuanIndexReps indexReps) {

    }

    @Override
    public void onFeedbackResult(Object createTime) {

    }

    /**
     * Passes this activity for both constructor arguments, since it implements CaseChanceView.
     */
    @Override
    public CaseChanceContract.CaseChancePresenter initPresenter() {
        return new AnyuanPresenter(this, this);
    }


}
