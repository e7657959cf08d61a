/*
 * Shows one question's details and its lawyers' answers, reloading them from
 * MultiAnsService.getQaDetails on every resume. initView reads the question id from the intent
 * extra "id" and sets up the list, description scrolling, the share action and the scroll-driven
 * title. onResume then loads the data and fills the views. The loaded bean is kept in answerBean,
 * and the commit button and the share action do nothing until a load has returned data. Commit
 * opens EditAnswerAcy with the question's description and id, and returning from it triggers
 * onResume and a fresh load.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.lib.list.callback.ListCallbacks;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.PopupDialog;
import com.minevan.base.rx.RxSchedulers;
import com.ruffian.library.widget.RRelativeLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.adapter.AnswerAdapter;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.TextScrollTouchListener;
import com.galvorio.user.app.widget.view.AlignTextView;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;

public class MultiansLawyerDetailsAcy extends BaseActivity {

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.tvTittle)
    TextView tvTittle;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.tvDesc)
    AlignTextView tvDesc;
    @BindView(R.id.clInfo)
    ConstraintLayout clInfo;
    @BindView(R.id.tvlsjd)
    TextView tvlsjd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(com.netease.nim.uikit.R.id.commit)
    RRelativeLayout commit;
    private AnswerAdapter answerAdapter;
    private RecycleViewUtil answerListHelper;
    private String qaId;
    private String shareKey;
    /**
     * Stays null until the first load returns data. A later error does not clear it, so the
     * previous details stay usable.
     */
    private LawyerAnswerBean answerBean;
    private Context context=this;

    /**
     * Inflates the description layout into a bottom-anchored popup over rl_root that can be
     * cancelled. Its close icon also dismisses it.
     */
    private void showDescDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_multians_desc, null);
        PopupDialog dialog = new PopupDialog.PopupBuilder(this).setView(dialogView)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setBackgroundAlpha(0.7f)
                .setAnimStyle(R.style.pop_win_anim_style)
                .build().showAtLocation(rl_root, Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = v -> {
            if (null != dialog) {
                dialog.dismiss();
            }
            switch (v.getId()) {
                case com.netease.nim.uikit.R.id.close:
                    dialog.dismiss();
                    break;
            }
        };
        ((ImageView) dialogView.findViewById(com.netease.nim.uikit.R.id.close)).setOnClickListener(clickListener);

    }

    /**
     * The order of checks matters: nothing happens before details are loaded, repeat taps are then
     * dropped, and the editor opens only when UserUtils.checkAuthAndRedirect returns true.
     */
    @OnClick(com.netease.nim.uikit.R.id.commit)
    public void onViewClicked() {
        if (answerBean == null)
            return;
        if (!ClickUtils.isValidClick()) {
            return;
        }
        if (UserUtils.checkAuthAndRedirect(this, null)) {
            Bundle bundle = new Bundle();
            bundle.putString("content",answerBean.getServiceDesc());
            bundle.putInt("id",answerBean.getId());
            readyGo(EditAnswerAcy.class,bundle);
        }
    }

    /**
     * Takes a View parameter, which is the signature a layout's onClick attribute calls, and only
     * opens the description popup.
     */
    public void infoDesc(View view) {
        showDescDialog();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_multi_details;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // With vertical scrolling turned off, the answer list does not take vertical drags itself.
        recyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // Read here because initView runs before the first onResume, which sends this id. If the
        // extra is missing, the request is sent with a null id.
        qaId = getIntent().getStringExtra("id");
        answerAdapter = new AnswerAdapter(this, new ArrayList(), 0);
        // The load listener is empty, so rows come only from the setData calls in onResume's
        // callbacks.
        answerListHelper = new RecycleViewUtil<>(null, recyclerview, answerAdapter, false, new ListCallbacks.LoadListener() {
            @Override
            public void onLoad(int page, int pageSize) {

            }
        });
        // A scrolling movement method lets the description scroll its own text inside the page.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvDesc.setOnTouchListener(new TextScrollTouchListener());
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                // Sharing needs the secret id and description from the loaded bean, so it is
                // ignored until a load has succeeded.
                if (answerBean == null)
                    return;
                super.onRightClick(v);
                // The share board is first set up with a link built from the bean's secret id,
                // then opened by the next call.
                ShareUtils.showWechatShareBoard(MultiansLawyerDetailsAcy.this, new ShareCallback(MultiansLawyerDetailsAcy.this),
                        "链接", "https://m.consult-app.example/wx-mobile/qaShare/expertQA.html?secretId=" + answerBean.getSecretId() + "&type=share",
                        answerBean.getServiceDesc()
                        , "问答咨询", "https://oss.consult-app.example/shareImg/logo256x256.png");
                ShareUtils.openShareBoard();
            }
        });
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The two thresholds leave a gap. Scrolling to 200 shows the title, going back to
                // 100 keeps it, and only reaching 0 clears it.
                if (scrollY <= 0) {
                    topBar.setTv_middle("");
                } else if (scrollY >= 180) {
                    topBar.setTv_middle("问答咨询");
                }
            }
        });
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The details are reloaded on every resume, so after the user answers in EditAnswerAcy,
        // hasAnswered comes back true and the commit button is hidden.
        HudManager.showLoading(this);
        ServiceFactory.getInstance()
                .create(MultiAnsService.class)
                .getQaDetails(qaId,shareKey)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LawyerAnswerBean>() {
                    @Override
                    public void onDataCallback(LawyerAnswerBean data) {
                        if (data != null) {
                            // Html.fromHtml renders the service-type name as a colored span after
                            // the fixed heading.
                            tvTittle.setText(Html.fromHtml("问答咨询 · <font color='#8FC2FF'>" + AppHelper.filterStatusName(data.getServiceType()) + "</font>"));
                            tvDesc.setText(data.getServiceDesc());
                            tvTime.setText("发布于  " + data.getPublishTime());
                            tvUser.setText(data.getUserName());
                            answerListHelper.setData(data.getAnswerRecords());
                            // Stored only for data that is not null, which is what enables commit
                            // and share.
                            answerBean=data;
                            if(data.isHasAnswered()){
                                commit.setVisibility(View.GONE);
                            }else{
                                commit.setVisibility(View.VISIBLE);
                            }
                            // Checked after the answered flag, so status 4 hides commit even when
                            // the question has no answer yet.
                            if(4==data.getServiceStatus()){
                                commit.setVisibility(View.GONE);
                            }
                            // The line below the heading depends on whether the bean reports a
                            // first order.
                            if(data.isFirstOrder()){
                                desc.setText("用户已享问答咨询优惠");
                            }else{
                                desc.setText("用户已支付提问金，多位律师共同分得奖励");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both error paths show the network error and reset the list, but they
                        // leave answerBean and the text views as the last successful load set
                        // them.
                        super.onError(e);
                        showNetWorkError();
                        answerListHelper.setData(null);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        showNetWorkError();
                        answerListHelper.setData(null);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        // Data that comes back null resets only the list and shows no error.
                        answerListHelper.setData(null);
                    }
                });
    }
}
