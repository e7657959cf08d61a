/*
 * Shows one stored trade-risk assessment for a company, taken from the launching intent rather
 * than fetched by this screen. initView reads the intent extras and wires up the risk-item grid,
 * the two lawsuit tabs and the collapsing app bar. initData then fills the header and, for status
 * 1, hands the bean to showResult. showResult sets the score text, the gauge needle angle, the
 * level colors, the risk rows and the footnote, and records loadState and bizId, which onClick
 * checks before opening report generation. The sample flag, keyNo and scoreLevel are fields shared
 * by these steps, the grid adapter and the tab adapter.
 */
package com.galvorio.user.app.ui.main.activity.search;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.report.CreateReportActivity;
import com.galvorio.user.app.ui.main.bean.index.StrengthResultBean;
import com.galvorio.user.app.ui.main.contract.StrengthContract;
import com.galvorio.user.app.ui.main.fragment.TradeAssessmentFragment;
import com.galvorio.user.app.ui.main.presenter.IndexSearchPresenter;
import com.galvorio.user.app.ui.me.activity.FeedbackActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.NumberRollingView;

import java.text.ParseException;

/**
 * 交易风险评估
 */
public class TradeAssessmentDetailActivity extends BaseActivity<StrengthContract.StrengthPresenter> implements
        StrengthContract.StrengthView {
    @BindView(R.id.tvCenter)
    TextView tvCenter;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.ivImage)
    RoundedImageView ivImage;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tradeAmt)
    TextView tradeAmtTv;
    @BindView(R.id.feedback)
    TextView feedback;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    @BindView(R.id.diagnoseResult)
    TextView diagnoseResult;
    @BindView(R.id.scope)
    NumberRollingView scope;
    @BindView(R.id.scoreTv)
    TextView scoreTv;
    @BindView(R.id.scoreDesc)
    RTextView scoreDesc;
    @BindView(R.id.ll_diagnose_result)
    ConstraintLayout llDiagnoseResult;
    @BindView(R.id.rl_bottom)
    RRelativeLayout rl_bottom;
    @BindView(R.id.indicator)
    ImageView indicator;
    @BindView(R.id.rcv_info)
    RecyclerView rcv_info;
    @BindView(R.id.buchongTv)
    TextView buchongTv;
    @BindView(R.id.cl_content)
    CoordinatorLayout cl_content;
    @BindView(R.id.app_barlayout)
    AppBarLayout appBarlayout;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Assessment read from the "selectBean" extra. When it is null, initData fills nothing and the
     * report action only shows the not-finished toast.
     */
    private StrengthResultBean strengthResult;
    /**
     * Grid adapter whose row colors read scoreLevel, so showResult assigns that field before
     * handing the adapter new rows.
     */
    private BaseQuickAdapter<StrengthResultBean.ScoringJsonBean2, BaseViewHolder> riskAdapter;
    /**
     * 0 未加载，1 加载成功，3 加载失败
     */
    private int loadState = 0;
    private String scoreLevel;//评分等级
    /**
     * Comes from the "isSample" extra. When true, the company-detail and report actions only show
     * a toast, and each tab fragment also receives the flag in its arguments.
     */
    private boolean isSample;
    /**
     * Stays 0 unless showResult ran, and onClick treats 0 as no record to report on.
     */
    private long bizId = 0;//评估记录ID
    /**
     * Copied from the assessment in initView, before the pager adapter exists, so both tab
     * fragments get it in their arguments.
     */
    private String keyNo;
    /**
     * Trade amount string from the intent, shown unchanged in the header.
     */
    private String tradeAmt;


    @Override
    protected int initContentView() {
        return R.layout.activity_trade_assessment_detail;
    }

    @Override
    protected void initView() {
        // Binding must come first because every later step touches the bound views.
        ButterKnife.bind(this);
        tradeAmt = this.getIntent().getStringExtra("tradeAmt");
        isSample = this.getIntent().getBooleanExtra("isSample", false);
        strengthResult = (StrengthResultBean) this.getIntent().getSerializableExtra("selectBean");
        scope.setTypeface(Typeface.createFromAsset(this.getResources().getAssets(), "DIN-Medium.otf"));
        if (strengthResult != null) {
            keyNo = strengthResult.getKeyNo();
        }
        // Two-column grid with its own vertical scrolling turned off, so it does not scroll
        // separately from the page around it.
        rcv_info.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        riskAdapter = new BaseQuickAdapter<StrengthResultBean.ScoringJsonBean2, BaseViewHolder>(R.layout.item_scoreing_view) {
            @SuppressLint("ResourceAsColor")
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StrengthResultBean.ScoringJsonBean2 item) {
                TextView key = (TextView) helper.getView(R.id.key);
                TextView desc = (TextView) helper.getView(R.id.desc);
                RatingBar ratBar = (AppCompatRatingBar) helper.getView(R.id.ratBar);
                key.setText(item.getKey());
                desc.setText(item.getDesc());
                // Maps the row's letter grade to stars: A gives 5 down to E giving 1, and any
                // other value shows 0 stars.
                switch (item.getValue()) {
                    case "A":
                        ratBar.setRating(5.0f);
                        break;
                    case "B":
                        ratBar.setRating(4.0f);
                        break;
                    case "C":
                        ratBar.setRating(3f);
                        break;
                    case "D":
                        ratBar.setRating(2f);
                        break;
                    case "E":
                        ratBar.setRating(1.0f);
                        break;
                    default:
                        ratBar.setRating(0.0f);
                        break;
                }
                // Row color follows the overall scoreLevel, not the row's own grade, and uses the
                // same four colors showResult gives the score. Levels other than A, B and C all
                // fall to the last color.
                switch (scoreLevel) {
                    case "A":
                        desc.setTextColor(Color.parseColor("#39C10C"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_green));
                        break;
                    case "B":
                        desc.setTextColor(Color.parseColor("#3F66FB"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_blue));
                        break;
                    case "C":
                        desc.setTextColor(Color.parseColor("#FF7200"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_yellow));
                        break;
                    default:
                        desc.setTextColor(Color.parseColor("#FF533F"));
                        ratBar.setProgressDrawableTiled(getResources().getDrawable(R.drawable.x_rating_bar_red));
                        break;
                }
            }
        };
        rcv_info.setAdapter(riskAdapter);
        // setupWithViewPager runs before the adapter is set. TabLayout listens for the adapter
        // being attached and builds its tabs from getPageTitle at that moment, which is why tab 0
        // exists for the select call below.
        tablayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ProductAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tablayout.getTabAt(0).select();
        // A limit of 2 covers both pages, so neither tab's fragment is torn down when switching
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        // Shows the centered title and the footnote only while the app bar is fully collapsed,
        // meaning the offset's absolute value has reached the total scroll range. Each offset
        // change overrides the footnote visibility that initData or showResult set.
        appBarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                tvCenter.setVisibility(View.VISIBLE);
                buchongTv.setVisibility(View.VISIBLE);
            } else {
                tvCenter.setVisibility(View.GONE);
                buchongTv.setVisibility(View.GONE);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        super.initData();
        if (strengthResult != null) {
            tvCenter.setText(strengthResult.getCompName());
            companyName.setText(strengthResult.getCompName());
            ImageLoader2.loadImage(this, "https://oss.example/bigdata/companyLogo/" + strengthResult.getKeyNo() + ".jpg", ivImage, R.drawable.icon_company_default);
            tradeAmtTv.setText(tradeAmt);
            // An empty scoring time hides the label with INVISIBLE, which keeps its space in the
            // layout.
            if (TextUtils.isEmpty(strengthResult.getScoringTime())) {
                time.setVisibility(View.INVISIBLE);
            } else {
                time.setVisibility(View.VISIBLE);
                time.setText("评估时间：" + strengthResult.getScoringTime());
            }
            // Status 1 renders the result. Status 3 shows the error block and hides the content,
            // footnote and bottom bar. Any other status keeps the layout's default visibility and
            // leaves loadState at 0, so reporting stays blocked.
            if (strengthResult.getStatus() == 1) {
                showResult(strengthResult);
            } else if (strengthResult.getStatus() == 3) {
                loadState = 3;
                llError.setVisibility(View.VISIBLE);
                cl_content.setVisibility(View.GONE);
                buchongTv.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showResult(StrengthResultBean data) {
        // A nonzero bizId together with loadState 1 is what the report button requires.
        bizId = data.getId();
        loadState = 1;
        cl_content.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        buchongTv.setVisibility(View.VISIBLE);
        rl_bottom.setVisibility(View.VISIBLE);
        try {
            // Score text rules: 0 shows "0". A positive score whose text is "72.0" becomes "72-0",
            // its part after the dash is "0", so it shows "72分", while "72.5" shows as is. Text
            // with no '.' makes the [1] lookup throw, and the catch shows the raw score. A
            // negative score sets no text.
            if (data.getScore() == 0) {
                scope.setContent("0");
            } else if (data.getScore() > 0) {
                String score = String.valueOf(data.getScore());
                String pointAfterStr = score.replace(".", "-");
                String pointStr = pointAfterStr.split("-")[1];
                if (pointStr.equals("00") || pointStr.equals("0")) {
                    scope.setContent(pointAfterStr.split("-")[0] + "分");
                } else {
                    scope.setContent("" + (data.getScore()));
                }
            }
        } catch (Exception e) {
            LogUtil.log(e.getMessage());
            scope.setContent("" + (data.getScore()));
        }
        //动态计算指针转动角度：0分为-90度，50分居中
        float rotation = 90.0f - data.getScore() * 90.0f / 50.0f;
        indicator.setRotation(-rotation);
        // Assigned before setNewData below, because binding the rows reads this field.
        scoreLevel = data.getScoreLevel();
        // Non-empty scoring JSON is parsed into ScoringJsonBean, and only its risk items fill the
        // grid. A null parse result leaves the grid unchanged.
        if (!ListUtils.isEmpty(data.getScoringJson())) {
            StrengthResultBean.ScoringJsonBean scoringJson = GsonHolder.getGson().fromJson(data.getScoringJson(), new TypeToken<StrengthResultBean.ScoringJsonBean>() {
            }.getType());
            if (scoringJson != null) {
                riskAdapter.setNewData(scoringJson.getRiskItems());
            }
        }
        // The level picks one color for the score number, its label and the badge background, and
        // levels other than A, B and C all take the last color.
        switch (scoreLevel) {
            case "A":
                scope.setTextColor(Color.parseColor("#39C10C"));
                scoreTv.setTextColor(Color.parseColor("#39C10C"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#39C10C"));
                break;
            case "B":
                scope.setTextColor(Color.parseColor("#3F66FB"));
                scoreTv.setTextColor(Color.parseColor("#3F66FB"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#3F66FB"));
                break;
            case "C":
                scope.setTextColor(Color.parseColor("#FF7200"));
                scoreTv.setTextColor(Color.parseColor("#FF7200"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF7200"));
                break;
            default:
                scope.setTextColor(Color.parseColor("#FF533F"));
                scoreTv.setTextColor(Color.parseColor("#FF533F"));
                scoreDesc.getHelper().setBackgroundColorNormal(Color.parseColor("#FF533F"));
                break;
        }
        // The diagnosis text row is hidden when mark is empty.
        if (!TextUtils.isEmpty(data.getMark())) {
            diagnoseResult.setText(data.getMark());
            diagnoseResult.setVisibility(View.VISIBLE);
        } else {
            diagnoseResult.setVisibility(View.GONE);
        }
        try {
            // Reformats the scoring time from the dashed pattern to the 年月日 pattern for the
            // disclaimer. If DateUtils throws ParseException, the raw time string is used instead.
            String fullTime = DateUtils.formatDate(data.getScoringTime(), "yyyy-MM-dd",
                    "yyyy年MM月dd日");
            buchongTv.setText("*上述交易风险评估的安全指数及结论为智评通通过对被查询企业截至" + fullTime + "已查知的数据进行智能分析后得出的静态评估结果，仅供参考。");
        } catch (ParseException e) {
            e.printStackTrace();
            buchongTv.setText("*上述交易风险评估的安全指数及结论为智评通通过对被查询企业截至" + data.getScoringTime() + "已查知的数据进行智能分析后得出的静态评估结果，仅供参考。");
        }
    }

    @Override
    public StrengthContract.StrengthPresenter initPresenter() {
        return new IndexSearchPresenter(this, this);
    }

    @Override
    public void showStrengthResult(StrengthResultBean result) {

    }

    @Override
    public void showStrengthId(Long strengthId) {

    }

    @Override
    public void showEciResult(String message) {

    }

    @Override
    public void showStrengthDetail(StrengthResultBean data) {

    }

    @Override
    public void showRelateInfo(String data) {

    }

    @Override
    public void showEnforcedReport(String data) {

    }

    @OnClick({R.id.tvLeft, R.id.feedback, R.id.rl_info,R.id.tv_report})
    public void onClick(View view) {
        // Taps that ClickUtils reports as too fast are dropped, on top of the binding's own
        // debouncing.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.feedback:
                // 反馈意见
                readyGo(FeedbackActivity.class);
                break;
            case R.id.rl_info://点击查看公司详情
                // Sample assessments cannot open company detail.
                if (isSample) {
                    ToastUtil.show("样例暂不支持查看");
                    return;
                }
                Bundle b = new Bundle();
                b.putString("compName", strengthResult.getCompName());
                b.putString("keyNo", strengthResult.getKeyNo());
                readyGo(EnterpriseDetailActivity.class, b);
                break;
            case R.id.tv_report://去生成报告
                if (isSample) {
                    ToastUtil.show("样例暂不支持生成报告");
                    return;
                }
                // Report creation needs a rendered result (loadState 1), a nonzero record id and
                // the bean. A failed or never-rendered assessment gets the not-finished toast. The
                // tracking event is sent after the report screen is started.
                if (loadState == 1 && bizId != 0 && strengthResult != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "交易风险评估报告");
                    bundle.putString("compName", strengthResult.getCompName());
                    bundle.putString("keyNo", strengthResult.getKeyNo());
                    bundle.putLong("bizId", bizId);
                    readyGo(CreateReportActivity.class, bundle);
                    EventTracker.trackReportExportPageView("交易风险评估报告", "交易风险评估结果页面");
                } else {
                    ToastUtil.show("评估未完成");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pager adapter with two fixed pages. Page 0 is the 被起诉 tab with type 2 and page 1 is the 起诉
     * tab with type 1, each a TradeAssessmentFragment built from keyNo and isSample.
     */
    public class ProductAdapter extends FragmentPagerAdapter {
        private String[] titles = {"被起诉", "起诉"};

        public ProductAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putString("keyNo", keyNo);
            bundle.putBoolean("isSample", isSample);
            bundle.putInt("type", position == 0 ? 2 : 1);//1 起诉 2 被起诉
            // Fragment.instantiate creates the fragment through its no-argument constructor and
            // attaches the bundle as its arguments. The activity fields are therefore read when
            // the pager first asks for the page.
            return Fragment.instantiate(TradeAssessmentDetailActivity.this, TradeAssessmentFragment.class.getName(), bundle);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
