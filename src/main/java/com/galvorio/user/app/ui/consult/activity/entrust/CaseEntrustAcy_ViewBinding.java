/*
 * Connects a CaseEntrustAcy screen to its inflated layout. The constructor looks up each element
 * by resource id, stores the typed result in the matching field on the target, and attaches a
 * click listener to 36 elements. Each of those listeners passes the clicked view to the target's
 * single onViewClicked method. ButterKnife's Utils helpers throw IllegalStateException naming the
 * field when an id is missing or the element has the wrong class, so a binder that finishes
 * construction has every field and listener set. Every clickable element is also kept in one of
 * this binder's own fields, including 14 with no field on the target. unbind undoes the work in a
 * fixed order: it clears the stored target so a second call fails, nulls the target's fields, then
 * detaches each listener and drops the view reference.
 */
package com.galvorio.user.app.ui.consult.activity.entrust;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.FlowLayout;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold it through that interface and call
 * unbind when the layout is released. One instance binds exactly one target, and it can be unbound
 * only once.
 */
public class CaseEntrustAcy_ViewBinding implements Unbinder {
    /**
     * The screen being bound. It is set once in the constructor and nulled by unbind, which treats
     * a null here as proof that unbind already ran.
     */
    private CaseEntrustAcy target;

    /**
     * Each View field below holds one element whose click listener this binder installed. unbind
     * uses these references, not the target's fields, to remove each listener from the element it
     * was set on. From rlActivityRootView down to clSxxgExperienceView, these fields are the only
     * references kept, because the target has no field for those elements.
     */
    private View ivSstzInfoView;
    private View payView;
    private View allServiceLawyerCountsView;
    /**
     * The Underscore suffix stands for the trailing underscore in the id allServiceLawyerCounts_,
     * a different element from the one held just above. rlImUnderscoreView below follows the same
     * rule for rl_im_.
     */
    private View allServiceLawyerCountsUnderscoreView;
    private View moneyReturnView;
    private View phoneView;
    private View commitView;
    private View bottomMessageView;
    private View bottomPhoneView;
    private View cancelView;
    private View llYingbiView;
    private View tvGradeView;
    private View defendatCountView;
    private View ivHeadView;
    private View llFxContentView;
    private View rtv1View;
    private View rtv2View;
    private View rtv3View;
    private View clWizardExperienceView;
    private View clActivityView;
    private View ivCooperateView;
    private View clCooperateView;
    private View rlActivityRootView;
    private View goH5View;
    private View llWeChatPayView;
    private View llAliPayView;
    private View llActivityPayView;
    private View tvCopyView;
    private View tvLiuchenDetailView;
    private View phoneIvView;
    private View rlImView;
    private View rlImUnderscoreView;
    private View tvRatDetailView;
    private View tvBottomMessageView;
    private View tvBottomPhoneView;
    private View clSxxgExperienceView;

