/*
 * Collects a search keyword for the debtor lookup, checks it and opens DeadbeatListActivity with
 * it. It also shows recently viewed entries stored under the preference key "deadBeat3" as
 * tappable tags. A tapped tag first fetches its detail through DeadBeatService and only then opens
 * DeadbeatDetailsActivity, or shows a removal dialog instead. The histories field is filled in
 * onResume and read later by the tag click listener, so that listener always works on the list
 * from the most recent resume. All button clicks go through one onViewClicked switch, and the top
 * bar fades from transparent to white as the page scrolls.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.deadbeat;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.ServiceFactory;
import com.minevan.base.SpUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.utils.DialogUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.CaseLitigationDescActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatDetailBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatHistory;
import com.galvorio.user.app.ui.lawyerservice.request.DeadBeatService;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.ui.webview.FullScreenWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Collections;
import java.util.List;

public class DeadbeatInputNewActivity extends BaseActivity {

    @BindView(R.id.topView)
    View topView;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.edName)
    EditText edName;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(R.id.ll_desc)
    LinearLayout llDesc;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.clearBrowseHistory)
    ImageView clearBrowseHistory;
    @BindView(R.id.rl_browseHis)
    RelativeLayout rlBrowseHis;
    @BindView(R.id.browseHisContent)
    TagFlowLayout browseHisContent;

    /**
     * Newest-first history, capped at 8 entries and rebuilt on every onResume; the adapter and the
     * click listener both index into this same list, so positions line up.
     */
    private List<DeadBeatHistory> histories;

    @Override
    protected int initContentView() {
        return R.layout.activity_deadbeat_new_input;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both bars start fully transparent so the background image shows through until the user
        // scrolls.
        topView.setBackgroundColor(Color.argb(0, 255, 255, 255));
        topBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        // The listener is only registered on API 23 and up, where View.setOnScrollChangeListener
        // exists; on older devices the bar stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // For example, scrollY 95 gives 95 / 189 * 255 = 128.2, truncated to 128, which is
                // about half opaque; the title stays empty and the dark back arrow is used while
                // in this range.
                if (scrollY >= 0 && scrollY <= 189) {
                    topBar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    // The alpha scales scrollY from 0..189 onto 0..255, so the bar reaches opaque
                    // white at 189 px, matching the branch below.
                    int scrollAlpha = (int) (scrollY * 1.0f / 189f * 255f);
                    topBar.setBackgroundColor(Color.argb(scrollAlpha, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(scrollAlpha, 255, 255, 255));
                    topBar.setTv_middle("");
                    topBar.setBtn_left(R.drawable.icon_arrow_fh_black);
                } else {
                    // Past 189 px the bar is fixed at opaque white, shows the title text and
                    // switches to the other back arrow icon.
                    topBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    topBar.setTv_middle("综合查询被执行人");
                    topBar.setBtn_left(R.drawable.icon_arrow_fh);
                }

            });
        }
        // Html.fromHtml renders the font tag, so only the trailing phrase is drawn in the accent
        // colour.
        tvApply.setText(Html.fromHtml("示例平台助你追回欠款， <font color='#ED6733'>立即申请</font>"));

    }


    @Override
    protected void onResume() {
        // History is reloaded here rather than in initView, so entries written while this screen
        // was paused show up when the user comes back.
        super.onResume();
        // The TypeToken gives Gson the generic List type; a plain class literal would lose the
        // DeadBeatHistory element type.
        histories = AppPreferences.loadList("deadBeat3", new TypeToken<List<DeadBeatHistory>>() {
        }.getType());
        if (!ListUtils.isEmpty(histories)) {
            // Reversing puts the last stored entries first; for example, 12 stored entries are
            // reversed and the first 8 kept, which are the 8 most recently stored.
            Collections.reverse(histories);
            if (histories.size() > 8) {
                histories = histories.subList(0, 8);
            }
            rlBrowseHis.setVisibility(View.VISIBLE);
            browseHisContent.setVisibility(View.VISIBLE);
            browseHisContent.setAdapter(new TagAdapter<DeadBeatHistory>(histories) {
                @Override
                public View getView(FlowLayout parent, int position, DeadBeatHistory bean) {
                    // attachToRoot is false because TagFlowLayout adds the returned view itself.
                    RTextView tv = (RTextView) LayoutInflater.from(DeadbeatInputNewActivity.this).inflate(R.layout.tabflow_history,
                            browseHisContent, false);
                    tv.setText(bean.getName());
                    return tv;
                }
            });

            // The handler reads histories at click time and returns true to consume the tap.
            browseHisContent.setOnTagClickListener((view, position, parent) -> {
                queryDeadbeatDetail(histories.get(position).getPostion(), histories.get(position).getType(), histories.get(position).getId(),
                        histories.get(position).getName());
                return true;
            });
        } else {
            // If nothing is stored, both the header row and the tag area are hidden.
            rlBrowseHis.setVisibility(View.GONE);
            browseHisContent.setVisibility(View.GONE);
        }

    }

    /**
     * One handler serves five views; ClickUtils.isFastClick drops rapid repeats on top of the
     * debouncing done by the binding class.
     */
    @OnClick({R.id.tvApply, R.id.commit, R.id.ivClose, R.id.clearBrowseHistory, R.id.tvMoreInfo})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivClose:
                rl_bottom.setVisibility(View.GONE);
                break;
            case R.id.tvApply:
                // Identity "2" goes to the native litigation screen; any other identity logs a
                // tracking event and then opens a full-screen web page with the session id, a Y/N
                // VIP flag and the location city as query parameters.
                if ("2".equals(UserUtils.getIdentity())) {
                    readyGo(CaseLitigationDescActivity.class);
                } else {
                    EventTracker.trackTopButtonClick("追欠款");
                    FullScreenWebViewActivity.start(this, "https://m.app.example/wx-mobile/signInMall/#/zqkDetNew?code=203&sessionId=" + UserInfoManager.getInstance().getSessionId() + "&isVip=" + (UserUtils.hasVipSign() ? "Y" : "N") + "&lbs=" + UserUtils.getLbsCity(), 1);
                }
                break;
            case R.id.clearBrowseHistory:
                // The stored key is removed and the section hidden; the histories field keeps its
                // old contents until the next onResume loads an empty list.
                SpUtil.remove("deadBeat3");
                browseHisContent.setVisibility(View.GONE);
                rlBrowseHis.setVisibility(View.GONE);
                break;
            case R.id.commit:
                // Checks run in order on the trimmed text: empty input is rejected; all-digit
                // input shorter than 6 is rejected ("12345" fails, "123456" passes); any other
                // input shorter than 2 is rejected (a single "a" fails).
                if (TextUtils.isEmpty(edName.getText().toString().trim())) {
                    ToastUtil.showToast("请输入相关信息");
                    return;
                } else if (StringUtils.isNumeric(edName.getText().toString().trim()) && edName.getText().toString().trim().length() < 6) {
                    ToastUtil.showToast("至少输入六位数字");
                    return;
                } else if (edName.getText().toString().trim().length() < 2) {
                    ToastUtil.showToast("请最少输入两个关键字");
                    return;
                }
                Bundle bundle = new Bundle();
                // The name is only put in the bundle when StringUtils.isValidName accepts it;
                // without it, DeadbeatListActivity's initData makes no count query.
                if (StringUtils.isValidName(edName.getText().toString().trim()))
                    bundle.putString("name", edName.getText().toString().trim());
                readyGo(DeadbeatListActivity.class, bundle);
                break;
            case R.id.tvMoreInfo:
                CommonWebViewActivity.start(this, "https://m.app.example/wx-mobile/todayStory/winCollegeDet.html?id=25&from=sxxg&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId, "");
                break;
        }
    }

    /**
     * Calls the detail endpoint to check that the record is still available before navigating;
     * position, type and name are only passed through to the next screen.
     */
    private void queryDeadbeatDetail(int position, int type, String id, String name) {
        ServiceFactory.getInstance()
                .create(DeadBeatService.class)
                .getDeadBeatDetail(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindToLife())
                .subscribe(new BaseBeanObserver<DeadBeatDetailBean>() {
                    // Failures and null data show nothing, so a failed tap leaves the user on this
                    // screen.
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResCallback(BaseBean<DeadBeatDetailBean> detailBeanBaseBean) {
                        super.onResCallback(detailBeanBaseBean);
                        // Error code "40001" shows a dialog saying the record was removed; its
                        // cancel callback re-runs the search by name in DeadbeatListActivity, and
                        // its confirm callback only dismisses the dialog.
                        if ("40001".equals(detailBeanBaseBean.errorCode)) {
                            DialogUtil.showDialog(DeadbeatInputNewActivity.this, "惩戒信息已被移除",
                                    "“" + name + "”的相关惩戒信息数据已被官方网站移除，平台暂不支持查询历史的“失信、被执、限高、终本”数据。", "确定",
                                    "再次查询", false, false, new DialogUtil.DialogCallback() {
                                        @Override
                                        public void onCancelListener() {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("name", name);
                                            readyGo(DeadbeatListActivity.class, bundle);
                                        }

                                        @Override
                                        public void onConfirmListener() {
                                            DialogUtil.dismissDialog();
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onDataCallback(DeadBeatDetailBean detailBean) {
                        // The key "postion" is spelled this way and must match what
                        // DeadbeatDetailsActivity reads.
                        Bundle bundle = new Bundle();
                        bundle.putInt("postion", position);
                        bundle.putInt("type", type);
                        bundle.putString("id", id);
                        bundle.putString("name", name);
                        readyGo(DeadbeatDetailsActivity.class, bundle);
                    }
                });
    }
}
