/*
 * Collects every search condition into one AdvancedSearchRequestBean held in request: chip groups
 * write into it as soon as their selection changes, the industry, region and credit-code dialogs
 * write into it when a pick is made, and the typed boxes and dates are read only when confirm
 * calls buildRequest. Preset range chips are kept apart in four lists and merged with any typed
 * range by buildRequest. The left list, built from the merge_left.json asset, only scrolls the
 * right panel to a section. Each chip group registers a reset action, and reset runs them before
 * replacing the request, so chips, kept lists and bean start over together.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.utils.StringUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.adapter.advanced.LeftConditionAdapter;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedIndustryBean;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionChildSource;
import com.galvorio.user.app.ui.home.bean.advanced.LeftConditionSource;
import com.galvorio.user.app.ui.home.dialog.AdvancedSocialCodeDialog;
import com.galvorio.user.app.ui.lawyerservice.bean.judicial.JudicialStatusBean;
import com.galvorio.user.app.ui.main.bean.boss.IndustryBeanV2;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.utils.FilterDictionary.FilterDictionaryItems;
import com.galvorio.user.app.utils.RegionDataLoader;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Advanced company search: a keyword, a region, capital and insured-staff ranges and a founding
 * time (typed or picked), status, type, currency, financing-round and list chips, an industry,
 * credit-code categories and yes/no conditions; confirm opens the results.
 */
