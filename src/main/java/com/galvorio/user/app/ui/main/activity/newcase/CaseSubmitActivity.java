/*
 * Collects a new case and submits it. initView finds the fields and makes the area field ask
 * RegionDataLoader for the region lists, which come back through showAreaPicker. The chosen names
 * are kept in province, city and county. submit checks the required fields, builds the request
 * with the user's mobile number and the chosen area, and hands it to the presenter, which answers
 * through onApplyCaseSuccess. On success, the saved record and the typed amount go to the success
 * screen and this form closes.
 */
package com.galvorio.user.app.ui.main.activity.newcase;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.casecenter.bean.CaseCenterBean;
import com.galvorio.user.app.ui.casecenter.bean.CaseStageBean;
import com.galvorio.user.app.ui.casecenter.bean.SimpleOrdersBean;
import com.galvorio.user.app.ui.caseteam.contract.CaseApplyContract;
import com.galvorio.user.app.ui.caseteam.presenter.CaseApplyPresenter;
import com.galvorio.user.app.ui.main.bean.CaseApplyRequestbean;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * New case form: creditor, debtor, amount, the creditor's area and a description. The case is
 * submitted as a CaseApplyRequestbean; its saved record opens the success screen.
 */
public class CaseSubmitActivity extends BaseActivity<CaseApplyContract.Presenter> implements CaseApplyContract.View2 {
    private EditText creditorName, debtorName, edtAmt, caseDesc;
    private TextView creditorArea;
    /**
     * These stay empty strings until an area is picked, and are sent that way if none is chosen.
     */
    private String province = "", city = "", county = "";
    /**
     * Created in initView and released in onDestroy.
     */
    private RegionDataLoader regionLoader;

    @Override
    protected int initContentView() {
        return R.layout.activity_case_submit;
    }

    @Override
    public CaseApplyContract.Presenter initPresenter() {
        return new CaseApplyPresenter(this, this);
    }

    @Override
    protected void initView() {
        creditorName = findViewById(R.id.creditorName);
        debtorName = findViewById(R.id.debtorName);
        edtAmt = findViewById(R.id.edtAmt);
        caseDesc = findViewById(R.id.caseDesc);
        creditorArea = findViewById(R.id.creditorArea);
        regionLoader = new RegionDataLoader(this);
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        creditorArea.setOnClickListener(v -> regionLoader.load());
        findViewById(R.id.commit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Creditor, debtor and amount are required. The description and the area may stay empty.
        if (TextUtils.isEmpty(creditorName.getText()) || TextUtils.isEmpty(debtorName.getText()) || TextUtils.isEmpty(edtAmt.getText())) {
            ToastUtil.show("请填写完整的案件信息");
            return;
        }
        CaseApplyRequestbean request = new CaseApplyRequestbean();
        request.setAppid("APP");
        request.setCreditorName(creditorName.getText().toString().trim());
        request.setDebtorName(debtorName.getText().toString().trim());
        // The amount is sent as the trimmed text, without being parsed as a number.
        request.setCaseAmt(edtAmt.getText().toString().trim());
        request.setCaseContent(caseDesc.getText().toString().trim());
        // The mobile number is read from the stored user info, so submitting expects a user to be
        // loaded.
        request.setMobileNo(UserInfoManager.getInstance().getUserInfo().mobileNo);
        request.setCreditProvince(province);
        request.setCreditCity(city);
        request.setCreditCounty(county);
        HudManager.showLoading(this);
        mPresenter.applyCase(request);
    }

    /**
     * Called by RegionDataLoader with the three levels of the area list.
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cities, ArrayList<ArrayList<ArrayList<String>>> areas) {
        // The picker opens only when all three lists are non-empty; otherwise the tap has no
        // visible effect.
        if (ListUtils.isEmpty(provinces) || ListUtils.isEmpty(cities) || ListUtils.isEmpty(areas)) return;
        OptionsPickerView<Object> picker = new OptionsPickerBuilder(this, (o1, o2, o3, v) -> {
            province = provinces.get(o1).getPickerViewText();
            // A province with no cities gives an empty city, and a city with no counties gives an
            // empty county, which skips the lookups that would go out of range.
            city = cities.get(o1).isEmpty() ? "" : cities.get(o1).get(o2);
            county = areas.get(o1).isEmpty() || areas.get(o1).get(o2).isEmpty() ? "" : areas.get(o1).get(o2).get(o3);
            // The three names are joined without separators. For example, 广东省, 深圳市 and 南山区 show as
            // "广东省深圳市南山区".
            creditorArea.setText(province + city + county);
        }).setTitleText("地区选择").build();
        // The raw casts let the typed region lists be passed to a picker built over Object items.
        picker.setPicker((List) provinces, (List) cities, (List) areas);
        picker.show();
    }

    @Override
    public void onEditCaseSuccess(Object data) {
    }

    @Override
    public void onApplyWholeInfoSuccess(Object data) {
    }

    /**
     * The saved case comes back untyped and is read as a CaseCenterBean for the success screen.
     */
    @Override
    public void onApplyCaseSuccess(Object data) {
        HudManager.dismissLoading();
        if (data == null) return;
        Bundle bundle = new Bundle();
        // Converting the reply to a Gson tree and back maps it onto CaseCenterBean by field name;
        // fields the bean lacks are dropped.
        bundle.putSerializable("data", GsonHolder.getGson().fromJson(GsonHolder.getGson().toJsonTree(data), CaseCenterBean.class));
        // The amount comes from the form field, not from the reply.
        bundle.putString("amt", edtAmt.getText().toString().trim());
        readyGo(CaseSubmitSuccessActivity.class, bundle);
        // The form closes right after the success screen opens, so going back from there does not
        // return to the filled form.
        finish();
    }

    @Override
    public void showCaseCenter(CaseCenterBean data) {
    }

    @Override
    public void showCaseStages(ArrayList<CaseStageBean> data) {
    }

    @Override
    public void showCaseCenterList(ArrayList<CaseCenterBean> caseCenterBeans) {
    }

    @Override
    public void showAliOssToken(AliOssResponse aliOssResponse) {
    }

    @Override
    public void showSimpleOrders(ArrayList<SimpleOrdersBean> simpleOrdersBeans) {
    }

    @Override
    protected void onDestroy() {
        // The region loader is released before the base class's own teardown runs.
        regionLoader.release();
        super.onDestroy();
    }
}