    /**
     * Convenience form for an activity. It searches from the window's decor view, so it must run
     * after the content view has been set. Called earlier, the first required lookup finds nothing
     * and throws IllegalStateException.
     */
    @UiThread
    public CaseEntrustAcy_ViewBinding(CaseEntrustAcy target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main binding constructor. source is the root whose subtree is searched for every id. If
     * source does not contain this screen's layout, the first lookup (topBar) throws and nothing
     * after it runs.
     */
    @UiThread
    public CaseEntrustAcy_ViewBinding(final CaseEntrustAcy target, View source) {
        this.target = target;

        // Reused holder for each clickable element. It takes the raw View first so that one object
        // can be cast into the target field and also stored in a binder field for unbind.
        View view;
        // findRequiredViewAsType finds the element by id and casts it to the class given. The
        // quoted text serves only as a label in the IllegalStateException thrown when the id is
        // missing or the class does not match.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.statusDesc = Utils.findRequiredViewAsType(source, R.id.statusDesc, "field 'statusDesc'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.ivStatusLoading = Utils.findRequiredViewAsType(source, R.id.ivStatusLoading, "field 'ivStatusLoading'", ImageView.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rlStatus, "field 'rlStatus'", RRelativeLayout.class);
        // Lookups go by id, not by field name. R.id.rl_tips fills rlTips, and in the same way
        // publish_date and ll_roles fill publishDate and llRoles below, so renaming a field does
        // not change which element it receives.
        target.rlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'rlTips'", RelativeLayout.class);
        target.imageFlow = Utils.findRequiredViewAsType(source, R.id.imageFlow, "field 'imageFlow'", FlowLayout.class);
        target.countDesc = Utils.findRequiredViewAsType(source, R.id.countDesc, "field 'countDesc'", TextView.class);
        target.anyuanfei = Utils.findRequiredViewAsType(source, R.id.anyuanfei, "field 'anyuanfei'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
        target.amt = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amt'", TextView.class);
        target.tvAmtType = Utils.findRequiredViewAsType(source, R.id.tvAmtType, "field 'tvAmtType'", TextView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
        target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.ll5 = Utils.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
        target.llCoupon = Utils.findRequiredViewAsType(source, R.id.llCoupon, "field 'llCoupon'", LinearLayout.class);
        target.youhuiquan = Utils.findRequiredViewAsType(source, R.id.youhuiquan, "field 'youhuiquan'", TextView.class);
        target.publishDate = Utils.findRequiredViewAsType(source, R.id.publish_date, "field 'publishDate'", TextView.class);
        target.publisherName = Utils.findRequiredViewAsType(source, R.id.publisherName, "field 'publisherName'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        target.llRoles = Utils.findRequiredViewAsType(source, R.id.ll_roles, "field 'llRoles'", LinearLayout.class);
        // Two-step pattern for every clickable field. findRequiredView fetches the untyped element
        // and fails only on a missing id. castView then checks it against ImageView, and the same
        // reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.ivSstzInfo, "field 'ivSstzInfo' and method 'onViewClicked'");
        target.ivSstzInfo = Utils.castView(view, R.id.ivSstzInfo, "field 'ivSstzInfo'", ImageView.class);
        // Stored before the listener is attached. This field is the only handle unbind uses to
        // detach the listener again.
        ivSstzInfoView = view;
        // DebouncingOnClickListener ignores a click while an earlier one is still being absorbed.
        // In ButterKnife its enabled flag is shared by all instances, so a quick tap on one bound
        // element can swallow a tap on a different one until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this same method with the clicked view.
                // onViewClicked can therefore tell the 36 controls apart only by the view it
                // receives, such as by its id.
                target.onViewClicked(v);
            }
        });
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", RTextView.class);
        // viewDot is bound as a plain View with no cast, so any element class is accepted under
        // this id. lineDefendat and xian below follow the same rule.
        target.viewDot = Utils.findRequiredView(source, R.id.viewDot, "field 'viewDot'");
        target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
        // By this point findRequiredView has already confirmed that the id exists. A failure here
        // can only mean the element under R.id.pay is not an RTextView.
        target.pay = Utils.castView(view, R.id.pay, "field 'pay'", RTextView.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.ivFwlc = Utils.findRequiredViewAsType(source, R.id.ivFwlc, "field 'ivFwlc'", ImageView.class);
        target.rll_apply_lawyer = Utils.findRequiredViewAsType(source, R.id.rll_apply_lawyer, "field 'rll_apply_lawyer'", RLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.allServiceLawyerCounts, "field 'allServiceLawyerCounts' and method 'onViewClicked'");
        target.allServiceLawyerCounts = Utils.castView(view, R.id.allServiceLawyerCounts, "field 'allServiceLawyerCounts'", TextView.class);
        allServiceLawyerCountsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ServiceLawyerRecycler must be an EasyRecyclerView in the layout, while orderRecy and
        // appRoveRec below must be plain RecyclerView or a subclass. If the layout's element class
        // does not match, the cast throws.
        target.ServiceLawyerRecycler = Utils.findRequiredViewAsType(source, R.id.ServiceLawyerRecycler, "field 'ServiceLawyerRecycler'", EasyRecyclerView.class);
        // allServiceLawyerCounts_ is a different id from allServiceLawyerCounts above. It is cast
        // to RTextView rather than TextView, and both reach the same click handler.
        view = Utils.findRequiredView(source, R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_' and method 'onViewClicked'");
        target.allServiceLawyerCounts_ = Utils.castView(view, R.id.allServiceLawyerCounts_, "field 'allServiceLawyerCounts_'", RTextView.class);
        allServiceLawyerCountsUnderscoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Required lookups allow no missing elements. Every id in this order-info block must exist
        // in the layout whether or not the screen shows that section; dropping one from the layout
        // makes construction throw.
        target.rll_orderInfo = Utils.findRequiredViewAsType(source, R.id.rll_orderInfo, "field 'rll_orderInfo'", RLinearLayout.class);
        target.ll_payAmt = Utils.findRequiredViewAsType(source, R.id.ll_payAmt, "field 'll_payAmt'", LinearLayout.class);
        target.payAmt = Utils.findRequiredViewAsType(source, R.id.payAmt, "field 'payAmt'", TextView.class);
        target.orderNo = Utils.findRequiredViewAsType(source, R.id.orderNo, "field 'orderNo'", TextView.class);
        target.payTime = Utils.findRequiredViewAsType(source, R.id.payTime, "field 'payTime'", TextView.class);
        target.oriAmtTv = Utils.findRequiredViewAsType(source, R.id.oriAmtTv, "field 'oriAmtTv'", TextView.class);
        target.oriAmt = Utils.findRequiredViewAsType(source, R.id.oriAmt, "field 'oriAmt'", TextView.class);
        target.llOneOrder = Utils.findRequiredViewAsType(source, R.id.llOneOrder, "field 'llOneOrder'", LinearLayout.class);
        target.orderRecy = Utils.findRequiredViewAsType(source, R.id.orderRecy, "field 'orderRecy'", RecyclerView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", RLinearLayout.class);
        target.llPubUser = Utils.findRequiredViewAsType(source, R.id.ll_pubUser, "field 'llPubUser'", LinearLayout.class);
        target.rlLiuchen = Utils.findRequiredViewAsType(source, R.id.rlLiuchen, "field 'rlLiuchen'", RelativeLayout.class);
        target.rll_tips = Utils.findRequiredViewAsType(source, R.id.rll_tips, "field 'rll_tips'", RLinearLayout.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", RTextView.class);
        view = Utils.findRequiredView(source, R.id.moneyReturn, "field 'moneyReturn' and method 'onViewClicked'");
        target.moneyReturn = Utils.castView(view, R.id.moneyReturn, "field 'moneyReturn'", RTextView.class);
        moneyReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.llBottomMessagePhone = Utils.findRequiredViewAsType(source, R.id.llBottomMessagePhone, "field 'llBottomMessagePhone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
        target.phone = Utils.castView(view, R.id.phone, "field 'phone'", ImageView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // commit is looked up with the id constant from com.netease.nim.uikit's R class instead of
        // the app's R. The layout element must carry that id, or the lookup throws like any other.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, com.netease.nim.uikit.R.id.commit, "field 'commit'", RTextView.class);
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // bottomMessage and bottomPhone are distinct ids from tvBottomMessage and tvBottomPhone,
        // which are bound near the end. All four end up in onViewClicked, so the handler has to
        // separate them by view.
        view = Utils.findRequiredView(source, R.id.bottomMessage, "field 'bottomMessage' and method 'onViewClicked'");
        target.bottomMessage = Utils.castView(view, R.id.bottomMessage, "field 'bottomMessage'", RTextView.class);
        bottomMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottomPhone, "field 'bottomPhone' and method 'onViewClicked'");
        target.bottomPhone = Utils.castView(view, R.id.bottomPhone, "field 'bottomPhone'", RTextView.class);
        bottomPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", RTextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cbAliPay, cbWechat and cbYingbi get no click handler here. The payment-related elements
        // that do get one are ll_yingbi, ll_weChatPay, ll_aliPay and ll_activity_pay.
        target.llPay = Utils.findRequiredViewAsType(source, R.id.llPay, "field 'llPay'", LinearLayout.class);
        target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cbAliPay, "field 'cbAliPay'", CheckBox.class);
        target.cbWechat = Utils.findRequiredViewAsType(source, R.id.cbWechat, "field 'cbWechat'", CheckBox.class);
        target.yingbi = Utils.findRequiredViewAsType(source, R.id.yingbi, "field 'yingbi'", TextView.class);
        target.cbYingbi = Utils.findRequiredViewAsType(source, R.id.cbYingbi, "field 'cbYingbi'", CheckBox.class);
        // The id ll_yingbi fills the camel-case field llYingbi. The element must be a
        // LinearLayout, or castView throws.
        view = Utils.findRequiredView(source, R.id.ll_yingbi, "field 'llYingbi' and method 'onViewClicked'");
        target.llYingbi = Utils.castView(view, R.id.ll_yingbi, "field 'llYingbi'", LinearLayout.class);
        llYingbiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ratBar = Utils.findRequiredViewAsType(source, R.id.ratBar, "field 'ratBar'", AppCompatRatingBar.class);
        target.rlComment = Utils.findRequiredViewAsType(source, R.id.rlComment, "field 'rlComment'", RelativeLayout.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.ivTip, "field 'ivTip'", ImageView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.companyNameStr = Utils.findRequiredViewAsType(source, R.id.companyNameStr, "field 'companyNameStr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvGrade, "field 'tvGrade' and method 'onViewClicked'");
        target.tvGrade = Utils.castView(view, R.id.tvGrade, "field 'tvGrade'", TextView.class);
        tvGradeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlDefendat must be an RRelativeLayout, a library subclass, while rlApproveVO below
        // accepts a plain RelativeLayout. Changing the element class in the layout breaks these
        // casts independently.
        target.rlDefendat = Utils.findRequiredViewAsType(source, R.id.rlDefendat, "field 'rlDefendat'", RRelativeLayout.class);
        target.lldefendatAmt = Utils.findRequiredViewAsType(source, R.id.lldefendatAmt, "field 'lldefendatAmt'", LinearLayout.class);
        target.personName = Utils.findRequiredViewAsType(source, R.id.personName, "field 'personName'", TextView.class);
        target.personAgeAddress = Utils.findRequiredViewAsType(source, R.id.personAgeAddress, "field 'personAgeAddress'", TextView.class);
        target.isHonest = Utils.findRequiredViewAsType(source, R.id.isHonest, "field 'isHonest'", TextView.class);
        target.lineDefendat = Utils.findRequiredView(source, R.id.lineDefendat, "field 'lineDefendat'");
        view = Utils.findRequiredView(source, R.id.defendatCount, "field 'defendatCount' and method 'onViewClicked'");
        target.defendatCount = Utils.castView(view, R.id.defendatCount, "field 'defendatCount'", TextView.class);
        defendatCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvdefendatAmt = Utils.findRequiredViewAsType(source, R.id.tvdefendatAmt, "field 'tvdefendatAmt'", TextView.class);
        target.tvDefenType = Utils.findRequiredViewAsType(source, R.id.tvDefenType, "field 'tvDefenType'", TextView.class);
        target.rlApproveVO = Utils.findRequiredViewAsType(source, R.id.rlApproveVO, "field 'rlApproveVO'", RelativeLayout.class);
        target.appRoveRec = Utils.findRequiredViewAsType(source, R.id.appRoveRec, "field 'appRoveRec'", RecyclerView.class);
        target.lawName = Utils.findRequiredViewAsType(source, R.id.lawName, "field 'lawName'", TextView.class);
        target.lawPeriod = Utils.findRequiredViewAsType(source, R.id.lawPeriod, "field 'lawPeriod'", RTextView.class);
        target.lawFirm = Utils.findRequiredViewAsType(source, R.id.lawFirm, "field 'lawFirm'", TextView.class);
        // ivHead must be a RoundedImageView or a subclass. A plain ImageView under this id passes
        // findRequiredView but fails castView.
        view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
        ivHeadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lawAdvFiled = Utils.findRequiredViewAsType(source, R.id.lawAdvFiled, "field 'lawAdvFiled'", TextView.class);
        target.rlLawyer = Utils.findRequiredViewAsType(source, R.id.rlLawyer, "field 'rlLawyer'", RelativeLayout.class);
        target.ivStatusComp = Utils.findRequiredViewAsType(source, R.id.ivStatusComp, "field 'ivStatusComp'", ImageView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'rlContent'", RelativeLayout.class);
        target.tvFxAmt = Utils.findRequiredViewAsType(source, R.id.tvFxAmt, "field 'tvFxAmt'", TextView.class);
        target.llFxAmt = Utils.findRequiredViewAsType(source, R.id.llFxAmt, "field 'llFxAmt'", LinearLayout.class);
        target.tvFxName = Utils.findRequiredViewAsType(source, R.id.tvFxName, "field 'tvFxName'", TextView.class);
        target.llFxName = Utils.findRequiredViewAsType(source, R.id.llFxName, "field 'llFxName'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.llFxContent, "field 'llFxContent' and method 'onViewClicked'");
        target.llFxContent = Utils.castView(view, R.id.llFxContent, "field 'llFxContent'", LinearLayout.class);
        llFxContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlRisk is cast to LinearLayout, not RelativeLayout. The layout element must match the
        // class in the code, whatever the field prefix suggests.
        target.rlRisk = Utils.findRequiredViewAsType(source, R.id.rlRisk, "field 'rlRisk'", LinearLayout.class);
        target.tvRisk = Utils.findRequiredViewAsType(source, R.id.tvRisk, "field 'tvRisk'", TextView.class);
        target.investmentErrorTv = Utils.findRequiredViewAsType(source, R.id.investmentErrorTv, "field 'investmentErrorTv'", TextView.class);
        target.imCount = Utils.findRequiredViewAsType(source, R.id.imCount, "field 'imCount'", RTextView.class);
        target.imCount1 = Utils.findRequiredViewAsType(source, R.id.imCount1, "field 'imCount1'", RTextView.class);
        target.ll_xiaodiaocha = Utils.findRequiredViewAsType(source, R.id.ll_xiaodiaocha, "field 'll_xiaodiaocha'", LinearLayout.class);
        // rtv1, rtv2 and rtv3 are bound the same way and share one handler. onViewClicked must use
        // the view passed in to tell which of the three was tapped.
        view = Utils.findRequiredView(source, R.id.rtv1, "field 'rtv1' and method 'onViewClicked'");
        target.rtv1 = Utils.castView(view, R.id.rtv1, "field 'rtv1'", RTextView.class);
        rtv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv2, "field 'rtv2' and method 'onViewClicked'");
        target.rtv2 = Utils.castView(view, R.id.rtv2, "field 'rtv2'", RTextView.class);
        rtv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rtv3, "field 'rtv3' and method 'onViewClicked'");
        target.rtv3 = Utils.castView(view, R.id.rtv3, "field 'rtv3'", RTextView.class);
        rtv3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // flagRecycler is cast to TagFlowLayout, not to any RecyclerView type. Code treating it as
        // a list widget would not match what is bound here.
        target.flagRecycler = Utils.findRequiredViewAsType(source, R.id.flagRecycler, "field 'flagRecycler'", TagFlowLayout.class);
        target.ll_commend = Utils.findRequiredViewAsType(source, R.id.ll_commend, "field 'll_commend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_wizard_experience, "field 'cl_wizard_experience' and method 'onViewClicked'");
        target.cl_wizard_experience = Utils.castView(view, R.id.cl_wizard_experience, "field 'cl_wizard_experience'", ConstraintLayout.class);
        clWizardExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // xian, like viewDot, is an untyped View. The only check is that the id exists.
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        view = Utils.findRequiredView(source, R.id.cl_activity, "field 'cl_activity' and method 'onViewClicked'");
        target.cl_activity = Utils.castView(view, R.id.cl_activity, "field 'cl_activity'", ConstraintLayout.class);
        clActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.consult_tv_activity_money = Utils.findRequiredViewAsType(source, R.id.consult_tv_activity_money, "field 'consult_tv_activity_money'", TextView.class);
        target.consult_tv_activity_desc = Utils.findRequiredViewAsType(source, R.id.consult_tv_activity_desc, "field 'consult_tv_activity_desc'", TextView.class);
        target.ll_activity_root = Utils.findRequiredViewAsType(source, R.id.ll_activity_root, "field 'll_activity_root'", LinearLayout.class);
        target.tv_activity_pay = Utils.findRequiredViewAsType(source, R.id.tv_activity_pay, "field 'tv_activity_pay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cooperate, "field 'iv_cooperate' and method 'onViewClicked'");
        target.iv_cooperate = Utils.castView(view, R.id.iv_cooperate, "field 'iv_cooperate'", ImageView.class);
        ivCooperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_cooperate, "field 'cl_cooperate' and method 'onViewClicked'");
        target.cl_cooperate = Utils.castView(view, R.id.cl_cooperate, "field 'cl_cooperate'", ConstraintLayout.class);
        clCooperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.case_tv_cooperate_title = Utils.findRequiredViewAsType(source, R.id.case_tv_cooperate_title, "field 'case_tv_cooperate_title'", TextView.class);
        target.case_tv_cooperate_desc = Utils.findRequiredViewAsType(source, R.id.case_tv_cooperate_desc, "field 'case_tv_cooperate_desc'", TextView.class);
        // From here on, the elements have no field on the target, and the description mentions
        // only the method. findRequiredView still throws if the id is absent, and the binder field
        // assigned next is the only reference kept.
        view = Utils.findRequiredView(source, R.id.rl_activity_root, "method 'onViewClicked'");
        rlActivityRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goH5, "method 'onViewClicked'");
        goH5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weChatPay, "method 'onViewClicked'");
        llWeChatPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onViewClicked'");
        llAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_pay, "method 'onViewClicked'");
        llActivityPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        tvCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLiuchenDetail, "method 'onViewClicked'");
        tvLiuchenDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneIv, "method 'onViewClicked'");
        phoneIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_im, "method 'onViewClicked'");
        rlImView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rl_im_ is a separate id from rl_im just above. Each gets its own listener and its own
        // binder field.
        view = Utils.findRequiredView(source, R.id.rl_im_, "method 'onViewClicked'");
        rlImUnderscoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRatDetail, "method 'onViewClicked'");
        tvRatDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBottomMessage, "method 'onViewClicked'");
        tvBottomMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBottomPhone, "method 'onViewClicked'");
        tvBottomPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last listener installed. If any earlier lookup threw, construction stopped at that point
        // and no binder was returned, so unbind never sees a partly filled set of binder fields.
        view = Utils.findRequiredView(source, R.id.cl_sxxg_experience, "method 'onViewClicked'");
        clSxxgExperienceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Tears down the binding; the owner calls it once when the layout is released. CallSuper
     * requires any override to call this implementation, or the clean-up below is skipped.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the screen after this.target is nulled.
        CaseEntrustAcy target = this.target;
        // A null target means unbind already ran. A second call throws IllegalStateException with
        // this message instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other step, so a repeat call is rejected by the check above even if a
        // later step in this method threw.
        this.target = null;

