/*
 * Lets the user type a legal question, shows the answer with similar questions and a collapsible
 * legal-basis list, and lets the user rate the answer once. On open it reveals greeting lines one
 * by one and then asks the presenter for a page of four hot questions, which the reset button
 * cycles through. Asking (typed text or a tapped hot or similar question) goes through
 * resetAndAsk, which clears the previous answer and calls the presenter. The presenter replies
 * through onHotQaLoaded, onSmartAnswer and onLikeSubmitted. State shared across these paths is the
 * hot-question paging, the current answer id, the feedback flags and the stored legal-basis
 * entries.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.minevan.base.SpUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.ui.consult.adapter.AiQaAdapter;
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;
import com.galvorio.user.app.ui.consult.bean.HotQaBean;
import com.galvorio.user.app.ui.consult.bean.LikeRequestBean;
import com.galvorio.user.app.ui.consult.bean.SmartQaBean;
import com.galvorio.user.app.ui.consult.contract.ConsultContract;
import com.galvorio.user.app.ui.consult.presenter.ConsultPresenter;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.KeyboardUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.galvorio.user.app.widget.view.AlignTextView;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.CustomRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the ConsultView for ConsultPresenter. Only the hot-question, smart-answer and like
 * callbacks do work here; the common-words, info, operation and empty-hot-list callbacks are left
 * empty.
 */
public class AiConsultAcy extends BaseActivity<ConsultContract.ConsultPresenter> implements ConsultContract.ConsultView {

