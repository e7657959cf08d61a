/*
 * Lets the user enter a name and a phone number to grant a person access to a case identified by
 * the caseId extra of the launching intent. Tapping the right title text checks that both fields
 * are filled and that the phone passes the mobile-number check. It then asks for confirmation,
 * shows a loading indicator and calls the presenter's addPersonnel. The presenter answers through
 * showPersonnel: on a non-null result it shows a success toast, closes the screen and posts the
 * result on EventBus's default bus. Every other View2 callback is empty here, and the back area
 * simply finishes.
 */
package com.galvorio.user.app.ui.casecenter.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseAllDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseDetailBean;
import com.galvorio.user.app.ui.casecenter.bean.CasePersonnelBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseTeamContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseTeamPresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DialogUtils;
import com.galvorio.user.app.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 添加人员（被授权人）
 */
public class CaseAddPersonnelActivity extends BaseActivity<CaseTeamContract.Presenter> implements CaseTeamContract.View2 {
  @BindView(R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.tv_title_right)
  TextView tv_title_right;
  @BindView(R.id.personnel_name)
  EditText personnel_name;
  @BindView(R.id.personnel_phone)
  EditText personnel_phone;
  /**
   * Read once from the intent. It is null if the extra was absent and is passed unchanged to
   * addPersonnel.
   */
  private String caseId;

  @Override
  protected int initContentView() {
    return R.layout.activity_case_add_personnel;
  }

  @Override
  protected void initData() {
    caseId = getIntent().getStringExtra("caseId");
    LogUtil.log("caseId: " + caseId);
  }

  @Override
  protected void initView() {
    // Must run before any @BindView field is used. It fills those fields and wires onViewClicked
    // to the two title views.
    ButterKnife.bind(this);
    tvCenter.setText("添加授权");
    tv_title_right.setText("完成");
    tv_title_right.setTextColor(getResources().getColor(R.color.color_1775));
    ivTitleLeft.setVisibility(View.VISIBLE);
    tvCenter.setVisibility(View.VISIBLE);
    tv_title_right.setVisibility(View.VISIBLE);

  }

  @Override
  public CaseTeamContract.Presenter initPresenter() {
    return new CaseTeamPresenter(this, this);
  }

  /**
   * This and the other empty callbacks only satisfy the View2 interface; this screen acts solely
   * on showPersonnel.
   */
  @Override
  public void showCaseDetail(CaseDetailBean caseDetailBean) {

  }

  @Override
  public void showCaseAllDetail(CaseAllDetailBean caseAllDetailBean) {

  }

  @Override
  public void showCaseDocs(ArrayList<CaseAllDetailBean.CaseDocResponseBean> caseDocResponseBeans) {

  }

  @Override
  public void showAliOssToken(AliOssResponse caseDocTokenResponseBean) {

  }

  @Override
  public void onTeamCreated(String s) {

  }

  @Override
  public void onFeedbackSubmitted(Object s) {

  }

  @Override
  public void onMessagesRead(Object s) {

  }

  @Override
  public void onPersonnelCancelled(int position) {

  }

  @Override
  public void showPersonnel(CasePersonnelBean casePersonnelBean) {
    // A null result does nothing: no toast is shown and the screen stays open.
    if (casePersonnelBean != null) {
      ToastUtil.show("授权成功");
      finish();
      // finish() only schedules the close, so this post still runs after it. Subscribers on the
      // default bus receive the new personnel object.
      EventBus.getDefault().post(casePersonnelBean);
    }
  }

  @Override
  public void showCaseInfos(ArrayList<CaseCenterBean> caseCenterBeans) {

  }

  @Override
  public void showEmptyState() {

  }

  @Override
  public void showCaseCount(String count) {

  }

  /**
   * The two ids come from different R classes: the back area from com.minevan.base and the right
   * title from the app.
   */
  @OnClick({com.minevan.base.R.id.ll_title_left, R.id.tv_title_right})
  public void onViewClicked(View view) {
    //防止点击多次
    if (ClickUtils.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      case com.minevan.base.R.id.ll_title_left:
        finish();
        break;
      case R.id.tv_title_right:
        // Both values are captured here, at tap time, so edits made after the dialog opens do not
        // change what is sent.
        String personnelName = personnel_name.getText().toString();
        String personnelPhone = personnel_phone.getText().toString();
        if (ListUtils.isEmpty(personnelName) || ListUtils.isEmpty(personnelPhone)) {
          ToastUtil.show("请填写完整信息后再操作！");
          return;
        }
        // The mobile-number check runs only after both fields are known to be non-empty. A failing
        // number shows a toast and sends nothing.
        if (ListUtils.isMobileNumber(personnelPhone)) {
          DialogUtils.showConfirmDialog(this, "您确定要授权吗?", "添加授权后，被授权者可以查看案件信息，如果该案件有群组，被授权人也会自动加入群组。", "", "", false, false, new DialogUtils.ConfirmListener() {
            @Override
            public void onConfirmListener() {
              // Closes the dialog before showing the loading indicator, so the two do not stack.
              DialogUtils.dismissDialog();
              HudManager.showLoading(CaseAddPersonnelActivity.this);
              // Arguments go in the order case id, phone, name. The reply arrives later through
              // showPersonnel.
              mPresenter.addPersonnel(caseId, personnelPhone, personnelName);
            }
          });
        } else {
          ToastUtil.show("手机号无效");
        }
        break;
    }
  }

}