        // Nulls each field the constructor assigned on the target, in the same order, so the
        // screen stops holding references to these views. Each new field binding added to the
        // constructor needs a matching line here.
        target.topBar = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.statusDesc = null;
        target.ivStatus = null;
        target.ivStatusLoading = null;
        target.rlStatus = null;
        target.rlTips = null;
        target.imageFlow = null;
        target.countDesc = null;
        target.anyuanfei = null;
        target.ll1 = null;
        target.amt = null;
        target.tvAmtType = null;
        target.ll3 = null;
        target.locationTv = null;
        target.location = null;
        target.ll5 = null;
        target.ll2 = null;
        target.llCoupon = null;
        target.youhuiquan = null;
        target.publishDate = null;
        target.publisherName = null;
        target.checkBox = null;
        target.llRoles = null;
        target.ivSstzInfo = null;
        target.tvType = null;
        target.tvServiceType = null;
        target.viewDot = null;
        target.detail = null;
        target.pay = null;
        target.rl_root = null;
        target.ivFwlc = null;
        target.rll_apply_lawyer = null;
        target.allServiceLawyerCounts = null;
        target.ServiceLawyerRecycler = null;
        target.allServiceLawyerCounts_ = null;
        target.rll_orderInfo = null;
        target.ll_payAmt = null;
        target.payAmt = null;
        target.orderNo = null;
        target.payTime = null;
        target.oriAmtTv = null;
        target.oriAmt = null;
        target.llOneOrder = null;
        target.orderRecy = null;
        target.ll_bottom = null;
        target.llPubUser = null;
        target.rlLiuchen = null;
        target.rll_tips = null;
        target.tvTips = null;
        target.moneyReturn = null;
        target.tvUser = null;
        target.llBottom = null;
        target.llBottomMessagePhone = null;
        target.phone = null;
        target.commit = null;
        target.bottomMessage = null;
        target.bottomPhone = null;
        target.cancel = null;
        target.llPay = null;
        target.cbAliPay = null;
        target.cbWechat = null;
        target.yingbi = null;
        target.cbYingbi = null;
        target.llYingbi = null;
        target.ratBar = null;
        target.rlComment = null;
        target.ivTip = null;
        target.companyName = null;
        target.companyNameStr = null;
        target.tvGrade = null;
        target.rlDefendat = null;
        target.lldefendatAmt = null;
        target.personName = null;
        target.personAgeAddress = null;
        target.isHonest = null;
        target.lineDefendat = null;
        target.defendatCount = null;
        target.tvdefendatAmt = null;
        target.tvDefenType = null;
        target.rlApproveVO = null;
        target.appRoveRec = null;
        target.lawName = null;
        target.lawPeriod = null;
        target.lawFirm = null;
        target.ivHead = null;
        target.lawAdvFiled = null;
        target.rlLawyer = null;
        target.ivStatusComp = null;
        target.rlContent = null;
        target.tvFxAmt = null;
        target.llFxAmt = null;
        target.tvFxName = null;
        target.llFxName = null;
        target.llFxContent = null;
        target.rlRisk = null;
        target.tvRisk = null;
        target.investmentErrorTv = null;
        target.imCount = null;
        target.imCount1 = null;
        target.ll_xiaodiaocha = null;
        target.rtv1 = null;
        target.rtv2 = null;
        target.rtv3 = null;
        target.flagRecycler = null;
        target.ll_commend = null;
        target.cl_wizard_experience = null;
        target.xian = null;
        target.cl_activity = null;
        target.consult_tv_activity_money = null;
        target.consult_tv_activity_desc = null;
        target.ll_activity_root = null;
        target.tv_activity_pay = null;
        target.iv_cooperate = null;
        target.cl_cooperate = null;
        target.case_tv_cooperate_title = null;
        target.case_tv_cooperate_desc = null;