    @BindView(R.id.ivLoading)
    ImageView ivLoading;
    @BindView(R.id.commit)
    RRelativeLayout commit;
    @BindView(R.id.editCommit)
    ClearEditText editCommit;
    @BindView(R.id.addKeywordsConfirmBtn)
    RTextView addKeywordsConfirmBtn;
    @BindView(R.id.questionRecy)
    RecyclerView questionRecy;
    @BindView(R.id.similarQuestion)
    RecyclerView similarQuestion;
    @BindView(R.id.lawRecy)
    RecyclerView lawRecy;
    @BindView(R.id.ivLike)
    ImageView ivLike;
    @BindView(R.id.ivUnLike)
    ImageView ivUnLike;
    /**
     * Each helper wraps one RecyclerView with its adapter, and setData or clearData replace the
     * whole list. Their load callbacks are empty, so the lists change only through setData calls
     * in this class.
     */
    private RecycleViewUtil questionPager, similarPager, lawPager;
    private AiQaAdapter questionAdapter, similarAdapter, lawAdapter;
    /**
     * One-based page of hot questions. The reset button moves it forward and wraps it back to 1
     * after totalPages.
     */
    private int pageIndex = 1;
    /**
     * Taken from the last hot-question response. It stays 0 until the first response arrives.
     */
    private int totalPages;
    @BindView(R.id.tvAnswer)
    AlignTextView tvAnswer;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rl_root)
    CustomRelativeLayout rl_root;
    @BindView(R.id.tvReset)
    RTextView tvReset;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.llLike)
    RLinearLayout llLike;
    @BindView(R.id.llZixun)
    LinearLayout llZixun;
    private int answerId;
    /**
     * Set back to true for each new question and cleared once a rating succeeds, so each answer
     * can be rated once.
     */
    private boolean canFeedback = true;
    /**
     * False while waiting for an answer and true once any answer response arrives. Hiding the
     * keyboard re-shows llZixun only when this is true.
     */
    private boolean answerShown = false;
    /**
     * Runs the delayed greeting steps on the main thread. Its pending callbacks are dropped in
     * onDestroy and in resetAndAsk, so greetings or the hot-question load cannot reappear over an
     * answer or run after the screen is gone.
     */
    private final Handler greetingHandler = new Handler();

    @Override
    protected int initContentView() {
        return R.layout.activity_consult_ai;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels any greeting steps still queued, so they do not touch views of a destroyed
        // activity.
        greetingHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Must run before any bound view field is used below.
        ButterKnife.bind(this);
        editCommit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The check uses trimmed text, so the confirm button stays hidden for input that
                // is only spaces.
                if (ListUtils.isEmptyText(editCommit.getText().toString().trim())) {
                    addKeywordsConfirmBtn.setVisibility(View.GONE);
                } else {
                    addKeywordsConfirmBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The preference defaults to true and is flipped to false right away, so only the very
        // first visit gets the introductory greeting.
        boolean isFirst = SpUtil.getBoolean("firstAi", true);
        if (isFirst) {
            SpUtil.putBoolean("firstAi", false);
            t1.setText("Hi！初次见面，我是小赢。");
            t2.setText("我擅长解答法律疑问，快来和我说说你的问题吧～");
        } else {
            t1.setText("你好，我们又见面了！");
            t2.setText("和我说说你需要解答的法律问题吧～");
        }
        // Greeting lines appear one after another, then the hot questions load
        greetingHandler.postDelayed(() -> {
            t1.setVisibility(View.VISIBLE);
            greetingHandler.postDelayed(() -> {
                t2.setVisibility(View.VISIBLE);
                greetingHandler.postDelayed(() -> {
                    t3.setVisibility(View.VISIBLE);
                    loadHotQa();
                }, 500);
            }, 500);
        }, 500);
        KeyboardUtils.setListener(this, keyboardListener);
        // Long press copies the answer text. Returning false leaves the long click unconsumed.
        tvAnswer.setOnLongClickListener(v -> {
            AppUtils.copyToClipboard(this, tvAnswer.getText().toString());
            ToastUtil.show("内容已复制");
            return false;
        });
        initRecyclerViews();
        // Clears focus so the screen does not start with the input field focused.
        editCommit.clearFocus();
    }

    private void loadHotQa() {
        // The result arrives in onHotQaLoaded, which also records totalPages for the reset wrap.
        mPresenter.getHotqaList(pageIndex, hotQaPageSize);
    }

    /**
     * Showing the keyboard always hides the consult entry bar. Hiding the keyboard brings the bar
     * back only if an answer is on screen.
     */
    private KeyboardUtils.KeyboardListener keyboardListener = new KeyboardUtils.KeyboardListener() {
        @Override
        public void onKeyboardHide(int height) {
            editCommit.clearFocus();
            if (answerShown) {
                llZixun.setVisibility(View.VISIBLE);
            } else {
                llZixun.setVisibility(View.GONE);
            }
        }

        @Override
        public void onKeyboardShow(int height) {
            llZixun.setVisibility(View.GONE);
        }
    };

    @Override
    public ConsultContract.ConsultPresenter initPresenter() {
        return new ConsultPresenter(this, this);
    }

    @OnClick({R.id.tvReset, R.id.rl_multians_ask, R.id.rl_fast_ask, R.id.addKeywordsConfirmBtn, R.id.ivLike, R.id.ivUnLike})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLike:
                // Rating needs a positive answer id and no earlier rating for this answer. liked
                // records which icon was tapped so onLikeSubmitted can set the right images.
                if (answerId > 0 && canFeedback) {
                    liked = true;
                    mPresenter.likeAction(new LikeRequestBean(answerId, "1", ""));
                }
                break;
            case R.id.ivUnLike:
                if (answerId > 0 && canFeedback) {
                    liked = false;
                    mPresenter.likeAction(new LikeRequestBean(answerId, "2", ""));
                }
                break;
            case R.id.addKeywordsConfirmBtn:
                // Trimmed-empty input is ignored. The 500 limit is checked on the untrimmed text,
                // so 501 characters including spaces only shows the limit toast and keeps the
                // text. Otherwise the question is sent and the field is cleared. The keyboard is
                // hidden in both cases.
                if (!TextUtils.isEmpty(editCommit.getText().toString().trim())) {
                    if (editCommit.getText().toString().length() > 500) {
                        ToastUtil.show("最多输入500字");
                    } else {
                        resetAndAsk(editCommit.getText().toString());
                        editCommit.setText("");
                    }
                    showKeyboard(false);
                }
                break;
            case R.id.tvReset:
                // Cycles hot-question pages. With totalPages 3, taps move pageIndex 1→2→3, and the
                // next tap gives 4, which wraps to 1.
                pageIndex += 1;
                if (pageIndex > totalPages) {
                    pageIndex = 1;
                }
                loadHotQa();
                break;
            case R.id.rl_fast_ask:
                EventTracker.trackAiEntranceClick("快速咨询");
                EventTracker.trackQuickPageBrowsing("AI咨询", "");
                AppHelper.openQuickConsult(this);
                break;
            case R.id.rl_multians_ask:
                EventTracker.trackAiEntranceClick("一问多答");
                EventTracker.trackOnePageBrowsing("AI咨询");
                // Opens PublishConsultAcy with the multi-answer service code under
                // LAWYER_SERVICE_SUB_TYPE.
                Bundle bundle = new Bundle();
                bundle.putInt("LAWYER_SERVICE_SUB_TYPE", LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode());
                readyGo(PublishConsultAcy.class, bundle);
                break;
        }
    }

    /**
     * Cancelling the greeting callbacks first means a question asked before 1500 ms stops t3 and
     * the hot-question load from ever running. All answer sections are hidden, the like icons are
     * reset and feedback is re-enabled. A loading GIF is shown until onSmartAnswer hides it.
     */
    private void resetAndAsk(String question) {
        greetingHandler.removeCallbacksAndMessages(null);
        tvQuestion.setVisibility(View.VISIBLE);
        t1.setVisibility(View.GONE);
        t2.setVisibility(View.GONE);
        t3.setVisibility(View.GONE);
        canFeedback = true;
        ivLike.setImageResource(R.drawable.iv_like);
        ivUnLike.setImageResource(R.drawable.iv_unlike);
        tvReset.setVisibility(View.GONE);
        tvQuestion.setText("“" + question + "”");
        tvAnswer.setText("");
        questionRecy.setVisibility(View.GONE);
        lawRecy.setVisibility(View.GONE);
        llLike.setVisibility(View.GONE);
        llZixun.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        similarQuestion.setVisibility(View.GONE);
        answerShown = false;
        ivLoading.setVisibility(View.VISIBLE);
        Glide.with(this).asGif().load(Integer.valueOf(R.drawable.gif_ai_loding)).into(ivLoading);
        mPresenter.askQuestion(question);
    }

    private int hotQaPageSize = 4;

    private void initRecyclerViews() {
        // Vertical scrolling is turned off on all three lists so that the surrounding
        // NestedScrollView does the scrolling.
        questionRecy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        similarQuestion.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        lawRecy.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        legalBasisList = new ArrayList<>();
        questionAdapter = new AiQaAdapter(this, new ArrayList<>(), 1);
        similarAdapter = new AiQaAdapter(this, new ArrayList<>(), 2);
        lawAdapter = new AiQaAdapter(this, new ArrayList<>(), 3);
        // The load callbacks are empty, so none of these lists page on their own.
        questionPager = new RecycleViewUtil<>(null, questionRecy, questionAdapter, false, (page, eachPageSize) -> {

        });
        similarPager = new RecycleViewUtil<>(null, similarQuestion, similarAdapter, false, (page, eachPageSize) -> {

        });
        lawPager = new RecycleViewUtil<>(null, lawRecy, lawAdapter, false, (page, eachPageSize) -> {

        });
        // Tapping a hot question or a similar question asks it as a new question through the same
        // path as typed input.
        questionAdapter.setOnItemClickListener((view, position) -> {
            resetAndAsk(((HotQaBean) questionAdapter.dataList.get(position)).getQuestion());
        });
        similarAdapter.setOnItemClickListener((view, position) -> {
            resetAndAsk(((SmartQaBean.SmartAnswerVOBean.SimilarQuestionBean) similarAdapter.dataList.get(position)).getContent());
        });
        // Tapping the header expands or collapses the legal basis list
        lawAdapter.setOnItemClickListener((view, position) -> {
            // A new header is built on every tap, and the tapped row's open flag picks the branch.
            // Collapsing leaves only the header row. Expanding shows the header followed by every
            // stored legal-basis entry, so with three entries the list goes from 1 row to 4.
            List newList = new ArrayList();
            SmartQaBean.SmartAnswerVOBean.LegalBasisListBean head = new SmartQaBean.SmartAnswerVOBean.LegalBasisListBean("这是我找到的相关法律法规：");
            if (((SmartQaBean.SmartAnswerVOBean.LegalBasisListBean) lawAdapter.dataList.get(position)).isOpen()) {
                lawPager.clearData();
                head.setOpen(false);
                newList.add(0, head);
                lawPager.setData(newList);
            } else {
                head.setOpen(true);
                newList.add(0, head);
                newList.addAll(legalBasisList);
                lawPager.setData(newList);
            }
        });
    }

    /**
     * Legal-basis entries of the latest answer, kept aside while the list shows only its header.
     * Replaced in onSmartAnswer whenever the answer carries entries.
     */
    private List<SmartQaBean.SmartAnswerVOBean.LegalBasisListBean> legalBasisList;

    @Override
    public void onInfoLoaded(Object object) {

    }

    @Override
    public void onOperationDone(Object object) {

    }

    @Override
    public void onHotQaLoaded(BaseBodyBean<HotQaBean> bodyBean) {
        if (bodyBean != null) {
            // The reset button is shown only when the page has items, but the list is replaced
            // whatever the response holds.
            totalPages = bodyBean.getTotalPage();
            if (!ListUtils.isEmptyList(bodyBean.getDataList())) {
                tvReset.setVisibility(View.VISIBLE);
            }
            questionPager.setData(bodyBean.getDataList());
        }
    }

    @Override
    public void onHotQaEmpty() {

    }


    @Override
    public void onSmartAnswer(SmartQaBean smartQaBean) {
        // The loading GIF is hidden for every response. llZixun and answerShown are set at the end
        // even when the response or its answer is null.
        ivLoading.setVisibility(View.GONE);
        if (smartQaBean != null && smartQaBean.getSmartAnswerVO() != null) {
            // If the answer has content, it is shown with the like bar (only when the id is
            // positive), related questions under a grey heading, and the legal list. If there is
            // no content, only similar questions are offered under a darker "did you mean"
            // heading. The answer, like bar and legal list then stay hidden from resetAndAsk.
            if (!TextUtils.isEmpty(smartQaBean.getSmartAnswerVO().getContent())) {
                tvAnswer.setVisibility(View.VISIBLE);
                answerId = smartQaBean.getSmartAnswerVO().getAnswerId();
                tvAnswer.setText(smartQaBean.getSmartAnswerVO().getContent());
                if (answerId > 0) {
                    llLike.setVisibility(View.VISIBLE);
                } else {
                    llLike.setVisibility(View.GONE);
                }
                if (!ListUtils.isEmptyList(smartQaBean.getSmartAnswerVO().getSimilarQuestion())) {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText("我还找到一些相关问题：");
                    tvDesc.setTextColor(Color.parseColor("#64696E"));
                    similarQuestion.setVisibility(View.VISIBLE);
                    // At most four similar questions are shown. For example, 6 returned gives the
                    // first 4 via subList.
                    if (smartQaBean.getSmartAnswerVO().getSimilarQuestion().size() > 4) {
                        similarPager.setData(smartQaBean.getSmartAnswerVO().getSimilarQuestion().subList(0, 4));
                    } else {
                        similarPager.setData(smartQaBean.getSmartAnswerVO().getSimilarQuestion());
                    }
                } else {
                    tvDesc.setVisibility(View.GONE);
                    similarQuestion.setVisibility(View.GONE);
                    similarPager.setData(null);
                }
                if (!ListUtils.isEmptyList(smartQaBean.getSmartAnswerVO().getLegalBasisList())) {
                    lawRecy.setVisibility(View.VISIBLE);
                    // The legal list starts collapsed with only the header row. The entries are
                    // stored in legalBasisList and added when the header is tapped.
                    List newList = new ArrayList();
                    newList.add(0, new SmartQaBean.SmartAnswerVOBean.LegalBasisListBean("这是我找到的相关法律法规："));
                    legalBasisList = smartQaBean.getSmartAnswerVO().getLegalBasisList();
                    lawPager.setData(newList);
                } else {
                    lawRecy.setVisibility(View.GONE);
                    lawPager.setData(null);
                }
            } else {
                if (!ListUtils.isEmptyList(smartQaBean.getSmartAnswerVO().getSimilarQuestion())) {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvDesc.setText("对不起，你是不是想问：");
                    tvDesc.setTextColor(Color.parseColor("#242A32"));
                    similarQuestion.setVisibility(View.VISIBLE);
                    if (smartQaBean.getSmartAnswerVO().getSimilarQuestion().size() > 4) {
                        similarPager.setData(smartQaBean.getSmartAnswerVO().getSimilarQuestion().subList(0, 4));
                    } else {
                        similarPager.setData(smartQaBean.getSmartAnswerVO().getSimilarQuestion());
                    }
                } else {
                    tvDesc.setVisibility(View.GONE);
                    similarQuestion.setVisibility(View.GONE);
                    similarPager.setData(null);
                }
            }
        }
        // Runs for every response, so the consult bar is shown and a later keyboard hide keeps it
        // visible.
        llZixun.setVisibility(View.VISIBLE);
        answerShown = true;
    }

    /**
     * True when the last rating came from the like icon and false when it came from the unlike
     * icon. Read in onLikeSubmitted.
     */
    private boolean liked;

    @Override
    public void onLikeSubmitted(Object object) {
        ToastUtil.show("感谢您的反馈");
        canFeedback = false;
        if (liked) {
            ivLike.setImageResource(R.drawable.iv_like_press);
            ivUnLike.setImageResource(R.drawable.iv_unlike_cant_press);
        } else {
            ivUnLike.setImageResource(R.drawable.iv_unlike_presss);
            ivLike.setImageResource(R.drawable.iv_like_cant_press);
        }
    }

    @Override
    public void onCommonWordsLoaded(ArrayList<CommonWordsBean> wordsBeans) {

    }

    @Override
    public void onCommonWordsChanged(Object obj) {

    }

    @Override
    public void onCommonWordsSortChanged(Object obj) {

    }
}
