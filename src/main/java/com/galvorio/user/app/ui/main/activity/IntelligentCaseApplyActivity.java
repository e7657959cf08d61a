/*
 * Provides the screen where a user fills in a diagnosis request: creditor name, creditor area, an
 * amount and one or more debtors. The debtor list is not owned by this activity. It lives in the
 * static AppDataCache.debtorInfoList, which onResume copies into the adapter and onDestroy clears.
 * On confirm, the form is checked and then sent through the presenter, either as a new request or,
 * when an existing diagnosis came in the "reData" extra, as a re-apply by id. The presenter
 * reports the resulting id through showDiagnoseInfo or showReApplyResult, which open the detail
 * screen and close this one. The creditor area is chosen through RegionDataLoader and the
 * three-level picker built in showAreaPicker.
 */
package com.galvorio.user.app.ui.main.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.storage.AppDataCache;
import com.galvorio.user.app.ui.casecenter.activity.MyDiagnosisCaseActivity;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.ui.main.adapter.DebtorItemViewHolder;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.RequestDiagnoseBean;
import com.galvorio.user.app.ui.main.contract.DiagnoseContract;
import com.galvorio.user.app.ui.main.presenter.DiagnoseListPresenter;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RegionDataLoader;

import java.util.ArrayList;
import java.util.List;

