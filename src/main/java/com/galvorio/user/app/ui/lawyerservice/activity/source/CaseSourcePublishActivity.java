/*
 * Fills a form from the "data" case source or starts a new one, lets the user set a first area and
 * an optional second area, and sends the bean through publishCaseSource. publish validates the
 * fields and writes them back into the same bean, so fields the form does not show keep their
 * values. showFirstRegionPicker and showSecondRegionPicker open the picker for each area, and a
 * choice updates its field and label. A success reply shows a toast and closes the screen; a
 * failure shows the message and leaves the form open.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.source;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casesource.presenter.CaseSourcePresenter;
import com.galvorio.user.app.ui.contract.CaseSourceContract;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseApplyLawyerBean;
import com.galvorio.user.app.ui.lawyerservice.bean.CaseSourceNewBean;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.RegionDataLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishes a case source, or changes the one given as "data": case reason, amount, areas,
 * deadline and description. The first area comes from the first region picker and a second
 * one may be added from the second.
 */
public class CaseSourcePublishActivity extends BaseActivity<CaseSourceContract.CaseSourcePresenter>
        implements CaseSourceContract.CaseSourceView {
    private EditText reasonEdit, amtEdit, endDateEdit, descEdit;
    private TextView areaText, secondAreaText;
    /**
     * Edited in place. When it comes from the intent, fields that are not on the form go back
     * unchanged.
     */
    private CaseSourceNewBean bean;
    /**
     * Holds at most one entry, the first area; the first picker clears it before adding.
     */
    private final List<CaseSourceNewBean.AreaBean> areas = new ArrayList<>();
    /**
     * The optional second area; it stays null until one is picked or loaded from the bean.
     */
    private CaseSourceNewBean.AreaBean secondArea;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_source_publish;
    }

    @Override
    public CaseSourceContract.CaseSourcePresenter initPresenter() {
        return new CaseSourcePresenter(this, this);
    }

    @Override
    protected void initView() {
        reasonEdit = (EditText) findViewById(R.id.caseReason);
        amtEdit = (EditText) findViewById(R.id.amt);
        endDateEdit = (EditText) findViewById(R.id.endDate);
        descEdit = (EditText) findViewById(R.id.desc);
        areaText = (TextView) findViewById(R.id.area);
        secondAreaText = (TextView) findViewById(R.id.secondArea);
        areaText.setOnClickListener(v -> new RegionDataLoader(this, 1).load());
        secondAreaText.setOnClickListener(v -> new RegionDataLoader(this, 2).load());
        findViewById(R.id.publish).setOnClickListener(v -> publish());
        bean = (CaseSourceNewBean) getIntent().getSerializableExtra("data");
        // The listeners are already set above, so an early return for a new case source still
        // leaves the form working.
        if (bean == null) {
            bean = new CaseSourceNewBean();
            return;
        }
        reasonEdit.setText(bean.getCaseReasonName());
        // toPlainString keeps the amount out of exponent form; for example, 1E+4 is shown as
        // 10000.
        amtEdit.setText(bean.getCaseAmt() == null ? "" : bean.getCaseAmt().toPlainString());
        endDateEdit.setText(bean.getEndDate());
        descEdit.setText(bean.getCaseDesc());
        if (bean.getArea() != null && !bean.getArea().isEmpty()) {
            areas.add(bean.getArea().get(0));
            areaText.setText(bean.getArea().get(0).getProvince() + bean.getArea().get(0).getCity());
            // Only the first two areas are shown, and publish rebuilds the list from these two, so
            // any further areas are dropped.
            if (bean.getArea().size() > 1) {
                secondArea = bean.getArea().get(1);
                secondAreaText.setText(secondArea.getProvince() + secondArea.getCity());
            }
        }
    }

    private void publish() {
        String reason = reasonEdit.getText().toString().trim();
        String amt = amtEdit.getText().toString().trim();
        // The end date and description may be empty; the case reason, the amount and a first area
        // are required.
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(amt) || areas.isEmpty()) {
            ToastUtil.show("请填写案由、标的金额和地区");
            return;
        }
        try {
            // Parsing fails for text such as "abc" or "12,5", while "12.5" parses. On failure the
            // method returns before any other field of the bean is changed.
            bean.setCaseAmt(new BigDecimal(amt));
        } catch (NumberFormatException e) {
            ToastUtil.show("请输入正确的标的金额");
            return;
        }
        // The first area always comes first in the list, followed by the second area when there is
        // one.
        List<CaseSourceNewBean.AreaBean> all = new ArrayList<>(areas);
        if (secondArea != null) {
            all.add(secondArea);
        }
        bean.setCaseReasonName(reason);
        bean.setEndDate(endDateEdit.getText().toString().trim());
        bean.setCaseDesc(descEdit.getText().toString().trim());
        bean.setArea(all);
        mPresenter.publishCaseSource(bean);
    }

    public void showFirstRegionPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cities) {
        showPicker(provinces, cities, area -> {
            // Cleared first so that picking again replaces the first area instead of adding to it.
            areas.clear();
            areas.add(area);
            areaText.setText(area.getProvince() + area.getCity());
        });
    }

    public void showSecondRegionPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cities) {
        showPicker(provinces, cities, area -> {
            secondArea = area;
            secondAreaText.setText(area.getProvince() + area.getCity());
        });
    }

    private interface AreaPicked {
        void onPicked(CaseSourceNewBean.AreaBean area);
    }

    private void showPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cities, AreaPicked picked) {
        // Without provinces no picker opens, and the area stays as it was.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // A province with no cities gives an empty city; for example, when cities.get(2) is
            // empty, choosing province 2 yields "".
            String city = cities.get(options1).isEmpty() ? "" : cities.get(options1).get(options2);
            picked.onPicked(new CaseSourceNewBean.AreaBean(provinces.get(options1).getName(), city));
        }).setTitleText("地区选择").setTitleColor(Color.BLACK).setSubmitColor(Color.BLACK).build();
        // The raw cast lets the nested city lists fit the picker's generic second-level parameter.
        picker.setPicker(provinces, (List) cities);
        picker.show();
    }

    @Override
    public void showCaseSource(CaseSourceNewBean published) {
        // The bean in the reply is not read; success only shows a toast and closes the screen.
        ToastUtil.show("发布成功");
        finish();
    }

    @Override
    public void showPubFailure(String message) {
        ToastUtil.show(TextUtils.isEmpty(message) ? "发布失败" : message);
    }

    @Override
    public void showCaseSourceItems(List<CaseSourceNewBean> items) {
    }

    @Override
    public void showCaseEmailResult(String message) {
    }

    @Override
    public void showCaseSourceDetail(CaseSourceNewBean info) {
    }

    @Override
    public void showApplyLawyers(List<CaseApplyLawyerBean> items) {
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
    public void showActiveCount(int count) {
    }

    @Override
    public void showCaseApplyResult(String message) {
    }
}
