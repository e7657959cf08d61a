/*
 * Finds the views of the AdvancedSearchIndexAcy screen in a root view and stores them in that
 * activity's fields. It also sends clicks on nine of those views to the activity's single
 * onViewClicked handler. The constructor does all lookups and listener wiring in one pass. Views
 * that got a listener are also kept in private fields here, so unbind can detach the listeners
 * after the activity's own fields are cleared. Construct once and unbind at most once: after the
 * first unbind, target is null and a second call throws IllegalStateException.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.ClearEditText;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * One instance serves one binding of one activity. It holds the activity through target until
 * unbind releases it. The activity's bound fields must stay non-private and be reachable from this
 * package, because they are assigned directly.
 */
public class AdvancedSearchIndexAcy_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set back to null by unbind. unbind uses its null state to detect
     * a second call.
     */
    private AdvancedSearchIndexAcy target;

    /**
     * These nine fields hold the views that have click listeners. unbind clears the activity's
     * fields before it removes listeners, so it can only reach those views through these copies.
     */
    private View socialCodeView;
    private View industryView;
    private View locationView;
    private View minDateView;
    private View minIvView;
    private View maxDateView;
    private View maxIvView;
    /**
     * confirmView and resetView are the last of the nine. resetView has no matching field on the
     * activity.
     */
    private View confirmView;
    private View resetView;

    /**
     * Must run on the main thread, like every other view access in this class.
     */
    @UiThread
    public AdvancedSearchIndexAcy_ViewBinding(AdvancedSearchIndexAcy target) {
        // Searches the window's decor view, so the activity's content layout must already be set.
        // Otherwise the first required lookup (topbar) throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets the caller search a view other than the decor view. The target parameter is final
     * because each anonymous click listener below captures it.
     */
    @UiThread
    public AdvancedSearchIndexAcy_ViewBinding(final AdvancedSearchIndexAcy target, View source) {
        // Stored first so the binding knows its activity. If any lookup below throws, the
        // constructor fails and no Unbinder is returned, but fields assigned before the failure
        // stay set on the activity.
        this.target = target;

        // findRequiredViewAsType looks up the id and casts the view to the given class in one
        // call. If the id is missing or the view has another type, it throws. The quoted
        // description names the field in that exception's message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", TopBar.class);
        target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.leftRecycler, "field 'leftRecycler'", RecyclerView.class);
        target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
        target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", ClearEditText.class);
        // The six EditTexts from minRegAmt to maxCanBao are plain EditText, while etKeyword above
        // must be a ClearEditText. If the layout declares a different widget type for any of these
        // ids, the cast fails when the activity is bound.
        target.minRegAmt = Utils.findRequiredViewAsType(source, R.id.minRegAmt, "field 'minRegAmt'", EditText.class);
        target.maxRegAmt = Utils.findRequiredViewAsType(source, R.id.maxRegAmt, "field 'maxRegAmt'", EditText.class);
        target.minRealAmt = Utils.findRequiredViewAsType(source, R.id.minRealAmt, "field 'minRealAmt'", EditText.class);
        target.maxRealAmt = Utils.findRequiredViewAsType(source, R.id.maxRealAmt, "field 'maxRealAmt'", EditText.class);
        target.minCanBao = Utils.findRequiredViewAsType(source, R.id.minCanBao, "field 'minCanBao'", EditText.class);
        target.maxCanBao = Utils.findRequiredViewAsType(source, R.id.maxCanBao, "field 'maxCanBao'", EditText.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        // Clickable views use two steps: findRequiredView with a description naming both the field
        // and onViewClicked, then castView. A missing id therefore reports that the click handler
        // depends on it too. castView reports a wrong type using the field name alone.
        target.socialCodeTv = Utils.castView(Utils.findRequiredView(source, R.id.socialCodeTv, "field 'socialCodeTv' and method 'onViewClicked'"), R.id.socialCodeTv, "field 'socialCodeTv'", TextView.class);
        // The same view object is kept here so unbind can still detach the listener after
        // target.socialCodeTv is set to null.
        socialCodeView = target.socialCodeTv;
        // DebouncingOnClickListener passes clicks on to doClick, and butterknife uses it to ignore
        // rapid repeat clicks. All nine listeners call the same onViewClicked, so that method must
        // branch on the clicked view's id.
        socialCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the view that was clicked, so onViewClicked can compare v.getId() with the
                // R.id values bound here.
                target.onViewClicked(v);
            }
        });
        // From here to tvSifaanjian, only plain TextViews are bound. Each is a required lookup
        // without a listener, so only a missing id or a non-TextView view can fail here.
        target.tvRegAmt = Utils.findRequiredViewAsType(source, R.id.tv_reg_amt, "field 'tvRegAmt'", TextView.class);
        target.tvRealAmt = Utils.findRequiredViewAsType(source, R.id.tv_real_amt, "field 'tvRealAmt'", TextView.class);
        target.tvDengjiStatus = Utils.findRequiredViewAsType(source, R.id.tv_dengji_status, "field 'tvDengjiStatus'", TextView.class);
        target.tvCompType = Utils.findRequiredViewAsType(source, R.id.tv_comp_type, "field 'tvCompType'", TextView.class);
        target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization, "field 'tvOrganization'", TextView.class);
        target.tvAmtType = Utils.findRequiredViewAsType(source, R.id.tv_amt_type, "field 'tvAmtType'", TextView.class);
        target.tvCanbaoCount = Utils.findRequiredViewAsType(source, R.id.tv_canbao_count, "field 'tvCanbaoCount'", TextView.class);
        target.tvContractInfo = Utils.findRequiredViewAsType(source, R.id.tv_contract_info, "field 'tvContractInfo'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvHttp = Utils.findRequiredViewAsType(source, R.id.tv_http, "field 'tvHttp'", TextView.class);
        target.tvTaxpayer = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer, "field 'tvTaxpayer'", TextView.class);
        target.tvRongziCount = Utils.findRequiredViewAsType(source, R.id.tv_rongzi_count, "field 'tvRongziCount'", TextView.class);
        target.tvShixinInfo = Utils.findRequiredViewAsType(source, R.id.tv_shixin_info, "field 'tvShixinInfo'", TextView.class);
        target.tvPochan = Utils.findRequiredViewAsType(source, R.id.tv_pochan, "field 'tvPochan'", TextView.class);
        target.tvWenshu = Utils.findRequiredViewAsType(source, R.id.tv_wenshu, "field 'tvWenshu'", TextView.class);
        target.tvChufa = Utils.findRequiredViewAsType(source, R.id.tv_chufa, "field 'tvChufa'", TextView.class);
        target.tvQingsuanInfo = Utils.findRequiredViewAsType(source, R.id.tv_qingsuan_info, "field 'tvQingsuanInfo'", TextView.class);
        target.tvDongchanDiya = Utils.findRequiredViewAsType(source, R.id.tv_dongchan_diya, "field 'tvDongchanDiya'", TextView.class);
        target.tvYichang = Utils.findRequiredViewAsType(source, R.id.tv_yichang, "field 'tvYichang'", TextView.class);
        target.tvDongjie = Utils.findRequiredViewAsType(source, R.id.tv_dongjie, "field 'tvDongjie'", TextView.class);
        target.tvBeizhixing = Utils.findRequiredViewAsType(source, R.id.tv_beizhixing, "field 'tvBeizhixing'", TextView.class);
        target.tvXianzhixiaofei = Utils.findRequiredViewAsType(source, R.id.tv_xianzhixiaofei, "field 'tvXianzhixiaofei'", TextView.class);
        target.tvZhongbenanjian = Utils.findRequiredViewAsType(source, R.id.tv_zhongbenanjian, "field 'tvZhongbenanjian'", TextView.class);
        target.tvSifaanjian = Utils.findRequiredViewAsType(source, R.id.tv_Sifaanjian, "field 'tvSifaanjian'", TextView.class);
        // The right-hand scroll container and the LinearLayout inside it are bound as
        // NestedScrollView and LinearLayout. A layout that swaps either type fails the cast.
        target.rightNSV = Utils.findRequiredViewAsType(source, R.id.rightNSV, "field 'rightNSV'", NestedScrollView.class);
        target.rightLL = Utils.findRequiredViewAsType(source, R.id.rightLL, "field 'rightLL'", LinearLayout.class);
        // industry and location are wired the same way as socialCodeTv: field assignment, a
        // private copy and a forwarding listener.
        target.industry = Utils.castView(Utils.findRequiredView(source, R.id.industry, "field 'industry' and method 'onViewClicked'"), R.id.industry, "field 'industry'", TextView.class);
        industryView = target.industry;
        industryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.location = Utils.castView(Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'"), R.id.location, "field 'location'", TextView.class);
        locationView = target.location;
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // TagFlowLayout is the flow layout from the zhy flowlayout library. Every tfl field below
        // is cast to that class.
        target.tflStartTime = Utils.findRequiredViewAsType(source, R.id.tfl_startTime, "field 'tflStartTime'", TagFlowLayout.class);
        // minDate, minIv, maxDate and maxIV each get their own listener, but all four call
        // onViewClicked. The handler tells them apart only by view id.
        target.minDate = Utils.castView(Utils.findRequiredView(source, R.id.minDate, "field 'minDate' and method 'onViewClicked'"), R.id.minDate, "field 'minDate'", TextView.class);
        minDateView = target.minDate;
        minDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.minIv = Utils.castView(Utils.findRequiredView(source, R.id.minIv, "field 'minIv' and method 'onViewClicked'"), R.id.minIv, "field 'minIv'", ImageView.class);
        minIvView = target.minIv;
        minIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.maxDate = Utils.castView(Utils.findRequiredView(source, R.id.maxDate, "field 'maxDate' and method 'onViewClicked'"), R.id.maxDate, "field 'maxDate'", TextView.class);
        maxDateView = target.maxDate;
        maxDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_has_micro_company is bound between maxDate and maxIV. Lookup order only changes which
        // missing id is reported first, because the first failing lookup throws.
        target.tv_has_micro_company = Utils.findRequiredViewAsType(source, R.id.tv_has_micro_company, "field 'tv_has_micro_company'", TextView.class);
        // The field is maxIV but its private copy is maxIvView. The capitalisation differs between
        // the two names, not the view.
        target.maxIV = Utils.castView(Utils.findRequiredView(source, R.id.maxIV, "field 'maxIV' and method 'onViewClicked'"), R.id.maxIV, "field 'maxIV'", ImageView.class);
        maxIvView = target.maxIV;
        maxIvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // confirm must be an RTextView from the ruffian widget library. A plain TextView under
        // this id fails the cast.
        target.confirm = Utils.castView(Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'"), R.id.confirm, "field 'confirm'", RTextView.class);
        confirmView = target.confirm;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rllStartTime is an RLinearLayout, the same library's layout, and no click listener is
        // bound to it here.
        target.rllStartTime = Utils.findRequiredViewAsType(source, R.id.rll_startTime, "field 'rllStartTime'", RLinearLayout.class);
        // From here to tfl_zxdx, each line is a required TagFlowLayout lookup with no listener.
        // Adding a row to the layout means adding a line here and a matching null assignment in
        // unbind.
        target.tflRegAmt = Utils.findRequiredViewAsType(source, R.id.tfl_reg_amt, "field 'tflRegAmt'", TagFlowLayout.class);
        target.tflRealAmt = Utils.findRequiredViewAsType(source, R.id.tfl_real_amt, "field 'tflRealAmt'", TagFlowLayout.class);
        target.tflDengjiStatus = Utils.findRequiredViewAsType(source, R.id.tfl_dengji_status, "field 'tflDengjiStatus'", TagFlowLayout.class);
        target.tflCompType = Utils.findRequiredViewAsType(source, R.id.tfl_comp_type, "field 'tflCompType'", TagFlowLayout.class);
        target.tflOrganization = Utils.findRequiredViewAsType(source, R.id.tfl_organization, "field 'tflOrganization'", TagFlowLayout.class);
        target.tflAmtType = Utils.findRequiredViewAsType(source, R.id.tfl_amt_type, "field 'tflAmtType'", TagFlowLayout.class);
        target.tflCanbaoCount = Utils.findRequiredViewAsType(source, R.id.tfl_canbao_count, "field 'tflCanbaoCount'", TagFlowLayout.class);
        target.tfl_hasMicroCompany = Utils.findRequiredViewAsType(source, R.id.tfl_has_micro_company, "field 'tfl_hasMicroCompany'", TagFlowLayout.class);
        target.tflContractInfo = Utils.findRequiredViewAsType(source, R.id.tfl_contract_info, "field 'tflContractInfo'", TagFlowLayout.class);
        target.tflEmail = Utils.findRequiredViewAsType(source, R.id.tfl_email, "field 'tflEmail'", TagFlowLayout.class);
        target.tflHttp = Utils.findRequiredViewAsType(source, R.id.tfl_http, "field 'tflHttp'", TagFlowLayout.class);
        target.tflTaxpayer = Utils.findRequiredViewAsType(source, R.id.tfl_taxpayer, "field 'tflTaxpayer'", TagFlowLayout.class);
        target.tflRongziCount = Utils.findRequiredViewAsType(source, R.id.tfl_rongzi_count, "field 'tflRongziCount'", TagFlowLayout.class);
        target.tflShixinInfo = Utils.findRequiredViewAsType(source, R.id.tfl_shixin_info, "field 'tflShixinInfo'", TagFlowLayout.class);
        target.tflPochan = Utils.findRequiredViewAsType(source, R.id.tfl_pochan, "field 'tflPochan'", TagFlowLayout.class);
        target.tflWenshu = Utils.findRequiredViewAsType(source, R.id.tfl_wenshu, "field 'tflWenshu'", TagFlowLayout.class);
        target.tflChufa = Utils.findRequiredViewAsType(source, R.id.tfl_chufa, "field 'tflChufa'", TagFlowLayout.class);
        target.tflQingsuanInfo = Utils.findRequiredViewAsType(source, R.id.tfl_qingsuan_info, "field 'tflQingsuanInfo'", TagFlowLayout.class);
        target.tflDongchanDiya = Utils.findRequiredViewAsType(source, R.id.tfl_dongchan_diya, "field 'tflDongchanDiya'", TagFlowLayout.class);
        target.tflYichang = Utils.findRequiredViewAsType(source, R.id.tfl_yichang, "field 'tflYichang'", TagFlowLayout.class);
        target.tflDongjie = Utils.findRequiredViewAsType(source, R.id.tfl_dongjie, "field 'tflDongjie'", TagFlowLayout.class);
        target.tflBeizhixing = Utils.findRequiredViewAsType(source, R.id.tfl_beizhixing, "field 'tflBeizhixing'", TagFlowLayout.class);
        target.tflXianzhixiaofei = Utils.findRequiredViewAsType(source, R.id.tfl_xianzhixiaofei, "field 'tflXianzhixiaofei'", TagFlowLayout.class);
        target.tflEzhongbenanjian = Utils.findRequiredViewAsType(source, R.id.tfl_ezhongbenanjian, "field 'tflEzhongbenanjian'", TagFlowLayout.class);
        target.tflSifaanjian = Utils.findRequiredViewAsType(source, R.id.tfl_Sifaanjian, "field 'tflSifaanjian'", TagFlowLayout.class);
        target.tfl_app = Utils.findRequiredViewAsType(source, R.id.tfl_app, "field 'tfl_app'", TagFlowLayout.class);
        target.tfl_wechat = Utils.findRequiredViewAsType(source, R.id.tfl_wechat, "field 'tfl_wechat'", TagFlowLayout.class);
        target.tfl_ztb = Utils.findRequiredViewAsType(source, R.id.tfl_ztb, "field 'tfl_ztb'", TagFlowLayout.class);
        target.tfl_zl = Utils.findRequiredViewAsType(source, R.id.tfl_zl, "field 'tfl_zl'", TagFlowLayout.class);
        target.tfl_rjzzq = Utils.findRequiredViewAsType(source, R.id.tfl_rjzzq, "field 'tfl_rjzzq'", TagFlowLayout.class);
        target.tfl_zpzzq = Utils.findRequiredViewAsType(source, R.id.tfl_zpzzq, "field 'tfl_zpzzq'", TagFlowLayout.class);
        target.tfl_bdml = Utils.findRequiredViewAsType(source, R.id.tfl_bdml, "field 'tfl_bdml'", TagFlowLayout.class);
        target.tfl_zxdx = Utils.findRequiredViewAsType(source, R.id.tfl_zxdx, "field 'tfl_zxdx'", TagFlowLayout.class);
        // reset is only looked up for its click. The activity has no field for it, so its only
        // route to the activity is onViewClicked with this view as v.
        resetView = Utils.findRequiredView(source, R.id.reset, "method 'onViewClicked'");
        resetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * CallSuper means a subclass that overrides unbind must call this version, or the fields and
     * listeners below stay attached.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then cleared before any other work. A second call
        // therefore finds null and throws, instead of clearing the fields twice or touching
        // listeners that are already null.
        AdvancedSearchIndexAcy target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to the views. Any use of these
        // fields in the activity after unbind gets null.
        target.topBar = null;
        target.leftRecycler = null;
        target.tvKeyword = null;
        target.etKeyword = null;
        target.minRegAmt = null;
        target.maxRegAmt = null;
        target.minRealAmt = null;
        target.maxRealAmt = null;
        target.minCanBao = null;
        target.maxCanBao = null;
        target.tvIndustry = null;
        target.tvLocation = null;
        target.tvStartTime = null;
        target.socialCodeTv = null;
        target.tvRegAmt = null;
        target.tvRealAmt = null;
        target.tvDengjiStatus = null;
        target.tvCompType = null;
        target.tvOrganization = null;
        target.tvAmtType = null;
        target.tvCanbaoCount = null;
        target.tvContractInfo = null;
        target.tvEmail = null;
        target.tvHttp = null;
        target.tvTaxpayer = null;
        target.tvRongziCount = null;
        target.tvShixinInfo = null;
        target.tvPochan = null;
        target.tvWenshu = null;
        target.tvChufa = null;
        target.tvQingsuanInfo = null;
        target.tvDongchanDiya = null;
        target.tvYichang = null;
        target.tvDongjie = null;
        target.tvBeizhixing = null;
        target.tvXianzhixiaofei = null;
        target.tvZhongbenanjian = null;
        target.tvSifaanjian = null;
        target.rightNSV = null;
        target.rightLL = null;
        target.industry = null;
        target.location = null;
        // These are the lookups from the middle of the constructor, cleared in the same order they
        // were bound. A field added to the constructor needs its own line here, or the activity
        // keeps that view.
        target.tflStartTime = null;
        target.minDate = null;
        target.minIv = null;
        target.maxDate = null;
        target.tv_has_micro_company = null;
        target.maxIV = null;
        target.confirm = null;
        target.rllStartTime = null;
        target.tflRegAmt = null;
        target.tflRealAmt = null;
        target.tflDengjiStatus = null;
        target.tflCompType = null;
        target.tflOrganization = null;
        target.tflAmtType = null;
        target.tflCanbaoCount = null;
        target.tfl_hasMicroCompany = null;
        target.tflContractInfo = null;
        target.tflEmail = null;
        target.tflHttp = null;
        target.tflTaxpayer = null;
        target.tflRongziCount = null;
        target.tflShixinInfo = null;
        target.tflPochan = null;
        target.tflWenshu = null;
        target.tflChufa = null;
        target.tflQingsuanInfo = null;
        target.tflDongchanDiya = null;
        target.tflYichang = null;
        target.tflDongjie = null;
        target.tflBeizhixing = null;
        target.tflXianzhixiaofei = null;
        target.tflEzhongbenanjian = null;
        target.tflSifaanjian = null;
        target.tfl_app = null;
        target.tfl_wechat = null;
        target.tfl_ztb = null;
        target.tfl_zl = null;
        target.tfl_rjzzq = null;
        target.tfl_zpzzq = null;
        target.tfl_bdml = null;
        // tfl_zxdx is the last activity field. The code below works only on this binding's private
        // view copies.
        target.tfl_zxdx = null;

        // Each view's anonymous listener captured target. Removing it stops the view from holding
        // the activity. Only then is the private copy dropped.
        socialCodeView.setOnClickListener(null);
        socialCodeView = null;
        industryView.setOnClickListener(null);
        industryView = null;
        locationView.setOnClickListener(null);
        locationView = null;
        // minDate, minIv, maxDate and maxIV are detached one by one, each through its own private
        // copy, because each has its own listener.
        minDateView.setOnClickListener(null);
        minDateView = null;
        minIvView.setOnClickListener(null);
        minIvView = null;
        maxDateView.setOnClickListener(null);
        maxDateView = null;
        maxIvView.setOnClickListener(null);
        maxIvView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        // resetView is detached last. The activity never had a field for it, so only this private
        // copy could reach it.
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