        // Listener removal uses the binder's stored references because the target's fields were
        // just nulled. This covers all 36 clickable elements, including the 14 with no field on
        // the target. Each reference is non-null here, since the constructor either set all of
        // them or threw before a binder existed.
        ivSstzInfoView.setOnClickListener(null);
        ivSstzInfoView = null;
        payView.setOnClickListener(null);
        payView = null;
        allServiceLawyerCountsView.setOnClickListener(null);
        allServiceLawyerCountsView = null;
        allServiceLawyerCountsUnderscoreView.setOnClickListener(null);
        allServiceLawyerCountsUnderscoreView = null;
        moneyReturnView.setOnClickListener(null);
        moneyReturnView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        commitView.setOnClickListener(null);
        commitView = null;
        bottomMessageView.setOnClickListener(null);
        bottomMessageView = null;
        bottomPhoneView.setOnClickListener(null);
        bottomPhoneView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        llYingbiView.setOnClickListener(null);
        llYingbiView = null;
        tvGradeView.setOnClickListener(null);
        tvGradeView = null;
        defendatCountView.setOnClickListener(null);
        defendatCountView = null;
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        llFxContentView.setOnClickListener(null);
        llFxContentView = null;
        rtv1View.setOnClickListener(null);
        rtv1View = null;
        rtv2View.setOnClickListener(null);
        rtv2View = null;
        rtv3View.setOnClickListener(null);
        rtv3View = null;
        clWizardExperienceView.setOnClickListener(null);
        clWizardExperienceView = null;
        clActivityView.setOnClickListener(null);
        clActivityView = null;
        ivCooperateView.setOnClickListener(null);
        ivCooperateView = null;
        clCooperateView.setOnClickListener(null);
        clCooperateView = null;
        rlActivityRootView.setOnClickListener(null);
        rlActivityRootView = null;
        goH5View.setOnClickListener(null);
        goH5View = null;
        llWeChatPayView.setOnClickListener(null);
        llWeChatPayView = null;
        llAliPayView.setOnClickListener(null);
        llAliPayView = null;
        llActivityPayView.setOnClickListener(null);
        llActivityPayView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        tvLiuchenDetailView.setOnClickListener(null);
        tvLiuchenDetailView = null;
        phoneIvView.setOnClickListener(null);
        phoneIvView = null;
        rlImView.setOnClickListener(null);
        rlImView = null;
        rlImUnderscoreView.setOnClickListener(null);
        rlImUnderscoreView = null;
        tvRatDetailView.setOnClickListener(null);
        tvRatDetailView = null;
        tvBottomMessageView.setOnClickListener(null);
        tvBottomMessageView = null;
        tvBottomPhoneView.setOnClickListener(null);
        tvBottomPhoneView = null;
        // Final clean-up pair. After it, the binder holds no views and no target, and any later
        // unbind call fails at the null check at the top.
        clSxxgExperienceView.setOnClickListener(null);
        clSxxgExperienceView = null;
    }
}
