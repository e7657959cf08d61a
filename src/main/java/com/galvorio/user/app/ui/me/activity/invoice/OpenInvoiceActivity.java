/*
 * Collects invoice details for the orders passed in through start, checks them and hands an
 * InvoiceInfoBean to the presenter. start puts the price, order count and order list in the
 * Intent, and initView reads them back and wires the type radio group so the tax number row shows
 * only for a company title. initData asks the presenter for the last request, and
 * showLastInvoiceInfo fills the form from it. submit builds the bean from the fields and the
 * orders' ids and amounts. showInvoiceSubmitted then posts an event, opens the success screen and
 * closes this one.
 */
package com.galvorio.user.app.ui.me.activity.invoice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.contract2.InvoiceContract;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.presenter2.InvoicePresenter;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The invoice request for the chosen orders: title type ("0" company with tax number, "1"
 * person), title and email. The last request fills the form in.
 */
public class OpenInvoiceActivity extends BaseActivity<InvoiceContract.Presenter> implements InvoiceContract.View2 {

    private EditText edTittle, edNum, edEmail;
    private RadioGroup typeGroup;
    private List<OrderListBean> orders;

    public static void start(Context context, String price, String selectNum, List<OrderListBean> orders) {
        Intent intent = new Intent(context, OpenInvoiceActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("selectNum", selectNum);
        // The cast throws at runtime unless the list is serializable; initView casts it back to
        // List<OrderListBean>.
        intent.putExtra("orders", (Serializable) orders);
        context.startActivity(intent);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_open_invoice;
    }

    @Override
    public InvoiceContract.Presenter initPresenter() {
        return new InvoicePresenter(this, this);
    }

    @Override
    protected void initView() {
        // This is null when the activity starts without the "orders" extra; submit then sends no
        // ids and a zero total.
        orders = (List<OrderListBean>) getIntent().getSerializableExtra("orders");
        ((TextView) findViewById(R.id.tv_center)).setText("开具发票");
        ((TextView) findViewById(R.id.tvPrice)).setText(getIntent().getStringExtra("price"));
        ((TextView) findViewById(R.id.tvOrderSum)).setText(getIntent().getStringExtra("selectNum"));
        edTittle = findViewById(R.id.edTittle);
        edNum = findViewById(R.id.edNum);
        edEmail = findViewById(R.id.edEmail);
        typeGroup = findViewById(R.id.typeGroup);
        // The tax number row is visible only while the company button is checked.
        typeGroup.setOnCheckedChangeListener((group, checkedId) ->
                findViewById(R.id.rlNum).setVisibility(checkedId == R.id.typeCompany ? View.VISIBLE : View.GONE));
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        findViewById(R.id.tvOrderSum).setOnClickListener(v -> IncludeOrderListActivity.start(this, orders));
        findViewById(R.id.tv_next).setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        mPresenter.getLastInvoiceInfo();
    }

    private void submit() {
        boolean company = typeGroup.getCheckedRadioButtonId() == R.id.typeCompany;
        // Title and email are always required; the tax number is required only for a company
        // title.
        if (TextUtils.isEmpty(edTittle.getText()) || TextUtils.isEmpty(edEmail.getText())
                || (company && TextUtils.isEmpty(edNum.getText()))) {
            ToastUtil.show("请填写完整的发票信息");
            return;
        }
        InvoiceInfoBean bean = new InvoiceInfoBean();
        bean.setInvoiceTitleType(company ? "0" : "1");
        bean.setInvoiceTitle(edTittle.getText().toString());
        // A person title sends no tax number, even if the hidden field still holds one.
        bean.setTaxNo(company ? edNum.getText().toString() : null);
        bean.setEmail(edEmail.getText().toString());
        List<String> orderIds = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        if (orders != null) {
            for (OrderListBean order : orders) {
                orderIds.add(order.getOrderId());
                // Empty amounts are skipped. For example, amounts "12.50", "" and "7.5" give ids
                // for all three orders and a total of 20.00.
                if (!TextUtils.isEmpty(order.getTransAmt())) total = total.add(new BigDecimal(order.getTransAmt()));
            }
        }
        bean.setOrderIds(orderIds);
        bean.setTotalAmt(total);
        mPresenter.addInvoice(bean);
    }

    /**
     * The last invoice request, to fill the form in.
     */
    public void showLastInvoiceInfo(InvoiceInfoBean bean) {
        // With no previous request, the form keeps its layout defaults.
        if (bean == null) return;
        // Only "1" selects person; any other value, null included, selects company.
        // RadioGroup.check fires the initView listener when the choice changes, so the tax number
        // row follows it.
        typeGroup.check("1".equals(bean.getInvoiceTitleType()) ? R.id.typePerson : R.id.typeCompany);
        edTittle.setText(bean.getInvoiceTitle());
        edNum.setText(bean.getTaxNo());
        edEmail.setText(bean.getEmail());
    }

    @Override
    public void showInvoiceSubmitted(EciCreditBean data) {
        // Posts a blank InvoiceInfoBean on the default bus for any subscriber before leaving.
        EventBus.getDefault().post(new InvoiceInfoBean());
        readyGo(OpenSucceeActivity.class);
        // Finishing here means back from the success screen does not return to the filled form.
        finish();
    }

    @Override
    public void showEciSearchResult(String message) {
    }

    @Override
    public void showEciCredit(EciCreditBean data) {
    }

    @Override
    public void showInvoiceList(BaseBodyBean<InvoiceInfoBean> body) {
    }

    @Override
    public void showOrderList(BaseBodyBean<OrderListBean> body) {
    }

    @Override
    public void showInvoiceInfo(InvoiceInfoBean bean) {
    }

    @Override
    public void showInvoiceFailCount(Integer data) {
    }

    @Override
    public void showEmailSent(String data) {
    }
}