public class AdvancedSearchIndexAcy extends BaseActivity<Marker> {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.leftRecycler)
    RecyclerView leftRecycler;
    @BindView(R.id.tv_keyword)
    TextView tvKeyword;
    @BindView(R.id.et_keyword)
    ClearEditText etKeyword;
    @BindView(R.id.minRegAmt)
    EditText minRegAmt;
    @BindView(R.id.maxRegAmt)
    EditText maxRegAmt;
    @BindView(R.id.minRealAmt)
    EditText minRealAmt;
    @BindView(R.id.maxRealAmt)
    EditText maxRealAmt;
    @BindView(R.id.minCanBao)
    EditText minCanBao;
    @BindView(R.id.maxCanBao)
    EditText maxCanBao;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.socialCodeTv)
    TextView socialCodeTv;
    @BindView(R.id.tv_reg_amt)
    TextView tvRegAmt;
    @BindView(R.id.tv_real_amt)
    TextView tvRealAmt;
    @BindView(R.id.tv_dengji_status)
    TextView tvDengjiStatus;
    @BindView(R.id.tv_comp_type)
    TextView tvCompType;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.tv_amt_type)
    TextView tvAmtType;
    @BindView(R.id.tv_canbao_count)
    TextView tvCanbaoCount;
    @BindView(R.id.tv_contract_info)
    TextView tvContractInfo;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_http)
    TextView tvHttp;
    @BindView(R.id.tv_taxpayer)
    TextView tvTaxpayer;
    @BindView(R.id.tv_rongzi_count)
    TextView tvRongziCount;
    @BindView(R.id.tv_shixin_info)
    TextView tvShixinInfo;
    @BindView(R.id.tv_pochan)
    TextView tvPochan;
    @BindView(R.id.tv_wenshu)
    TextView tvWenshu;
    @BindView(R.id.tv_chufa)
    TextView tvChufa;
    @BindView(R.id.tv_qingsuan_info)
    TextView tvQingsuanInfo;
    @BindView(R.id.tv_dongchan_diya)
    TextView tvDongchanDiya;
    @BindView(R.id.tv_yichang)
    TextView tvYichang;
    @BindView(R.id.tv_dongjie)
    TextView tvDongjie;
    @BindView(R.id.tv_beizhixing)
    TextView tvBeizhixing;
    @BindView(R.id.tv_xianzhixiaofei)
    TextView tvXianzhixiaofei;
    @BindView(R.id.tv_zhongbenanjian)
    TextView tvZhongbenanjian;
    @BindView(R.id.tv_Sifaanjian)
    TextView tvSifaanjian;
    @BindView(R.id.rightNSV)
    NestedScrollView rightNSV;
    @BindView(R.id.rightLL)
    LinearLayout rightLL;
    @BindView(R.id.industry)
    TextView industry;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.tfl_startTime)
    TagFlowLayout tflStartTime;
    @BindView(R.id.minDate)
    TextView minDate;
    @BindView(R.id.minIv)
    ImageView minIv;
    @BindView(R.id.maxDate)
    TextView maxDate;
    @BindView(R.id.tv_has_micro_company)
    TextView tv_has_micro_company;
    @BindView(R.id.maxIV)
    ImageView maxIV;
    @BindView(R.id.confirm)
    RTextView confirm;
    @BindView(R.id.rll_startTime)
    RLinearLayout rllStartTime;
    @BindView(R.id.tfl_reg_amt)
    TagFlowLayout tflRegAmt;
    @BindView(R.id.tfl_real_amt)
    TagFlowLayout tflRealAmt;
    @BindView(R.id.tfl_dengji_status)
    TagFlowLayout tflDengjiStatus;
    @BindView(R.id.tfl_comp_type)
    TagFlowLayout tflCompType;
    @BindView(R.id.tfl_organization)
    TagFlowLayout tflOrganization;
    @BindView(R.id.tfl_amt_type)
    TagFlowLayout tflAmtType;
    @BindView(R.id.tfl_canbao_count)
    TagFlowLayout tflCanbaoCount;
    @BindView(R.id.tfl_has_micro_company)
    TagFlowLayout tfl_hasMicroCompany;
    @BindView(R.id.tfl_contract_info)
    TagFlowLayout tflContractInfo;
    @BindView(R.id.tfl_email)
    TagFlowLayout tflEmail;
    @BindView(R.id.tfl_http)
    TagFlowLayout tflHttp;
    @BindView(R.id.tfl_taxpayer)
    TagFlowLayout tflTaxpayer;
    @BindView(R.id.tfl_rongzi_count)
    TagFlowLayout tflRongziCount;
    @BindView(R.id.tfl_shixin_info)
    TagFlowLayout tflShixinInfo;
    @BindView(R.id.tfl_pochan)
    TagFlowLayout tflPochan;
    @BindView(R.id.tfl_wenshu)
    TagFlowLayout tflWenshu;
    @BindView(R.id.tfl_chufa)
    TagFlowLayout tflChufa;
    @BindView(R.id.tfl_qingsuan_info)
    TagFlowLayout tflQingsuanInfo;
    @BindView(R.id.tfl_dongchan_diya)
    TagFlowLayout tflDongchanDiya;
    @BindView(R.id.tfl_yichang)
    TagFlowLayout tflYichang;
    @BindView(R.id.tfl_dongjie)
    TagFlowLayout tflDongjie;
    @BindView(R.id.tfl_beizhixing)
    TagFlowLayout tflBeizhixing;
    @BindView(R.id.tfl_xianzhixiaofei)
    TagFlowLayout tflXianzhixiaofei;
    @BindView(R.id.tfl_ezhongbenanjian)
    TagFlowLayout tflEzhongbenanjian;
    @BindView(R.id.tfl_Sifaanjian)
    TagFlowLayout tflSifaanjian;
    @BindView(R.id.tfl_app)
    TagFlowLayout tfl_app;
    @BindView(R.id.tfl_wechat)
    TagFlowLayout tfl_wechat;
    @BindView(R.id.tfl_ztb)
    TagFlowLayout tfl_ztb;
    @BindView(R.id.tfl_zl)
    TagFlowLayout tfl_zl;
    @BindView(R.id.tfl_rjzzq)
    TagFlowLayout tfl_rjzzq;
    @BindView(R.id.tfl_zpzzq)
    TagFlowLayout tfl_zpzzq;
    @BindView(R.id.tfl_bdml)
    TagFlowLayout tfl_bdml;
    @BindView(R.id.tfl_zxdx)
    TagFlowLayout tfl_zxdx;

    /**
     * Not final because reset replaces it; chip listeners read this field each time they fire, so
     * after a reset they write into the new bean.
     */
    private AdvancedSearchRequestBean request = new AdvancedSearchRequestBean();
    /**
     * One action per chip group, added by bindYesNo and bindPresets; each nulls its value and
     * redraws its chips unselected.
     */
    private final List<Runnable> resets = new ArrayList<>();
    // The preset ranges picked by chip; buildRequest adds the typed range to them.
    private List<AdvancedSearchRequestBean.TimeRangesBean> pickedTimes;
    private List<AdvancedSearchRequestBean.RegCapitalRangesBean> pickedRegAmts;
    private List<AdvancedSearchRequestBean.ActualCapitalRangesBean> pickedRealAmts;
    private List<AdvancedSearchRequestBean.SocialSecurityStaffNumsBean> pickedStaffNums;

    @Override
    protected int initContentView() {
        return R.layout.activity_advanced_search_index;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Must come first: every bound field used below is null until this runs.
        ButterKnife.bind(this);
        topBar.setTv_middle("高级搜索");
        leftRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Every group in the asset must carry a child list, since addAll below reads it for each
        // group.
        List<LeftConditionSource> groups = GsonHolder.getGson().fromJson(GsonHolder.getJsonFromAssets(this, "merge_left.json"),
                new TypeToken<List<LeftConditionSource>>() {
                }.getType());
        // Each group followed by its conditions; a tapped condition is selected and the right panel
        // scrolls to the title of the same text, as in the search screens' popups.
        List<Object> rows = new ArrayList<>();
        // Flattens groups and conditions into one list so adapter positions index it directly:
        // groups A(a1, a2) and B(b1) give A, a1, a2, B, b1, where position 3 is a header.
        for (LeftConditionSource group : groups) {
            rows.add(group);
            rows.addAll(group.getChildSourceList());
        }
        LeftConditionAdapter leftAdapter = new LeftConditionAdapter(this, rows);
        leftAdapter.setOnItemClickListener((view, position) -> {
            // Taps on a group header change nothing.
            if (!(rows.get(position) instanceof LeftConditionChildSource)) return;
            for (Object row : rows) {
                // Compared by identity, so exactly the tapped condition ends up selected and every
                // other one is cleared.
                if (row instanceof LeftConditionChildSource) ((LeftConditionChildSource) row).setSelected(row == rows.get(position));
            }
            leftAdapter.notifyDataSetChanged();
            // Looks for a title TextView directly under rightLL whose text equals the tapped row
            // view's tag; with no match the panel does not scroll.
            for (int i = 0; i < rightLL.getChildCount(); i++) {
                View title = rightLL.getChildAt(i);
                if (title instanceof TextView && ((TextView) title).getText().toString().equals(view.getTag())) {
                    rightNSV.smoothScrollTo(0, title.getTop());
                }
            }
        });
        leftRecycler.setAdapter(leftAdapter);
        // Preset chips, several may be picked: a range chip sends its bounds or time code, the
        // others their name or value, as the company search filters send them.
        bindPresets(tflStartTime, FilterDictionaryItems.getStartTimeItems(), b -> new AdvancedSearchRequestBean.TimeRangesBean("", "", b.getValue()), v -> pickedTimes = v);
        // Capital and staff chips pass the upper bound first and false, where buildRequest passes
        // true for a typed range; the time chip above sends only its code, with empty start and
        // end.
        bindPresets(tflRegAmt, FilterDictionaryItems.getCapitalItems(), b -> new AdvancedSearchRequestBean.RegCapitalRangesBean(b.getMaxPrice(), b.getMinPrice(), false), v -> pickedRegAmts = v);
        bindPresets(tflRealAmt, FilterDictionaryItems.getCapitalItems(), b -> new AdvancedSearchRequestBean.ActualCapitalRangesBean(b.getMaxPrice(), b.getMinPrice(), false), v -> pickedRealAmts = v);
        bindPresets(tflCanbaoCount, FilterDictionaryItems.getCanbaoCountItems(), b -> new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(b.getMaxPrice(), b.getMinPrice(), false), v -> pickedStaffNums = v);
        // The lists from here on send each chip's name, except the organization chips, which send
        // its value as the company types.
        bindPresets(tflDengjiStatus, FilterDictionaryItems.getRegStatusItems(), JudicialStatusBean::getName, v -> request.setRegStatusStds(v));
        bindPresets(tflCompType, FilterDictionaryItems.getCompTypeItems(), JudicialStatusBean::getName, v -> request.setCompanyOrgTypeStds(v));
        bindPresets(tflOrganization, FilterDictionaryItems.getOrganizationItems(), JudicialStatusBean::getValue, v -> request.setCompanyTypes(v));
        bindPresets(tflAmtType, FilterDictionaryItems.getCurrencyItems(), JudicialStatusBean::getName, v -> request.setRegCapitalCurrencies(v));
        bindPresets(tflRongziCount, FilterDictionaryItems.getRongziItems(), JudicialStatusBean::getName, v -> request.setFinanceRounds(v));
        bindPresets(tfl_bdml, FilterDictionaryItems.getBdmlItems(), JudicialStatusBean::getName, v -> request.setHasTags(v));
        // Each yes/no row offers 有 (1) and 无 (0); no pick leaves the condition out.
        bindYesNo(tflContractInfo, v -> request.setHasPhones(v));
        bindYesNo(tflEmail, v -> request.setHasEmail(v));
        bindYesNo(tflHttp, v -> request.setHasIcp(v));
        bindYesNo(tflTaxpayer, v -> request.setTaxpayer(v));
        bindYesNo(tfl_hasMicroCompany, v -> request.setHasMicroCompany(v));
        bindYesNo(tflShixinInfo, v -> request.setHasDishonest(v));
        bindYesNo(tflPochan, v -> request.setHasBankruptcy(v));
        bindYesNo(tflWenshu, v -> request.setHasWenshu(v));
        bindYesNo(tflChufa, v -> request.setHasPunishment(v));
        bindYesNo(tflQingsuanInfo, v -> request.setHasLiquidating(v));
        bindYesNo(tflDongchanDiya, v -> request.setHasMortgage(v));
        bindYesNo(tflYichang, v -> request.setHasAbnormal(v));
        bindYesNo(tflDongjie, v -> request.setHasJudicial(v));
        bindYesNo(tflBeizhixing, v -> request.setHasZxr(v));
        bindYesNo(tflXianzhixiaofei, v -> request.setHasRestrict(v));
        bindYesNo(tflEzhongbenanjian, v -> request.setHasFinalCase(v));
        bindYesNo(tflSifaanjian, v -> request.setHasJudicialCase(v));
        bindYesNo(tfl_app, v -> request.setHasApp(v));
        bindYesNo(tfl_wechat, v -> request.setHasWeChat(v));
        bindYesNo(tfl_ztb, v -> request.setHasBid(v));
        bindYesNo(tfl_zl, v -> request.setHasPatent(v));
        bindYesNo(tfl_rjzzq, v -> request.setHasCopyright(v));
        bindYesNo(tfl_zpzzq, v -> request.setHasCopyrightWorks(v));
    }

    /**
     * Two single-choice chips, 有 at position 0 and 无 at position 1, mapped to 1, 0, or null for no
     * pick.
     */
    private void bindYesNo(TagFlowLayout flow, Consumer<Integer> setter) {
        List<String> tags = Arrays.asList("有", "无");
        flow.setMaxSelectCount(1);
        flow.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against the flow for its layout params but not attached; the flow adds
                // the returned view itself.
                TextView tag = (TextView) LayoutInflater.from(AdvancedSearchIndexAcy.this).inflate(R.layout.tabflow_justizsache, flow, false);
                tag.setText(s);
                return tag;
            }
        });
        // With at most one chip the set is empty, {0} or {1}: tapping 无 gives {1}, so 0 is stored;
        // tapping it again deselects it and stores null.
        flow.setOnSelectListener(set -> setter.accept(set.isEmpty() ? null : set.contains(0) ? 1 : 0));
        // Setting the same adapter again rebuilds the chips, which clears the visible selection to
        // match the null value.
        resets.add(() -> {
            setter.accept(null);
            flow.setAdapter(flow.getAdapter());
        });
    }

    /**
     * The value function picks what each chip sends, so one binder serves name lists, value lists
     * and range beans; the setter receives the whole current selection each time it changes.
     */
    private <T> void bindPresets(TagFlowLayout flow, List<JudicialStatusBean> items, Function<JudicialStatusBean, T> value, Consumer<List<T>> setter) {
        flow.setAdapter(new TagAdapter<JudicialStatusBean>(items) {
            @Override
            public View getView(FlowLayout parent, int position, JudicialStatusBean item) {
                TextView tag = (TextView) LayoutInflater.from(AdvancedSearchIndexAcy.this).inflate(R.layout.tabflow_justizsache, flow, false);
                tag.setText(item.getName());
                return tag;
            }
        });
        flow.setOnSelectListener(set -> {
            List<T> picked = new ArrayList<>();
            // Rebuilt from the full selected set on every change, so deselecting a chip removes
            // its entry; for example capital chips 0 and 2 give two range beans.
            for (int position : set) picked.add(value.apply(items.get(position)));
            // An empty selection is stored as null, the same as never picking.
            setter.accept(picked.isEmpty() ? null : picked);
        });
        resets.add(() -> {
            setter.accept(null);
            flow.setAdapter(flow.getAdapter());
        });
    }

    /**
     * Dispatches by the id of the tapped view; reset has no bound field and is matched by its id
     * only.
     */
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.socialCodeTv) {
            // The dialog hands back its full category list; onSocialCodes keeps only the selected
            // entries.
            new AdvancedSocialCodeDialog(this, this::onSocialCodes).show();
        } else if (id == R.id.industry) {
            pickIndustry();
        } else if (id == R.id.location) {
            pickRegion();
        } else if (id == R.id.minDate || id == R.id.minIv) {
            pickDate(minDate);
        } else if (id == R.id.maxDate || id == R.id.maxIV) {
            pickDate(maxDate);
        } else if (id == R.id.confirm) {
            Bundle bundle = new Bundle();
            // buildRequest fills the typed values into the same request object that is put in the
            // bundle.
            bundle.putSerializable("data", buildRequest());
            readyGo(AdvancedSearchResultAcy.class, bundle);
        } else if (id == R.id.reset) {
            // The resets run first: they null the chip values and also the four picked lists,
            // which live outside request, so replacing request alone would leave old range chips
            // in the next search.
            for (Runnable reset : resets) reset.run();
            request = new AdvancedSearchRequestBean();
            // Clears the typed boxes, which buildRequest reads, and the labels of the three dialog
            // picks, whose values went away with the old request.
            for (TextView tv : new TextView[]{etKeyword, minRegAmt, maxRegAmt, minRealAmt, maxRealAmt, minCanBao, maxCanBao, minDate, maxDate, industry, location, socialCodeTv}) {
                tv.setText("");
            }
        }
    }

    /**
     * Builds the credit-code condition from the selected entries only, each sent as its code with
     * no second value.
     */
    private void onSocialCodes(List<AdvancedIndustryBean> codes) {
        List<AdvancedSearchRequestBean.AreaCodesBean> picked = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (AdvancedIndustryBean code : codes) {
            if (code.isSelect()) {
                picked.add(new AdvancedSearchRequestBean.AreaCodesBean(code.getCode(), null));
                // Names are joined with a trailing slash: picking A and B shows A/B/.
                names.append(code.getName()).append("/");
            }
        }
        // With nothing selected both fields go back to null and the label empties, clearing an
        // earlier pick.
        request.setCreditCodes(picked.isEmpty() ? null : picked);
        request.setCreditCodesStr(picked.isEmpty() ? null : names.toString());
        socialCodeTv.setText(names);
    }

    /**
     * Reads IndustryV2.json on each open and offers only its top-level entries; a tap stores that
     * entry's code as the first-level category code and shows its name. A missing or empty list
     * opens nothing.
     */
    private void pickIndustry() {
        List<IndustryBeanV2> industries = GsonHolder.getGson().fromJson(GsonHolder.getJsonFromAssets(this, "IndustryV2.json"),
                new TypeToken<List<IndustryBeanV2>>() {
                }.getType());
        if (industries == null || industries.isEmpty()) return;
        String[] names = new String[industries.size()];
        for (int i = 0; i < names.length; i++) names[i] = industries.get(i).getName();
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            request.setCategory2017FirstCode(industries.get(which).getCode());
            industry.setText(names[which]);
        }).show();
    }

    /**
     * Two-level picker: cityNames is built parallel to provinces, so options1 indexes both and
     * options2 indexes that province's city list.
     */
    private void pickRegion() {
        List<ProvinceJsonBean> provinces = RegionDataLoader.queryProvinces(false);
        if (provinces.isEmpty()) return;
        List<List<String>> cityNames = new ArrayList<>();
        for (ProvinceJsonBean province : provinces) {
            List<String> names = new ArrayList<>();
            for (ProvinceJsonBean.CityBean city : province.getCityList()) names.add(city.getName());
            cityNames.add(names);
        }
        OptionsPickerView picker = new OptionsPickerBuilder(this, (options1, options2, options3, view) -> {
            ProvinceJsonBean province = provinces.get(options1);
            // A province without cities sets only the province code, clears the city code and
            // shows the province name alone.
            ProvinceJsonBean.CityBean city = province.getCityList().isEmpty() ? null : province.getCityList().get(options2);
            request.setProvinceCode(province.getAreaCode());
            request.setCityCode(city == null ? null : city.getCode());
            location.setText(city == null ? province.getName() : province.getName() + " " + city.getName());
        }).setTitleText("地区选择").build();
        picker.setPicker(provinces, cityNames);
        picker.show();
    }

    /**
     * Opens on today's date and writes the pick as year-month-day with two-digit month and day;
     * DatePickerDialog months start at 0, so month 0 and day 5 end in -01-05.
     */
    private void pickDate(TextView target) {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The picks so far plus the typed ranges; a typed range is added only when one of its ends is typed.
     */
    private AdvancedSearchRequestBean buildRequest() {
        // Trimmed but never null: an empty box sends an empty name.
        request.setCompanyName(etKeyword.getText().toString().trim());
        // Each end can be null on its own; if either is typed, one range with an open end is
        // added, built upper bound first and with true, unlike the false of preset chips.
        Integer minReg = StringUtils.parseWan(minRegAmt.getText().toString());
        Integer maxReg = StringUtils.parseWan(maxRegAmt.getText().toString());
        request.setRegCapitalRanges(withTyped(pickedRegAmts, minReg == null && maxReg == null ? null
                : new AdvancedSearchRequestBean.RegCapitalRangesBean(maxReg, minReg, true)));
        Integer minReal = StringUtils.parseWan(minRealAmt.getText().toString());
        Integer maxReal = StringUtils.parseWan(maxRealAmt.getText().toString());
        request.setActualCapitalRanges(withTyped(pickedRealAmts, minReal == null && maxReal == null ? null
                : new AdvancedSearchRequestBean.ActualCapitalRangesBean(maxReal, minReal, true)));
        // Staff counts go through parseNumber where the capital boxes use parseWan.
        Integer minStaff = StringUtils.parseNumber(minCanBao.getText().toString());
        Integer maxStaff = StringUtils.parseNumber(maxCanBao.getText().toString());
        request.setSocialSecurityStaffNums(withTyped(pickedStaffNums, minStaff == null && maxStaff == null ? null
                : new AdvancedSearchRequestBean.SocialSecurityStaffNumsBean(maxStaff, minStaff, true)));
        // Dates stay text; a range with only one end picked is sent with the other end empty and
        // no time code.
        String start = minDate.getText().toString();
        String end = maxDate.getText().toString();
        request.setTimeRanges(withTyped(pickedTimes, start.isEmpty() && end.isEmpty() ? null
                : new AdvancedSearchRequestBean.TimeRangesBean(start, end, null)));
        // The search handed to the results screen always starts at page 1 with 10 per page.
        request.setPageNum(1);
        request.setPageSize(10);
        // The same object the chips and dialogs wrote into, not a copy.
        return request;
    }

    /**
     * Copies the picked list before adding, so the typed range never enters the picked field and a
     * second confirm does not add it twice; returns null when there is neither. For example [a, b]
     * with t gives [a, b, t].
     */
    private static <T> List<T> withTyped(List<T> picked, T typed) {
        List<T> all = picked == null ? new ArrayList<>() : new ArrayList<>(picked);
        if (typed != null) all.add(typed);
        return all.isEmpty() ? null : all;
    }
}
