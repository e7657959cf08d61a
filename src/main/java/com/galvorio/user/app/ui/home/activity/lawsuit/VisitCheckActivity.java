/*
 * Shows or fills in a visit check through LawsuitPresenter. initView reads the optional id extra
 * and asks visitcheckDetail for that check, whose answer in showVisitCheckDetail writes each field
 * into the form. save reads the same views back into a VisitCheckInfoBean and hands it to
 * visitcheck, whose answer in showVisitCheckSubmitResult closes the screen. The form keeps no
 * state outside its views: each choice row writes its pick straight into a TextView through pick.
 * Every presenter call is preceded by a loading indicator, which the matching answer or
 * showNetWorkError dismisses.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.ChairBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckList;
import com.galvorio.user.app.ui.home.bean.WenshuBean;
import com.galvorio.user.app.ui.home.contract.VisitCheckContract;
import com.galvorio.user.app.ui.home.presenter.LawsuitPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.view.TopBar;

import java.util.ArrayList;

/**
 * A visit check: the company and what the legal service should cover. Opened with an id it shows
 * that check; without one it is a form whose choices come from fixed lists and which save sends.
 */
public class VisitCheckActivity extends BaseActivity<VisitCheckContract.VisitCheckPresenterApi> implements VisitCheckContract.VisitCheckView {
    private static final String FORM_URL = "https://m.app.example/wx-mobile/nolawsuit/visitcheck.html";
    /**
     * These views are bound by ButterKnife.bind in initView, so they are null before initView
     * runs. save and showVisitCheckDetail both read and write the fields below, so a field added
     * here has to be added to both methods.
     */
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.tvDiannao)
    TextView tvDiannao;
    @BindView(R.id.edCompany)
    EditText edCompany;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ed_zczb)
    EditText edZczb;
    @BindView(R.id.tv_sshy)
    TextView tvSshy;
    @BindView(R.id.ed_zyyw)
    EditText edZyyw;
    @BindView(R.id.tv_cyrs)
    TextView tvCyrs;
    @BindView(R.id.tv_fwly)
    TextView tvFwly;
    @BindView(R.id.tv_fwxq)
    TextView tvFwxq;
    @BindView(R.id.tv_fwqq)
    TextView tvFwqq;
    @BindView(R.id.tv_fwfs)
    TextView tvFwfs;
    @BindView(R.id.tv_sfzc)
    TextView tvSfzc;
    @BindView(R.id.tv_language)
    TextView tvLanguage;
    @BindView(R.id.ed_other_company)
    EditText edOtherCompany;
    @BindView(R.id.edOther)
    EditText edOther;
    @BindView(R.id.ed_yusuan)
    EditText ed_yusuan;

    @Override
    protected int initContentView() {
        return R.layout.activity_visit_check;
    }

    @Override
    public VisitCheckContract.VisitCheckPresenterApi initPresenter() {
        return new LawsuitPresenter(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.setTv_middle("企业法律需求查访");
        // A missing id extra reads as -1, and then no detail is requested. In that case the form
        // starts with whatever the layout shows.
        int id = getIntent().getIntExtra("id", -1);
        if (id != -1) {
            HudManager.showLoading(this);
            mPresenter.visitcheckDetail(id);
        }
    }

    public void onViewClicked(View view) {
        // A click that ClickUtils.isFastDoubleClick flags is dropped before the switch, so every
        // case below is guarded against a quick second tap.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tvDiannao:
            case R.id.tvBiaoge:
                CommonWebViewActivity.start(this, FORM_URL, "查访表格");
                break;
            case R.id.tvSave:
                save();
                break;
            case R.id.rl_type:
                // Each choice row opens pick with its own fixed list. The chosen text lands in the
                // matching TextView, and save sends that text as it stands.
                pick(tvType, "有限责任公司", "股份有限公司", "个人独资企业", "合伙企业", "其他");
                break;
            case R.id.rl_sshy:
                pick(tvSshy, "制造业", "建筑业", "批发和零售业", "信息技术", "金融业", "房地产业", "其他");
                break;
            case R.id.rl_cyrs:
                pick(tvCyrs, "50人以下", "50-200人", "200-1000人", "1000人以上");
                break;
            case R.id.rl_fwly:
                pick(tvFwly, "合同审查", "劳动人事", "知识产权", "债权债务", "股权投资", "其他");
                break;
            case R.id.rl_fwxq:
                pick(tvFwxq, "常年法律顾问", "专项法律服务", "诉讼仲裁");
                break;
            case R.id.rl_language:
                pick(tvLanguage, "中文", "中英文");
                break;
            case R.id.rl_fwfs:
                pick(tvFwfs, "线上", "线下", "线上加线下");
                break;
            case R.id.rl_fwqk:
                pick(tvFwqq, "一年", "两年", "三年及以上");
                break;
            case R.id.rl_zhongcai:
                pick(tvSfzc, "是", "否");
                break;
            case R.id.rl_yusuan:
                // The budget row has no list. Tapping it moves focus to the budget field and opens
                // the keyboard so the user can type an amount.
                ed_yusuan.requestFocus();
                showKeyboard(true);
                break;
            default:
                break;
        }
    }

    /**
     * Uses setItems, so which is the index of the tapped option. For example, tapping the second
     * entry of the staff-count list writes "50-200人" into tvCyrs. If the dialog is dismissed
     * without a tap, the target keeps its old text.
     */
    private void pick(TextView target, String... options) {
        new AlertDialog.Builder(this).setItems(options, (dialog, which) -> target.setText(options[which])).show();
    }

    private void save() {
        // The company name is the only required field. Every other field is sent even when empty:
        // edit fields are trimmed, while picked texts are sent untrimmed exactly as the view shows
        // them.
        if (TextUtils.isEmpty(edCompany.getText().toString().trim())) {
            ToastUtil.show("请输入企业名称");
            return;
        }
        VisitCheckInfoBean bean = new VisitCheckInfoBean();
        bean.setCompanyName(edCompany.getText().toString().trim());
        bean.setCompanyType(tvType.getText().toString());
        bean.setRegCapital(edZczb.getText().toString().trim());
        bean.setIndustry(tvSshy.getText().toString());
        bean.setMainBusiness(edZyyw.getText().toString().trim());
        bean.setStaffCount(tvCyrs.getText().toString());
        bean.setServiceArea(tvFwly.getText().toString());
        bean.setServiceNeed(tvFwxq.getText().toString());
        bean.setServicePeriod(tvFwqq.getText().toString());
        bean.setServiceMethod(tvFwfs.getText().toString());
        bean.setArbitration(tvSfzc.getText().toString());
        bean.setLanguage(tvLanguage.getText().toString());
        bean.setOtherCompany(edOtherCompany.getText().toString().trim());
        bean.setOther(edOther.getText().toString().trim());
        bean.setBudget(ed_yusuan.getText().toString().trim());
        // The loading indicator shown here is dismissed by showVisitCheckSubmitResult, or by
        // showNetWorkError if the request fails.
        HudManager.showLoading(this);
        mPresenter.visitcheck(bean);
    }

    @Override
    public void showVisitCheckDetail(VisitCheckInfoBean bean) {
        HudManager.dismissLoading();
        // The loading indicator is dismissed before the null check, so a null answer leaves the
        // form as it was without a spinner hanging.
        if (bean == null) return;
        edCompany.setText(bean.getCompanyName());
        tvType.setText(bean.getCompanyType());
        edZczb.setText(bean.getRegCapital());
        tvSshy.setText(bean.getIndustry());
        edZyyw.setText(bean.getMainBusiness());
        tvCyrs.setText(bean.getStaffCount());
        tvFwly.setText(bean.getServiceArea());
        tvFwxq.setText(bean.getServiceNeed());
        tvFwqq.setText(bean.getServicePeriod());
        tvFwfs.setText(bean.getServiceMethod());
        tvSfzc.setText(bean.getArbitration());
        tvLanguage.setText(bean.getLanguage());
        edOtherCompany.setText(bean.getOtherCompany());
        edOther.setText(bean.getOther());
        ed_yusuan.setText(bean.getBudget());
    }

    /**
     * The answer to save.
     */
    @Override
    public void showVisitCheckSubmitResult(String message) {
        // The message argument is not read. Any answer routed here shows the fixed success toast
        // and finishes the screen.
        HudManager.dismissLoading();
        ToastUtil.show("提交成功");
        finish();
    }

    @Override
    public void showNetWorkError() {
        // super handles the error display first; the loading indicator is then dismissed so the
        // screen stays usable.
        super.showNetWorkError();
        HudManager.dismissLoading();
    }

    /**
     * These VisitCheckView callbacks are required by the contract, and this screen leaves them
     * empty.
     */
    @Override
    public void showVisitCheckList(ArrayList<VisitCheckList> datas) {
    }

    @Override
    public void showWenshuList(ArrayList<WenshuBean> beans) {
    }

    @Override
    public void showChairList(ArrayList<ChairBean> beans) {
    }

    @Override
    public void showEciResult(String message) {
    }

    @Override
    public void showVisitCheckCount(String message) {
    }
}
