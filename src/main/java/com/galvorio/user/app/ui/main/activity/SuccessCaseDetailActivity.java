/*
 * Shows one success case fetched through the presenter and lets the user share it. initData reads
 * the "successCaseId" extra and asks LawyerCasePresenter for the detail. The presenter answers
 * through showSuccessCaseDetail, which fills the bound text views and parses the embedded
 * user-evaluation JSON. The received bean is kept so that the title-bar share button can build its
 * link from the case id and title.
 */
package com.galvorio.user.app.ui.main.activity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.contract.LawyerDetailContract;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.bean.UserEvaluation;
import com.galvorio.user.app.ui.main.presenter.LawyerCasePresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;

public class SuccessCaseDetailActivity extends BaseActivity<LawyerDetailContract.Presenter> implements LawyerDetailContract.View {
    /**
     * Last bean delivered by the presenter, possibly null; the share button does nothing while it
     * is null.
     */
    private SuccessCaseBean caseBean;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.customName)
    TextView customName;
    @BindView(R.id.businessType)
    TextView businessType;
    @BindView(R.id.seoTitle)
    TextView seoTitle;
    @BindView(R.id.introduction)
    TextView introduction;
    @BindView(R.id.painPoints)
    TextView painPoints;
    @BindView(R.id.caseReturn)
    TextView caseReturn;
    @BindView(R.id.productServidceshow)
    TextView productServidceshow;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.avatar)
    CircleImageView avatar;

    /**
     * Left empty. This screen only uses the success-case callback of View.
     */
    @Override
    public void showLawyerDetail(LawyerFirmBean lawyerFirmBean) {

    }

    @Override
    public void showSuccessCaseDetail(SuccessCaseBean data) {
      // Stored before the null check, so a null result also clears any earlier case for sharing.
      caseBean = data;
        if (data != null) {
            customName.setText(data.getCustomName());
            businessType.setText(data.getBusinessType());
            seoTitle.setText(data.getTitle());
            introduction.setText(data.getIntroduction());
            painPoints.setText(data.getPainPoints());
            // Wraps the return amount in a colored font tag and appends a fixed unit suffix. For a
            // value of 50, the view shows 50 in the accent color followed by the unit.
            String caseReturnStr = "<font color='#F96972'>" + data.getCaseReturn() + "</font>万元";
            caseReturn.setText(Html.fromHtml(caseReturnStr));
            productServidceshow.setText(data.getProductServidceshow());
            // The evaluation arrives as a JSON string inside the bean and is parsed with the
            // shared Gson instance. A null result leaves the evaluation views untouched.
            UserEvaluation userEvaluation = GsonHolder.getGson().fromJson(data.getUserEvaluation(), new TypeToken<UserEvaluation>() {
            }.getType());
            if (userEvaluation != null) {
                position.setText(userEvaluation.getPosition());
                name.setText(userEvaluation.getName());
                // Numbers accepted by ListUtils.isMobile keep their first three characters and
                // characters 8 to 11, with four asterisks between; for example, 12345678901
                // becomes 123****8901. Any other value is shown as is.
                String mobileStr = ListUtils.isMobile(userEvaluation.getMobile()) ? userEvaluation.getMobile().substring(0, 3) + "****" +
                        userEvaluation.getMobile().substring(7, 11) : userEvaluation.getMobile();
                mobile.setText(mobileStr);
                // A leading ideographic space indents the first line of the review text.
                content.setText("\u3000" + userEvaluation.getContent());
                com.bumptech.glide.Glide.with(this).load(userEvaluation.getAvatar()).into(avatar);
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        HudManager.showLoading(this);
        // -1 is sent when the extra is absent; the presenter is called in either case.
        int successCaseId = getIntent().getIntExtra("successCaseId", -1);
        mPresenter.querySuccessCaseDetail(successCaseId);
    }

    @Override
    protected void initView() {
        // Binding here wires both the fields and the @OnClick handler through the generated view
        // binding, so the views below are usable only after this call.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("蓝岸成功案例精选");
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_success_case_detail;
    }

    @Override
    public LawyerDetailContract.Presenter initPresenter() {
        return new LawyerCasePresenter(this, this);
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right})
    public void onViewClicked(View view) {
        // Taps that ClickUtils reports as too soon after a previous one are ignored for both
        // buttons.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                //分享
                if (caseBean != null) {
                    // The share link is a fixed page address plus the case id and a share type
                    // parameter. The case title becomes the share title, shown alongside a fixed
                    // description and image.
                    String url = "https://m.lanan.example/wx-mobile/successCaseDetail.html?id=" + caseBean.getId() + "&type=share";
                    String title = caseBean.getTitle();
                    ShareUtils.showShareBoardWithLink(this, new ShareCallback(this),
                            "链接", url,
                            "他们的官司是如何胜诉且拿到回款的呢",
                            title, "https://oss.lanan.example/shareImg/cgal.png");
                    ShareUtils.openShareBoard();
                }
                break;
        }
    }
}
