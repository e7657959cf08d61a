/*
 * Shows a list of case chances whose header image and text depend on the queryType intent extra,
 * with a title bar that fades from transparent to white as the page scrolls. initView binds the
 * views, builds the list and reads queryType. initData then shows a loading HUD, asks the
 * presenter for the list using the user's area code or the location city code, and refreshes the
 * stored user info after a short delay. The presenter answers through showDetailList, which fills
 * the adapter or shows an empty-state view. Item taps open AnYuanDetailActivity, and the right
 * title text opens AnyuanNearlyRecordActivity with the same queryType.
 */
package com.galvorio.user.app.ui.main.activity.anyuan;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.adapter.anyuan.AnyuanSusongViewHolder;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanDetailReps;
import com.galvorio.user.app.ui.main.bean.anyuan.AnyuanIndexReps;
import com.galvorio.user.app.ui.main.contract.CaseChanceContract;
import com.galvorio.user.app.ui.main.presenter.AnyuanPresenter;
import com.galvorio.user.app.ui.me.request.UserInfoBuild;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

/**
 * 案源-列表
 */

public class AnyuanListActivity extends BaseActivity<CaseChanceContract.CaseChancePresenter> implements CaseChanceContract.CaseChanceView {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.dataRecycler)
    EasyRecyclerView dataRecycler;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.ivTitleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.imageView3)
    ImageView imageView3;

    /**
     * Created in setupRecycler; showDetailList and the item click listener both read it, so
     * setupRecycler must run before either.
     */
    private RecyclerArrayAdapter<AnyuanDetailReps> adapter;
    /**
     * Set from the intent in initView, or 1 when the extra is absent, and read by initData and the
     * history link; initView has to run before initData for the intent value to reach the query,
     * otherwise it is still 0.
     */
    private int queryType;

    @Override
    protected int initContentView() {
        return R.layout.activity_susong_anyuan_list;
    }

    //设置案源列表的适配器
    private void setupRecycler() {
        // Vertical scrolling is turned off for the list so that the surrounding NestedScrollView
        // does all the scrolling, and its scrollY drives the title bar fade.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        dataRecycler.setLayoutManager(layoutManager);
        // A fully transparent 12dp divider with zero insets separates items by empty space only;
        // setDrawLastItem adds the same gap after the last item.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12f), 0, 0);
        dividerDecoration.setDrawLastItem(true);
        dataRecycler.addItemDecoration(dividerDecoration);
        // Every row uses AnyuanSusongViewHolder whatever the view type, and the adapter field is
        // assigned in the same expression.
        dataRecycler.setAdapter(adapter = new RecyclerArrayAdapter<AnyuanDetailReps>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new AnyuanSusongViewHolder(parent, AnyuanListActivity.this);

            }
        });

        // Taps are dropped when ClickUtils reports a fast repeat. The detail screen opens only for
        // a position above -1 and when checkAuthAndRedirect returns true, and the item's
        // caseChanceId is the only value passed on.
        adapter.setOnItemClickListener((pos) -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            if (pos > -1 && UserUtils.checkAuthAndRedirect(this, null)) {
                Bundle bundle = new Bundle();
                bundle.putString("caseChanceId", adapter.getItem(pos).getCaseChanceId());
                readyGo(AnYuanDetailActivity.class, bundle);
            }
        });

    }

    /**
     * Sends exactly one list query per call with the current queryType, then schedules a
     * background refresh of the cached user info.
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
                mPresenter.queryCaseChanceList(UserUtils.getLbsCityCode(), queryType);
            } else {
                mPresenter.queryCaseChanceList(userInfo.userExt.areaCode, queryType);
            }
        } else {
            mPresenter.queryCaseChanceList(UserUtils.getLbsCityCode(), queryType);
        }
        // The Handler is bound to the looper of the thread calling initData, and the user-info
        // request is posted there 280 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 请求用户相关信息
                new UserInfoBuild().queryUserInfo().compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<LocalUserInfo>() {
                    @Override
                    public void onDataCallback(LocalUserInfo res) {
                        // The response replaces the cached copy in UserInfoManager and the SpUtil
                        // certify entry only when both it and its userExt are present; otherwise
                        // the cache is left as it was.
                        if (ListUtils.isNull(res) || ListUtils.isNull(res.userExt)) {
                        } else {
                            UserInfoManager.getInstance().setUserInfo(res);
                            SpUtil.put("key_user_lawyer_certify", res.userExt);
                        }
                    }

                    // Empty responses and failures are ignored silently, and errors go only to the
                    // base observer's handling.
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                });

            }
        }, 280);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setupRecycler();
        // queryType 1 and 2 each pick their own header image and line of text; any other value
        // keeps whatever the layout defines.
        queryType = getIntent().getIntExtra("queryType", 1);
        if (queryType == 1) {
            imageView3.setImageResource(R.drawable.ic_anyuan_susong_bg);
            desc.setText("每日匹配20条案源线索，刷新时间为次日早上8:00");
        } else if (queryType == 2) {
            imageView3.setImageResource(R.drawable.ic_anyuan_feisusong_bg);
            desc.setText("每日匹配20条新成立公司的线索，刷新时间为次日早上8:00");
        }

        // Both bars start fully transparent so the header image shows through until the user
        // scrolls.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // View.OnScrollChangeListener exists only from API 23, so on older devices the bars stay
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // scrollY falls into three bands. At or above the top, the bars are clear, the
                    // arrow is the light one, the right text is white and there is no centre
                    // title. Past 189, the bars are opaque white with the dark arrow, dark right
                    // text and a visible title.
                    if (scrollY <= 0) {   //设置标题的背景颜色
                        titleBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh);
                        tvTitleRight.setTextColor(Color.parseColor("#FFFFFF"));
                        tvCenter.setVisibility(View.GONE);
                    } else if (scrollY > 0 && scrollY <= 189) { //滑动距离不超过189时，背景颜色透明度渐变
                        titleBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        float scale = (float) scrollY / 189;
                        float alpha = (189 * scale);
                        titleBar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        tvCenter.setVisibility(View.GONE);
                    } else {
                        ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
                        titleBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                        tvTitleRight.setTextColor(Color.parseColor("#242A32"));
                        tvCenter.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }


    /**
     * ivTitleLeft closes the screen. The history screen reads queryType and queryHistory from its
     * intent.
     */
    @OnClick({R.id.ivTitleLeft, R.id.tv_title_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivTitleLeft) {
            finish();
        } else if (id == R.id.tv_title_right) {
            // 进入最近两天的浏览记录页面
            Bundle bundle = new Bundle();
            bundle.putInt("queryType", queryType);
            bundle.putInt("queryHistory", 1);
            readyGo(AnyuanNearlyRecordActivity.class, bundle);
        }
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
        // reports as empty switches the recycler to the shared empty layout and fills its image
        // and a two-line HTML message: a bold dark line over a grey one.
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
     * Passes this activity for both constructor arguments, since it implements CaseChanceView;
     * list results come back through showDetailList.
     */
    @Override
    public CaseChanceContract.CaseChancePresenter initPresenter() {
        return new AnyuanPresenter(this, this);
    }
}