public class IntelligentCaseApplyActivity extends BaseActivity<DiagnoseContract.Presenter>
        implements DiagnoseContract.View {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_add_debtor)
    RelativeLayout rl_add_debtor;
    @BindView(R.id.ll_add_debtor)
    LinearLayout ll_add_debtor;
    @BindView(R.id.creditorArea)
    TextView creditorArea;
    @BindView(R.id.creditorName)
    EditText creditorName;


    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.edtAmt)
    EditText edtAmt;
    /**
     * Created in initView and released in onDestroy. The null check there covers the case where
     * initView never ran.
     */
    private RegionDataLoader dialogHelper;
    /**
     * Built on the first call to showAreaPicker with that call's lists. Later calls only show it
     * again, so region data passed afterwards is ignored.
     */
    private OptionsPickerView pickerView;
    /**
     * These three fields hold the last selection made in the area picker. They stay null until the
     * user picks an area, and addDiagnose sends them as they are.
     */
    private String cityName;
    private String districtName;
    private String provinceName;
    private RecyclerArrayAdapter<DebtorInfoBean> debtorAdapter;
    /**
     * Non-null only when the screen was opened with a "reData" extra. In that case confirm calls
     * reApplyDiagnose instead of addDiagnose.
     */
    private DiagnoseListResposeBean diagnoseBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_intelligent_case_apply;
    }

    @Override
    protected void initView() {
        // Binding must happen before any @BindView field below is touched, otherwise those fields
        // are still null.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("“可执行”诊断");

        tvTitleRight.setText("我的诊断");

        dialogHelper = new RegionDataLoader(this);
        initRecycler();

        edtAmt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit passes the current text and the value 2 to
                // AppHelper.limitDecimalInput, which works on edtAmt directly.
                AppHelper.limitDecimalInput(s, edtAmt, 2);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        diagnoseBean = (DiagnoseListResposeBean) getIntent().getSerializableExtra("reData");

        if (diagnoseBean != null) {
            // The shared cache is cleared before it is filled, so debtors left over from an
            // earlier screen are not mixed with the ones from the passed-in diagnosis.
            AppDataCache.debtorInfoList.clear();
            AppDataCache.debtorInfoList.addAll(diagnoseBean.getDebtorDTOList());
            creditorName.setText(diagnoseBean.getCreditorName());
            // Expects a non-null creditor name and case amount in the passed bean. The cursor is
            // placed at the end of the restored name.
            creditorName.setSelection(diagnoseBean.getCreditorName().length());
            edtAmt.setText(diagnoseBean.getCaseAmt().toString());
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is static and outlives this activity, so it is emptied here to let the next
        // form start with no debtors.
        if (!ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
            AppDataCache.debtorInfoList.clear();
        }
        if(dialogHelper != null){
            dialogHelper.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter is rebuilt from the cache on every resume, so any change made to the cache
        // while another screen was on top shows up when the user returns. With debtors, the list
        // container is shown and the empty add row is hidden; with none, the reverse.
        if (!ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
            debtorAdapter.clear();
            debtorAdapter.addAll(AppDataCache.debtorInfoList);
            ll_add_debtor.setVisibility(View.VISIBLE);
            rl_add_debtor.setVisibility(View.GONE);
        } else {
            debtorAdapter.clear();
            ll_add_debtor.setVisibility(View.GONE);
            rl_add_debtor.setVisibility(View.VISIBLE);
        }
        recycler.setFocusable(false);
    }

    private void initRecycler() {
        // Vertical scrolling is turned off so the list does not scroll on its own inside the
        // NestedScrollView, and the page scrolls as one piece.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(linearLayoutManager);
        // Draws a one-pixel light grey divider between items, inset 12dp on each side after
        // conversion to pixels.
        DividerDecoration myDecoration = new DividerDecoration(Color.parseColor("#E7E7E7")
                , 1, ScreenUtil.dip2px(12), ScreenUtil.dip2px(12));
        recycler.addItemDecoration(myDecoration);

        debtorAdapter = new RecyclerArrayAdapter<DebtorInfoBean>
                (this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DebtorItemViewHolder(parent, IntelligentCaseApplyActivity.this);
            }
        };
        recycler.setAdapterWithProgress(debtorAdapter);
        // 点击已有被告进入编辑
        debtorAdapter.setOnItemClickListener(position -> {
            DebtorInfoBean item = debtorAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // The tapped debtor and its adapter position are passed under "data" and "pos".
            bundle.putSerializable("data", item);
            bundle.putInt("pos", position);
            readyGo(AddDebtorActivity.class, bundle);
        });


    }

    @OnClick({R.id.ivTitleLeft, R.id.confirm, R.id.debtorName, R.id.ll_add_debtor, R.id.creditorArea, R.id.ll_title_right})
    public void onViewClicked(View view) {
        // A fast second tap is dropped before any branch runs, on top of any debouncing done by
        // the view binding.
        if (ClickUtils.isFastDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.creditorArea:
                // The loading HUD is shown before the region data starts loading.
                HudManager.showLoading(this);
                dialogHelper.load();
                break;
            case R.id.debtorName:
            case R.id.ll_add_debtor:
                readyGo(AddDebtorActivity.class);
                break;
            case R.id.ivTitleLeft:
                finish();
                break;
            case R.id.confirm:
                // Checks run in this order and stop at the first failure: at least one debtor, a
                // non-blank amount, then an amount of at least 1000. For example, "999.5" is
                // rejected and "1000" passes.
                if (ListUtils.isEmpty(AppDataCache.debtorInfoList)) {
                    ToastUtil.show("请输入被告信息");
                    return;
                }
                if (TextUtils.isEmpty(edtAmt.getText().toString().trim())) {
                    ToastUtil.show("请输入标的额");
                    return;
                }

                if(Float.valueOf(edtAmt.getText().toString().trim()) < 1000){
                    ToastUtil.show("标的额必须大于1000元");
                    return;
                }
                HudManager.showLoading(IntelligentCaseApplyActivity.this);
                if(diagnoseBean != null){ // 更新的逻辑
                    // With an existing diagnosis, only its id is sent, to reApplyDiagnose.
                    mPresenter.reApplyDiagnose(diagnoseBean.getDiagnosisId());
                }else {
                    // For a new request, the trimmed amount and creditor name go along with the
                    // shared debtor list and the picked province, city and district. Those three
                    // are null if the picker was never used, and the remaining slots are passed as
                    // null.
                    mPresenter.addDiagnose(new RequestDiagnoseBean(null,
                            edtAmt.getText().toString().trim(),
                            creditorName.getText().toString().trim(),
                            AppDataCache.debtorInfoList,
                            null, provinceName, cityName, districtName,
                            null,
                            null));
                }
                break;
            case R.id.ll_title_right:
                // Viewing the user's diagnoses needs a logged-in session. Without one, the login
                // screen opens instead.
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    readyGo(MyDiagnosisCaseActivity.class);
                } else {
                    LoginActivity.startFromActivity(this);
                }
                break;
        }
    }


    public void showAreaPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> cities, ArrayList<ArrayList<ArrayList<String>>> areas) {
        // If any of the three lists is empty, the method returns without building or showing the
        // picker.
        if (ListUtils.isEmpty(areas) || ListUtils.isEmpty(provinces) || ListUtils.isEmpty(cities)) {
            return;
        }
        if (pickerView == null) {
            pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // options1 picks the province, options2 the city within it, and options3 the
                    // district within that city. For example, (0, 2, 1) gives provinces[0],
                    // cities[0][2] and areas[0][2][1], joined with no separator. A level with no
                    // entries stays an empty string.
                    String tx = "";

                    String province = "";
                    String city = "";
                    String area = "";
                    //返回的分别是三个级别的选中位置
                    if (provinces.size() > 0) {
                        //省份
                        province = provinces.get(options1).getPickerViewText();
                    }

                    if (cities.size() > 0 && cities.get(options1).size() > 0) {
                        //城市
                        city = cities.get(options1).get(options2);
                    }

                    if (cities.size() > 0 && areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0) {
                        //区县
                        area = areas.get(options1).get(options2).get(options3);
                    }
                    tx = province + city + area;
                    provinceName = province;
                    cityName = city;
                    districtName = area;

                    creditorArea.setText(tx);
                }
            })

                    .setTitleText("地区选择")
                    .setTitleColor(Color.BLACK)
                    .setSubmitColor(Color.BLACK)
                    .setContentTextSize(20)
                    .build();

            // The data is attached only when the picker is first built.
            pickerView.setPicker(provinces, cities, areas);
            pickerView.show();
        } else {
            pickerView.show();
        }
    }

    @Override
    public void showReportUrl(String message) {

    }

    @Override
    public void showDiagnoseInfo(Long response) {
        // response is the id of the new diagnosis. When it is null, no detail screen opens, but
        // the form still closes.
        if (response != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", response);
            readyGo(IntelligentCaseDetailActivity.class, bundle);
        }
        finish();
    }

    @Override
    public void showReApplyResult(Long response) {
        // Same flow as showDiagnoseInfo, using the id returned by reApplyDiagnose.
        if (response != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", response);
            readyGo(IntelligentCaseDetailActivity.class, bundle);
        }
        finish();
    }

    /**
     * The remaining view callbacks in the contract have no use on this screen and are left empty.
     */
    @Override
    public void showDiagnoseList(ArrayList<DiagnoseListResposeBean> list) {

    }

    @Override
    public void showDiagnoseHistory(ArrayList<DiagnoseListResposeBean> list) {

    }

    @Override
    public void showDiagnoseDetail(DiagnoseListResposeBean bean) {

    }

    @Override
    public void showEciResult(String bean) {

    }

    @Override
    public void showRelateInfo(String bean) {

    }

    @Override
    public DiagnoseContract.Presenter initPresenter() {
        return new DiagnoseListPresenter(this, this);
    }



    /**
     * The listener runs on every layout pass of rootView. It treats the keyboard as open when the
     * hidden height below the visible frame is more than a quarter of the root height. Example:
     * with a root of 2000 and r.bottom of 1200, the hidden part is 800, which is more than 500. A
     * target at y 1500 with height 100 then scrolls rootView by 1500 + 100 - 1200 = 400, so the
     * target's bottom sits at the visible edge. Otherwise rootView scrolls back to 0.
     */
    public void bindKeyboardScroll(final View rootView, final View targetView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > screenHeight / 4) { // 键盘弹出
                int[] location = new int[2];
                targetView.getLocationInWindow(location);

                rootView.scrollTo(0, location[1] + targetView.getHeight() - r.bottom);
            } else { // 键盘收起
                rootView.scrollTo(0, 0);
            }
        });
    }
}
