/*
 * Shows one issued electronic invoice, loaded by id through an InvoiceContract presenter, and lets
 * the user either resubmit a failed invoice or have it sent again by email. start passes the id,
 * initData asks the presenter for the details, and showInvoiceInfo fills in the form, price, order
 * list and bottom button. The button and the preview link both branch on status "3" from the
 * loaded invoiceInfo, so taps before the data arrives do nothing. The presenter reports results
 * through showInvoiceSubmitted and showEmailSent.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.minevan.base.core.activity.ActivityManageUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BaseBodyBean;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.InvoiceContract;
import com.galvorio.user.app.ui.me.activity.adapter.OrderItemViewHolder;
import com.galvorio.user.app.ui.me.activity.vip.MyOrderListActivity;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.presenter2.InvoicePresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InvoiceDetailsActivity extends BaseActivity<InvoiceContract.Presenter> implements InvoiceContract.View2 {
  @BindView(R.id.iv_title_left)
  ImageView ivTitleLeft;
  @BindView(R.id.iv_title_close_all)
  ImageView ivClose;
  @BindView(R.id.tv_center)
  TextView tvCenter;
  @BindView(R.id.ed_tittle)
  EditText edTittle;
  @BindView(R.id.ed_num)
  EditText edNum;
  @BindView(R.id.rl_num)
  RelativeLayout rlNum;
  @BindView(R.id.ed_email)
  EditText edEmail;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_next)
  TextView tvNext;
  @BindView(R.id.failTxt)
  TextView failTxt;
  @BindView(R.id.tv_title_right)
  TextView tvTitleRight;
  @BindView(R.id.iv_title_right)
  ImageView ivTitleRight;
  @BindView(R.id.tv_order_sum)
  TextView tvOrderSum;
  @BindView(R.id.recyclerView)
  EasyRecyclerView recyclerView;
  /**
   * Last loaded invoice. It stays null until showInvoiceInfo runs, and every click branch that
   * needs data checks it first.
   */
  private InvoiceInfoBean invoiceInfo;
  private RecyclerArrayAdapter<OrderListBean> adapter;
  /**
   * Read from the "id" extra. It is 0 when the extra is missing.
   */
  private int invoiceId;
  @BindView(R.id.line_num)
  View lineNum;

  public static void start(Context context, int id) {
    Intent intent = new Intent(context, InvoiceDetailsActivity.class);
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  @Override
  public InvoiceContract.Presenter initPresenter() {
    // The presenter gets this activity as both context and view, so its results come back through
    // the show methods below.
    return new InvoicePresenter(this, this);
  }

  @Override
  protected void initData() {
    super.initData();
    // A missing or non-positive id sends no query, which leaves the form empty and the action
    // buttons inert.
    if (invoiceId > 0) {
      mPresenter.queryInvoiceDetails(invoiceId);
    }
  }


  @Override
  protected int initContentView() {
    return R.layout.activity_invoice_details;
  }

  @Override
  protected void initView() {
    ButterKnife.bind(this);
    invoiceId = getIntent().getIntExtra("id", 0);
    tvCenter.setVisibility(View.VISIBLE);
    ivTitleLeft.setVisibility(View.VISIBLE);
    tvCenter.setText("开具电子发票");
    tvTitleRight.setText("客服电话");
    tvTitleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    ivTitleLeft.setImageResource(R.drawable.icon_arrow_fh_black);
    ivClose.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void showInvoiceInfo(InvoiceInfoBean bean) {
    // A null result is ignored, so any earlier data stays on screen.
    if (bean != null) {
      invoiceInfo = bean;
      edEmail.setText(bean.getEmail());
      edTittle.setText(bean.getInvoiceTitle());
      // Adding an empty string makes setText take a CharSequence. A bare int would be read as a
      // string resource id.
      tvPrice.setText("" + bean.getTotalAmt());
      // The order list must not be null, since its size is read directly. For example, three
      // orders give a label ending in (3).
      tvOrderSum.setText("包含订单(" + bean.getWinCoinOrderFormVOS().size() + ")");
      // Only title type "0" reveals the tax-number row and its divider and fills in the number.
      // Other types leave their visibility unchanged.
      if ("0".equals(bean.getInvoiceTitleType())) {
        rlNum.setVisibility(View.VISIBLE);
        lineNum.setVisibility(View.VISIBLE);
        edNum.setText(bean.getTaxNo());
      }
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      recyclerView.setLayoutManager(layoutManager);
      // A new adapter is built on each call, so a repeated result replaces the list instead of
      // appending to it.
      adapter = new RecyclerArrayAdapter<OrderListBean>(this) {
        @Override
        public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
          return new OrderItemViewHolder(parent, InvoiceDetailsActivity.this);
        }
      };
      recyclerView.setAdapterWithProgress(adapter);
      adapter.addAll(bean.getWinCoinOrderFormVOS());
      // 状态为 3 时显示失败提示，并允许修改信息后重新提交
      if ("3".equals(bean.getStatus())) {
        failTxt.setVisibility(View.VISIBLE);
        tvNext.setText("重新提交");
        edTittle.setEnabled(true);
        edNum.setEnabled(true);
        edEmail.setEnabled(true);
      } else {
        failTxt.setVisibility(View.GONE);
        tvNext.setText("重新发送至邮箱");
      }

    }
  }


  @Override
  public void showOrderList(BaseBodyBean<OrderListBean> bean) {

  }

  @Override
  public void showLastInvoiceInfo(InvoiceInfoBean bean) {

  }

  @Override
  public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> bean) {

  }

  @Override
  public void showEciSearchResult(String message) {

  }

  @Override
  public void showInvoiceSubmitted(EciCreditBean bean) {
    ToastUtil.showToast("重新开票成功~");
    // An empty InvoiceInfoBean is posted on the default EventBus as a signal. Then the success
    // screen opens and this one closes.
    EventBus.getDefault().post(new InvoiceInfoBean());
    readyGo(OpenSucceeActivity.class);
    finish();
  }

  @Override
  public void showEciCredit(EciCreditBean message) {

  }

  @Override
  public void showEmailSent(String s) {
    // The message s from the presenter is not shown. A fixed confirmation is shown instead.
    ToastHelper.showToast(this, "发送邮箱申请已提交，请注意查收");
  }

  @Override
  public void showInvoiceFailCount(Integer count) {

  }

  @OnClick({R.id.iv_title_close_all, R.id.ll_title_left, R.id.tv_next, R.id.tv_title_right, R.id.tv_see_invoice})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Closes every recorded instance of the invoice and order screens in this flow, checking
      // first that each class has a record, and then closes this activity.
      case R.id.iv_title_close_all:
        if (ActivityManageUtil.getInstance().containsRecord(CanOpenInvoiceListActivity.class)) {
          ActivityManageUtil.getInstance().finishActivitiesOfClass(CanOpenInvoiceListActivity.class);
        }
        if (ActivityManageUtil.getInstance().containsRecord(OpenSucceeActivity.class)) {
          ActivityManageUtil.getInstance().finishActivitiesOfClass(OpenSucceeActivity.class);
        }
        if (ActivityManageUtil.getInstance().containsRecord(OpenInvoiceActivity.class)) {
          ActivityManageUtil.getInstance().finishActivitiesOfClass(OpenInvoiceActivity.class);
        }
        if (ActivityManageUtil.getInstance().containsRecord(MyOrderListActivity.class)) {
          ActivityManageUtil.getInstance().finishActivitiesOfClass(MyOrderListActivity.class);
        }
        if (ActivityManageUtil.getInstance().containsRecord(InvoiceRecordListActivity.class)) {
          ActivityManageUtil.getInstance().finishActivitiesOfClass(InvoiceRecordListActivity.class);
        }
        finish();
        break;
      case com.minevan.base.R.id.ll_title_left:
        finish();
        break;
      case R.id.tv_see_invoice:
        //预览发票
        if (invoiceInfo != null) {
          // A failed invoice has no document to preview, so the user is told to resubmit.
          // Otherwise its download URL opens in the web view with an empty title.
          if ("3".equals(invoiceInfo.getStatus())) {
            ToastUtil.showToast("请重新提交~");
          } else {
            CommonWebViewActivity.start(this, invoiceInfo.getDownloadUrl(), "");
          }
        }
        break;
      case R.id.tv_next:
        if (invoiceInfo != null) {
          // Resubmission builds a new bean from the edited title, tax number and email. It copies
          // the type, amount and order ids from the loaded invoice and sends the bean under the
          // existing invoice id.
          if ("3".equals(invoiceInfo.getStatus())) {
            InvoiceInfoBean bean = new InvoiceInfoBean();
            bean.setEmail(edEmail.getText().toString());
            bean.setInvoiceTitle(edTittle.getText().toString());
            bean.setInvoiceTitleType(invoiceInfo.getInvoiceTitleType());
            bean.setTaxNo(edNum.getText().toString());
            bean.setTotalAmt(invoiceInfo.getTotalAmt());
            bean.setOrderIds(invoiceInfo.getOrderIds());
            mPresenter.reAddInvoice(invoiceInfo.getInvoiceId(), bean);
          } else {
            // Otherwise the ids of the shown orders are gathered into invoiceInfo. The presenter
            // is then asked to email the invoice to the address loaded with it, not to the text in
            // edEmail.
            List<String> orderIds = new ArrayList<>();
            for (int i = 0; i < invoiceInfo.getWinCoinOrderFormVOS().size(); i++) {
              orderIds.add(invoiceInfo.getWinCoinOrderFormVOS().get(i).getOrderId());
            }
            invoiceInfo.setOrderIds(orderIds);
            mPresenter.sendEmail(invoiceInfo.getEmail(), invoiceInfo.getInvoiceId());
          }
        }
        break;
      case R.id.tv_title_right:
        DialogUtils.showDialog(InvoiceDetailsActivity.this, "联系客服", "4000-000-000", "确定", "取消", false, false,
                () -> {
                  DialogUtils.dismissDialog();
                  Intent intent = new Intent(Intent.ACTION_DIAL);
                  Uri data = Uri.parse("tel:4000-000-000");
                  intent.setData(data);
                  startActivity(intent);
                });
        break;

    }
  }
}
