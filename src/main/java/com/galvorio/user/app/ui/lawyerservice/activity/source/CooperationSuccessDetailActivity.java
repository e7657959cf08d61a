/*
 * Shows a case source after a cooperation has succeeded, in one of two layouts chosen by the
 * "usertype" Intent extra: 0 shows the publisher's contact panel, and any other value shows the
 * first applying lawyer's panel. initView binds the views, reads the id and usertype extras and
 * sets up the header, and initData uses those values to ask the presenter for the case. The
 * showCaseSource view callback fills the labels and stores the case in caseSource. The dial
 * buttons and the email row read that stored case. The email row opens a dialog, and a valid
 * address from it is sent through the presenter's caseEmail. Share results and teardown are
 * forwarded to UMShareAPI.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.other.CircleImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract.CaseSourceContract;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.casesource.presenter.CaseSourcePresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.StatisticsUtils;
import com.galvorio.user.app.widget.dialog.CustomDialogFragment;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.List;

/**
 * 案源-合作成功详情页
 */
public class CooperationSuccessDetailActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter> implements CaseSourceContract.CaseSourceView {
    @BindView(R.id.iv_image)
    CircleImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvAmt)
    TextView tvAmt;
    @BindView(R.id.tvCaseReason)
    TextView tvCaseReason;
    @BindView(R.id.tvCaseStage)
    TextView tvCaseStage;
    @BindView(R.id.tvDeadTime)
    TextView tvDeadTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.iv_call_publisher)
    ImageView ivCallPublisher;
    @BindView(R.id.rl_email)
    RelativeLayout rlEmail;
    @BindView(R.id.rl_pubInf)
    RelativeLayout rlPubInf;
    @BindView(R.id.rl_lawInf)
    RelativeLayout rlLawInf;
    @BindView(R.id.tvModel)
    TextView tvModel;
    @BindView(R.id.tvServiceCharge)
    TextView tvServiceCharge;
    @BindView(R.id.iv_image2)
    CircleImageView ivImage2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.lawyear)
    TextView lawyear;
    @BindView(R.id.lawinf)
    TextView lawinf;
    @BindView(R.id.tvDec)
    TextView tvDesc2;


    /**
     * Both values come from Intent extras in initView and default to 0 when absent. An id of 0
     * makes initData send no request.
     */
    private int caseSourceId, userType;

    /**
     * Holds the last case passed to showCaseSource and stays null until then. Every click handler
     * returns early while it is null.
     */
    private CaseSourceNewBean caseSource;

    @Override
    public void showCaseSourceItems(List<CaseSourceNewBean> caseSourceNewBeans) {
    }

    @Override
    public void showCaseSource(CaseSourceNewBean caseSource) {
        // Stored even when null, so a null result clears the case the click handlers would use.
        this.caseSource = caseSource;
        if (caseSource != null) {
            // For usertype 0, the publisher's name and phone are appended after the text each view
            // already holds, which keeps a layout label in front. The avatar loads only for a
            // non-empty URL.
            if (userType == 0) {//接受者
                tvName.setText(tvName.getText() + caseSource.getUserName());
                tvPhone.setText(tvPhone.getText() + caseSource.getMobileNo());
                if (!TextUtils.isEmpty(caseSource.getAvatar())) {
                    ImageLoader2.load(this, caseSource.getAvatar(), ivImage);
                }
            } else {
                // For other user types, only the first entry of getLawyerInfos is shown. When
                // ListUtils reports the list empty, the lawyer panel stays as laid out.
                if (!ListUtils.isEmpty(caseSource.getLawyerInfos())) {
                    CaseApplyLawyerBean applyLawyerBean = caseSource.getLawyerInfos().get(0);
                    tvName2.setText(applyLawyerBean.getUserName());
                    lawinf.setText(applyLawyerBean.getLawfirmName());
                    // A law year of "0" reads as unknown. Any other value is wrapped, so "5" gives
                    // 执业年限：5年.
                    if (!"0".equals(applyLawyerBean.getLawYear())) {
                        lawyear.setText("执业年限：" + applyLawyerBean.getLawYear() + "年");
                    } else {
                        lawyear.setText("执业年限：未知");
                    }
                    ImageLoader2.load(this, applyLawyerBean.getAvatar(), ivImage2);
                }
            }
            // Joins the areas as province, space, city, each with a leading 、. For example, areas
            // P1/C1 and P2/C2 build "、P1 C1、P2 C2", and substring(1) drops the first separator to
            // show "P1 C1、P2 C2".
            if (!ListUtils.isEmpty(caseSource.getArea())) {
                String s = "";
                for (int i = 0; i < caseSource.getArea().size(); i++) {
                    s = s + "、" + caseSource.getArea().get(i).getProvince() + " " + caseSource.getArea().get(i).getCity();
                }
                if (s.length() > 1) {
                    tvArea.setText(s.substring(1));
                }
            }
            tvDesc.setText(caseSource.getCaseDesc());
            tvDeadTime.setText(tvDeadTime.getText() + caseSource.getEndDate());
            tvModel.setText(caseSource.getCorpModeString());

            // An empty signParty leaves the service-charge view unchanged. "0" shows the
            // party-pays text in a red tone, and any other value shows the platform text in a dark
            // tone.
            if (!TextUtils.isEmpty(caseSource.getSignParty())){
                if ("0".equals(caseSource.getSignParty())){
                    tvServiceCharge.setText("当事人（示例平台不收取服务费）");
                    tvServiceCharge.setTextColor(Color.parseColor("#C67878"));
                }else{
                    tvServiceCharge.setText("示例平台");
                    tvServiceCharge.setTextColor(Color.parseColor("#242A32"));
                }
            }

            tvAmt.setText(caseSource.getCaseAmtString() + "元");
            tvCaseReason.setText(caseSource.getCaseReasonName());

            // caseBizMode 1 gets the prefix 诉讼- and every other value gets 执行-. The prefix goes
            // before the view's existing text and the stage string.
            if (1 == caseSource.getCaseBizMode()) {
                tvCaseStage.setText("诉讼-" + tvCaseStage.getText() + caseSource.getCaseStageString());
            } else {
                tvCaseStage.setText("执行-" + tvCaseStage.getText() + caseSource.getCaseStageString());

            }
            // The email row is visible only when the case has a non-empty caseId, so it cannot be
            // tapped for a case without one.
            if (TextUtils.isEmpty(caseSource.getCaseId())) {
                rlEmail.setVisibility(View.GONE);
            } else {
                rlEmail.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> applyLawyerBeans) {
    }

    @Override
    public void showCaseSourceDetail(CaseSourceNewBean caseSourceNewBean) {
    }

    @Override
    public void showActiveCount(int count) {
    }

    @Override
    public void showCaseApplyResult(String message) {
    }

    @Override
    public void showPubFailure(String message) {
    }

    @Override
    public void showDeleteCasePubResult(String message) {
    }

    @Override
    public void showFavorResult(String message) {
    }

    @Override
    public void showApplyCancelResult(String message) {
    }

    @Override
    public void showTipMessage(String message) {
    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        return new CaseSourcePresenter(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_cooperation_success_detail;
    }

    @Override
    protected void initData() {
        // No request is made for an id of 0 or less. userType picks the presenter call. Of the
        // view callbacks, only showCaseSource renders anything.
        if (caseSourceId > 0) {
            if(userType == 0){
                mPresenter.caseSourceDetail(caseSourceId);
            }else{
                mPresenter.myPubCaseSource(caseSourceId);
            }
        }
    }



    @Override
    protected void initView() {
        ButterKnife.bind(this);
        StatisticsUtils.onPageView(this, "caseLibraryDetailsPV", "", "");

        // Missing extras default to 0. That selects the publisher-contact layout and makes
        // initData skip its request.
        caseSourceId = getIntent().getIntExtra("id", 0);
        userType = getIntent().getIntExtra("usertype",0);
        // The header's right action opens the dialer with a fixed service number. ACTION_DIAL only
        // fills in the number and does not place the call.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View rightView) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "4000-000-000"));
                startActivity(intent);
            }
        });
        // The panel is chosen here, before any data arrives, using the same userType test that
        // showCaseSource uses to decide which panel it fills.
        if(userType == 0){
            tvDesc2.setText("赞！已合作此案件");
            ivBg.setImageResource(R.drawable.bg_cooperation_success_apply);
            rlPubInf.setVisibility(View.VISIBLE);
            rlLawInf.setVisibility(View.GONE);
        }else{
            tvDesc2.setText("祝贺，合作顺利～");
            ivBg.setImageResource(R.drawable.bg_cooperation_success_publish);
            rlPubInf.setVisibility(View.GONE);
            rlLawInf.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK receives the results of activities it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // ShareUtils.shareAction is static state shared across screens. Closing it on a
        // configuration change drops an open share panel, and the null check covers the case where
        // no share has started.
        ShareAction shareAction = ShareUtils.shareAction;
        if (shareAction != null) {
            shareAction.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity after the base teardown.
        UMShareAPI.get(this).release();
    }

    @OnClick({R.id.iv_call_publisher, R.id.rl_email,R.id.iv_call_publisher2})
    public void onViewClicked(View view) {
        // Drops taps that isFastClick reports as too quick. This is on top of the debouncing
        // listener installed by the view binding.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_call_publisher://拨打电话
                if (null == caseSource) return;
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + caseSource.getMobileNo()));
                startActivity(intent);
                break;
            case R.id.iv_call_publisher2:
                // Dials the first lawyer's number, the same entry showCaseSource displays. Returns
                // if the case is null or its lawyer list is empty.
                if(null == caseSource ||ListUtils.isEmpty(caseSource.getLawyerInfos()))return;
                CaseApplyLawyerBean applyLawyerBean = caseSource.getLawyerInfos().get(0);
                Intent intent1 = new Intent(Intent.ACTION_DIAL);
                intent1.setData(Uri.parse("tel:" + applyLawyerBean.getMobileNo()));
                startActivity(intent1);
                break;
            case R.id.rl_email://提交邮箱
                if (null == caseSource) return;
                // Passes the case's own id, not caseSourceId from the Intent.
                showEmailDialog(caseSource.getId());
                break;

        }
    }

    /**
     * 显示自定义弹窗
     */
    private void showEmailDialog(int id) {
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        // The callback receives the dialog and the entered text. An empty or invalid address shows
        // a toast and returns with the dialog still open. Only a valid address dismisses the
        // dialog, shows the loading HUD and calls caseEmail with the case id.
        new CustomDialogFragment(( f,   emailAddress) -> {

            if (TextUtils.isEmpty(emailAddress)) {
                ToastUtil.showToast("请输入接收案件材料的邮箱");
                return;
            }
            if (ListUtils.isEmail(emailAddress)) {
                f.dismiss();

            } else {
                ToastUtil.showToast("邮箱不符合规则");
                return;
            }
            HudManager.showLoading(this);
            mPresenter.caseEmail(id, emailAddress);
        }
        ).show(fragmentManager1, "customD");
    }

    @Override
    public void showCaseEmailResult(String s) {
        // Shows a fixed success toast, and the text shown does not depend on s.
        ToastUtil.showToast("发送邮箱成功,请注意查收");
    }


}
