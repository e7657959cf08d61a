/*
 * Binds consultation and legal-service order rows in a RecyclerView list, turning each
 * ConsultAnyuanBean into status text, a title with icons, content rows, up to two action buttons
 * and an optional countdown. convert works in a fixed order: it resets defaults, picks status text
 * and buttons from serviceStatus, applies the displayMode 2 hiding, fills the title and content
 * from lawyerServiceType and sub type, lets displayMode 8 override status, time line and buttons,
 * and finally attaches click handlers. Countdown timers live in a SparseArray keyed by the
 * countdown view's hash code. That map is shared between binds and cancelAllTimers, so a rebind
 * cancels the earlier timer for that view before starting another. Button clicks go to
 * OrderActionListener with the row position, the bean and the label currently shown.
 */
package com.galvorio.user.app.ui.consult.adapter;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.utils.StringUtils;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.enums.ConsultSpecsEnum;
import com.galvorio.user.app.enums.DictionaryEnums;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.ui.consult.bean.ConsultAnyuanParentBean;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class NewConsultOrderAdapter extends BaseQuickAdapter<ConsultAnyuanParentBean.ConsultAnyuanBean, BaseViewHolder> {

    /**
     * Running countdowns, keyed by tvCountDown.hashCode() rather than by row position, so the key
     * follows the view that the timer writes into; a later put with the same key replaces the
     * earlier entry.
     */
    private SparseArray<CountDownTimer> countDownTimers;
    /**
     * Screen variant chosen by the caller; convert only branches on 2 (hide price and secondary
     * button) and 8 (pending-acceptance layout with its own countdown), and every other value uses
     * the plain status layout.
     */
    private int displayMode;
    /**
     * May be null, in which case both buttons still run their click check but forward nothing.
     */
    private OrderActionListener listener;

    /**
     * Every row inflates R.layout.item_consult_order; the timer map is created here, so it exists
     * before the first convert call or cancelAllTimers.
     */
    public NewConsultOrderAdapter(@Nullable List<ConsultAnyuanParentBean.ConsultAnyuanBean> data, int displayMode, OrderActionListener listener) {
        super(R.layout.item_consult_order, data);
        this.displayMode = displayMode;
        this.listener = listener;
        countDownTimers = new SparseArray<>();
    }

    /**
     * Fills one row; later steps overwrite earlier ones, so the displayMode 8 block near the end
     * has the last word on status text, time line and buttons, and the lawyerServiceType switch
     * can undo button choices made by the status switch.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, ConsultAnyuanParentBean.ConsultAnyuanBean bean) {
        TextView tvTitle = helper.getView(R.id.tvDesc);
        TextView tvSubType = helper.getView(R.id.tvSubType);
        TextView tvServiceContent = helper.getView(R.id.tvContent);
        TextView priceStr = helper.getView(R.id.priceStr);
        TextView tvTime = helper.getView(R.id.tvdesc);
        TextView tvStatus = helper.getView(R.id.tvStatus);
        RTextView tvFunction2 = helper.getView(R.id.tvFunction2);
        RTextView tvFunction1 = helper.getView(R.id.tvFunction);
        RelativeLayout rlTime = helper.getView(R.id.rl_time);
        RTextView tvCountDown = helper.getView(R.id.tvStart);
        ImageView ivTime = helper.getView(R.id.ivTime);
        RTextView tvCaseMonet = helper.getView(R.id.tvTransAmt);
        TextView tvContent = helper.getView(R.id.tvContractContent);
        TextView tvContract = helper.getView(R.id.tvContractAmt);
        TextView tvLable = helper.getView(R.id.tv_label);
        // The holder is kept out of the recycling pool, so a countdown timer that captured
        // tvCountDown keeps writing into the row it was started for instead of into a holder
        // reused for another bean.
        helper.setIsRecyclable(false);

        tvTime.setText((CharSequence) bean.getPublishTime());
        tvServiceContent.setText((CharSequence) bean.getServiceDesc());

        // The extra label appears only when the extra-description list has entries, and its text
        // is built by StringUtils.formatText from that list.
        if (ListUtils.isEmpty(bean.getServiceExtDesc())) {
            tvLable.setVisibility(View.GONE);
        } else {
            tvLable.setVisibility(View.VISIBLE);
            tvLable.setText(StringUtils.formatText(bean.getServiceExtDesc()));
        }
        // Price line and secondary button start hidden on every bind, and each status case below
        // turns them back on only when it needs them, so state left from an earlier bind does not
        // carry over.
        priceStr.setVisibility(View.GONE);
        tvFunction1.setVisibility(View.GONE);

        // When convert runs again for the same holder, the timer stored for this countdown view is
        // stopped first so two timers never write into one TextView.
        CountDownTimer oldTimer = countDownTimers.get(tvCountDown.hashCode());
        if (oldTimer != null) oldTimer.cancel();

        // serviceStatus picks the status label and how tvFunction2 (primary) and tvFunction1
        // (secondary) look; the button styles are set through the RTextView helper because each
        // status needs its own colours and border.
        switch (bean.getServiceStatus()) {
            // Application stage: only an outlined blue cancel-application button is shown.
            case 0:
                tvStatus.setText("申请中");
                tvFunction1.setVisibility(View.GONE);
                tvFunction2.setVisibility(View.VISIBLE);
                //取消申请
                tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));//背景色
                tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));//字体颜色
                tvFunction2.getHelper().setBorderWidthNormal(1);//设置边框粗细
                tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));//设置边框颜色
                tvFunction2.setText("取消申请");
                break;

            // Awaiting payment: a solid orange pay button with no border, the amount due in the
            // price line, and a countdown when seconds remain.
            case 1:
                tvStatus.setText("待支付");
                tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#FE7431"));//背景色
                tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#ffffff"));//字体颜色
                tvFunction2.getHelper().setBorderWidthNormal(0);//设置边框粗细
                tvFunction2.setText("立即支付");
                tvFunction2.setVisibility(View.VISIBLE);
                priceStr.setVisibility(View.VISIBLE);
                // With getTramsAmt() of 99 the line reads "待付款：¥99", and only the "¥99" part is
                // drawn in orange through the font tag.
                priceStr.setText(Html.fromHtml("待付款：<font color='#FE7431'>¥" + bean.getTramsAmt() + "</font>"));
                // When no seconds remain, no timer is created and rlTime keeps whatever visibility
                // it already had.
                if (bean.getWaitPaySecond() > 0) {
                    rlTime.setVisibility(View.VISIBLE);
                    // Seconds are turned into milliseconds with a 1 s interval; for waitPaySecond
                    // 90 the timer runs 90000 ms, and a tick at 89500 ms left passes 89 to
                    // DateUtils.formatSeconds.
                    CountDownTimer timer = new CountDownTimer(bean.getWaitPaySecond() * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvCountDown.setText(DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                        }

                        @Override
                        public void onFinish() {
                            // At zero the countdown text is hidden instead of showing a final
                            // value.
                            tvCountDown.setVisibility(View.GONE);
                            this.cancel();
                        }
                    };
                    // Stored under the view's key so the next bind of this row, the displayMode 8
                    // block or cancelAllTimers can stop it.
                    countDownTimers.put(tvCountDown.hashCode(), timer);
                    timer.start();
                }
                break;
            // The status label is decided in steps and later checks overwrite earlier ones:
            // distribute type 2 shows waiting-for-lawyer, otherwise applyFull 1 shows awaiting
            // confirmation, and then lawyer service types 6 and 9 replace that text.
            case 2:
                if (2 == bean.getDistributeType()) {
                    tvStatus.setText("正在等待律师接单");
                } else {
                    if (1 == bean.getApplyFull()) {
                        tvStatus.setText("待确认");
                    } else {
                        tvStatus.setText("正在匹配律师");
                    }
                }
                if (6 == bean.getLawyerServiceType()) {
                    tvStatus.setText("进行中");
                }

                if (9 == bean.getLawyerServiceType()) {
                    // For service type 9 the label counts answers: applyNum 0 gives the
                    // waiting-for-answer text, applyNum 3 gives "已有3人回答".
                    if (bean.getApplyNum() == 0) {
                        tvStatus.setText("正在等待回答");
                    } else {
                        tvStatus.setText("已有" + bean.getApplyNum() + "人回答");
                    }
                }
                // The outlined blue style is applied even though the button is hidden here, so a
                // later block that shows tvFunction2 (type 9 or displayMode 8) finds it already
                // styled.
                tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));//背景色
                tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));//字体颜色
                tvFunction2.getHelper().setBorderWidthNormal(1);//设置边框粗细
                tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));//设置边框颜色
                tvFunction2.setVisibility(View.GONE);
                rlTime.setVisibility(View.GONE);
                break;
            // In progress: an online-chat primary button and a grey outlined finish-service
            // secondary button, with type 9 again swapping the label for the answer count.
            case 3:
                tvStatus.setText("进行中");
                if (9 == bean.getLawyerServiceType()) {
                    if (bean.getApplyNum() == 0) {
                        tvStatus.setText("正在等待回答");
                    } else {
                        tvStatus.setText("已有" + bean.getApplyNum() + "人回答");
                    }
                }

                tvFunction2.setVisibility(View.VISIBLE);
                tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));//背景色
                tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));//字体颜色
                tvFunction2.getHelper().setBorderWidthNormal(1);//设置边框粗细
                tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));//设置边框颜色
                tvFunction2.setText("在线沟通");
                rlTime.setVisibility(View.GONE);
                tvFunction1.setVisibility(View.VISIBLE);
                tvFunction1.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));//背景色
                tvFunction1.getHelper().setTextColorNormal(Color.parseColor("#64696E"));//字体颜色
                tvFunction1.getHelper().setBorderWidthNormal(1);//设置边框粗细
                tvFunction1.getHelper().setBorderColorNormal(Color.parseColor("#919498"));//设置边框颜色
                tvFunction1.setText("完成服务");
                // Sub type 103 hides both action buttons in this status, and in statuses 4, 5 and
                // 6 as well.
                if (103 == bean.getLawyerServiceSubType()) {
                    tvFunction1.setVisibility(View.GONE);
                    tvFunction2.setVisibility(View.GONE);
                }
                break;
            // Completed: a grey view-conversation button; the rate-for-coins button appears only
            // when no assessment id exists and the service type is not 9.
            case 4:
                tvStatus.setText("已完成");
                tvFunction2.setVisibility(View.VISIBLE);
                tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));//背景色
                tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#64696E"));//字体颜色
                tvFunction2.getHelper().setBorderWidthNormal(0);//设置边框粗细
                // Clearing tvFunction1's border here matters because status 3 may have given the
                // same view a border earlier.
                tvFunction1.getHelper().setBorderWidthNormal(0);//设置边框粗细
                tvFunction2.setText("查看对话");
                rlTime.setVisibility(View.GONE);
                if (bean.getLawyerServiceAssessId() != null) {
                    tvFunction1.setVisibility(View.GONE);
                } else {
                    if (9 == bean.getLawyerServiceType()) {
                        tvFunction1.setVisibility(View.GONE);
                    } else {
                        tvFunction1.setVisibility(View.VISIBLE);
                        tvFunction1.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));//背景色
                        tvFunction1.setText("评价得赢币");
                    }
                }
                if (103 == bean.getLawyerServiceSubType()) {
                    tvFunction1.setVisibility(View.GONE);
                    tvFunction2.setVisibility(View.GONE);
                }
                break;
            // Statuses 5 and 6 share the closed layout, which always ends with the delete-order
            // secondary button unless the sub type is 103.
            case 5:
            case 6:
                tvStatus.setText("已关闭");
                // Only service type 1 offers the reorder primary button.
                if (1 == bean.getLawyerServiceType()) {
                    tvFunction2.setVisibility(View.VISIBLE);
                    tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));//背景色
                    tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#64696E"));//字体颜色
                    tvFunction2.getHelper().setBorderWidthNormal(0);//设置边框粗细
                    tvFunction2.setText("重新下单");
                } else {
                    tvFunction2.setVisibility(View.GONE);
                    // Without the primary button, the delete button gets new layout params of 72 x
                    // 28 dp aligned to the parent's end, so it takes the slot at the end of the
                    // row.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            ScreenUtil.dip2px(72), ScreenUtil.dip2px(28));
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    layoutParams.setMargins(0, 0, 12, 0);
                    tvFunction1.setLayoutParams(layoutParams);
                }
                tvFunction1.setVisibility(View.VISIBLE);
                tvFunction1.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));//背景色
                tvFunction1.getHelper().setTextColorNormal(Color.parseColor("#64696E"));//字体颜色
                tvFunction1.getHelper().setBorderWidthNormal(0);//设置边框粗细
                tvFunction1.setText("删除订单");
                rlTime.setVisibility(View.GONE);

                if (103 == bean.getLawyerServiceSubType()) {
                    tvFunction1.setVisibility(View.GONE);
                    tvFunction2.setVisibility(View.GONE);
                }
                break;
            // Not cooperated: no buttons and no countdown.
            case 7:
                tvStatus.setText("未合作");
                tvFunction2.setVisibility(View.GONE);
                tvFunction1.setVisibility(View.GONE);
                rlTime.setVisibility(View.GONE);
                break;
            // Any other status shows an empty status label and leaves the buttons as the reset
            // above set them.
            default:
                tvStatus.setText("");
                break;
        }
        // Mode 2 hides the price line and secondary button after the status switch, whatever that
        // switch chose; the primary button is left as it is.
        if (displayMode == 2) {
            priceStr.setVisibility(View.GONE);
            tvFunction1.setVisibility(View.GONE);
        }


        // The sub type's description decides the whole title and content block; when it is empty
        // or null, none of the views below are touched and they keep their earlier state.
        String serviceCode = LawyerServiceSubTypeEnum.getDescCode(bean.getLawyerServiceSubType());
        if (!TextUtils.isEmpty(serviceCode)) {
            // Service type is a nullable Integer, so the null check must come before the
            // comparison; only positive values show a case-type subtitle.
            if (bean.getServiceType() != null && bean.getServiceType() > 0) {
                tvSubType.setVisibility(View.VISIBLE);
                tvSubType.setText(AppHelper.getCaseTypeTitleById(bean.getServiceType()));
            } else {
                tvSubType.setVisibility(View.GONE);
            }
            // lawyerServiceType decides which content rows show: the plain service description, or
            // the tvContent/tvContract pair used by types 3 and 6.
            switch (bean.getLawyerServiceType()) {
                case 1:
                case 10:
                    tvContent.setVisibility(View.GONE);
                    tvContract.setVisibility(View.GONE);
                    tvServiceContent.setVisibility(View.VISIBLE);
                    // The isEmpty guard above also keeps null out of this string switch, which
                    // would otherwise throw a NullPointerException.
                    switch (serviceCode) {
                        // Phone consults append the specification text from ConsultSpecsEnum to
                        // the title and use the phone icon plus a trailing dot.
                        case "电话咨询": {
                            String desc = ConsultSpecsEnum.getDescByCode(bean.getSpecification());
                            tvTitle.setText("电话咨询" + desc);
                            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_consult_phone_small), null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                        }
                        tvCaseMonet.setVisibility(View.GONE);
                            break;
                        case "公益咨询": {
                            tvTitle.setText("公益咨询");
                            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_order_gongyizixun), null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                        }
                        tvCaseMonet.setVisibility(View.GONE);
                            break;
                        // Three different descriptions share one online-consult title and icon.
                        case "免费咨询":
                        case "在线咨询":
                        case "公开咨询": {
                            tvTitle.setText("在线咨询");
                            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_qa_type_free), null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                        }
                        tvCaseMonet.setVisibility(View.GONE);
                            break;
                        // Any other description falls back to the picture-and-text consult title
                        // with the specification suffix.
                        default: {
                            String desc = ConsultSpecsEnum.getDescByCode(bean.getSpecification());
                            tvTitle.setText("图文咨询" + desc);
                            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_consult_word_small), null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                        }
                        tvCaseMonet.setVisibility(View.GONE);
                            break;
                    }
                    break;
                case 3:
                    tvTitle.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(bean.getLawyerServiceSubType())));
                    tvCaseMonet.setVisibility(View.GONE);
                    tvContract.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvServiceContent.setVisibility(View.GONE);
                    // The &emsp entity pads the label from its value, and only the value inside
                    // the font tag gets the dark colour; the case-progress prefix for the service
                    // type is placed before the order content.
                    tvContent.setText(Html.fromHtml("服务内容&emsp <font color='#242A32'>" + AppHelper.getCaseProgressPrefix(bean.getServiceType())
                            + bean.getOrderContent() + "</font>"));
                    // For a service money of 500 the fee row reads "服务费用" followed by "500元".
                    tvContract.setText(Html.fromHtml("服务费用&emsp <font color='#242A32'>" + bean.getServiceMoney() + "元" + "</font>"));
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    tvSubType.setVisibility(View.GONE);
                    break;
                // Type 6 shows different rows for the two identities: a lawyer sees the
                // customer-name row and a fee text is built but hidden, while other users see the
                // fixed service-scope row and the fee row is hidden.
                case 6:
                    // The secondary button is hidden for type 6 whatever status or mode chose
                    // earlier.
                    tvFunction1.setVisibility(View.GONE);
                    tvTitle.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(bean.getLawyerServiceSubType())));
                    tvCaseMonet.setVisibility(View.GONE);
                    tvContract.setVisibility(View.VISIBLE);
                    tvContent.setVisibility(View.VISIBLE);
                    tvServiceContent.setVisibility(View.GONE);
                    if (UserUtils.isLawyerIdentity()) {
                        tvContent.setText(Html.fromHtml("服务费&emsp <font color='#242A32'>" + bean.getServiceMoney()
                                + bean.getServiceMode() + "</font>"));
                        tvContract.setText(Html.fromHtml("客户名称&emsp <font color='#242A32'>" + bean.getServiceDesc() + "</font>"));
                        tvContent.setVisibility(View.GONE);
                    } else {
                        tvContent.setText(Html.fromHtml("服务内容&emsp <font color='#242A32'>咨询、律师函、合同文书等</font>"));
                        tvContract.setText(Html.fromHtml("服务费&emsp&emsp <font color='#242A32'>" + bean.getServiceMoney()
                                + bean.getServiceMode() + "</font>"));
                        tvContract.setVisibility(View.GONE);
                    }
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                    break;
                // Type 9 rows show the plain description and a title icon that depends on whether
                // the sub type is the multi-answer one.
                case 9:
                    tvTitle.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(bean.getLawyerServiceSubType())));
                    tvCaseMonet.setVisibility(View.GONE);
                    tvContract.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    tvServiceContent.setVisibility(View.VISIBLE);
                    if (LawyerServiceSubTypeEnum.MUCH_ANSWER_QUESTION.getServiceCode() == bean.getLawyerServiceSubType()) {
                        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_consul_multi_small), null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                    } else {
                        // For the expert variant the trailing dot and subtitle appear only when
                        // the case type has a title.
                        String serviceMode = AppHelper.getCaseTypeTitleById(bean.getServiceType());
                        if (!TextUtils.isEmpty(serviceMode)) {
                            tvSubType.setVisibility(View.VISIBLE);
                            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_consul_expert_small), null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                        } else {
                            tvSubType.setVisibility(View.GONE);
                            tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_consul_expert_small), null, null, null);
                        }
                    }
                    tvFunction1.setVisibility(View.GONE);
                    // The primary button stays visible only for status 1 (the pay button), which
                    // undoes the buttons set by statuses 3 and 4 for this type.
                    if (1 == bean.getServiceStatus()) {
                        tvFunction2.setVisibility(View.VISIBLE);
                    } else {
                        tvFunction2.setVisibility(View.GONE);
                    }
                    break;
                // All other service types use the sub type's description as title and may show a
                // case amount chip and a subtitle.
                default:
                    tvTitle.setText(LawyerServiceSubTypeEnum.getDescCode(Integer.valueOf(bean.getLawyerServiceSubType())));
                    tvContract.setVisibility(View.GONE);
                    tvContent.setVisibility(View.GONE);
                    tvServiceContent.setVisibility(View.VISIBLE);
                    // With a case amount of "50", the chip reads the sub type's amount label, a
                    // colon and "50万元".
                    if (!TextUtils.isEmpty(bean.getCaseAmt())) {
                        tvCaseMonet.setVisibility(View.VISIBLE);
                        tvCaseMonet.setText(LawyerServiceSubTypeEnum.getCaseAmt(Integer.valueOf(bean.getLawyerServiceSubType())) + ":" + bean.getCaseAmt() + "万元");
                    } else {
                        tvCaseMonet.setVisibility(View.GONE);
                    }
                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                    // A non-null service type shows the subtitle; for service type 8 its text
                    // comes from a different dictionary per sub type (801, 802, 803), and other
                    // type 8 sub types keep the subtitle's earlier text.
                    if (bean.getServiceType() != null) {
                        tvSubType.setVisibility(View.VISIBLE);
                        if (bean.getLawyerServiceType() == 8) {
                            switch (bean.getLawyerServiceSubType()) {
                                case 801:
                                    tvSubType.setText(DictionaryEnums.ArchivesEnum.get(bean.getServiceType()));
                                    break;
                                case 802:
                                    tvSubType.setText(AppHelper.getCaseTypeTitleById(bean.getServiceType()));
                                    break;
                                case 803:
                                    tvSubType.setText(DictionaryEnums.CoopEnum.get(bean.getServiceType()));
                                    break;
                            }
                        } else {
                            tvSubType.setText(AppHelper.getCaseTypeTitleById(bean.getServiceType()));
                        }
                        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                    } else {
                        // Without a service type the title loses its trailing dot and the subtitle
                        // starts hidden; only sub types 203 and 205 may bring it back from
                        // case-stage data.
                        tvSubType.setVisibility(View.GONE);
                        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                        if ((bean.getLawyerServiceSubType() == 205 || bean.getLawyerServiceSubType() == 203)) {
                            if (TextUtils.isEmpty(LawyerServiceSubTypeEnum.getCaseStage(bean.getCaseStage()))) {
                                if (bean.getServiceType() != null && bean.getServiceType() > 0) {
                                    tvSubType.setVisibility(View.VISIBLE);
                                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                                    tvSubType.setText(AppHelper.getCaseTypeTitleById(bean.getServiceType()));
                                } else {
                                    tvSubType.setVisibility(View.GONE);
                                }
                            } else {
                                // A known stage label with a positive stage shows that label as
                                // the subtitle; otherwise the subtitle stays hidden.
                                if (bean.getCaseStage() > 0) {
                                    tvSubType.setVisibility(View.VISIBLE);
                                    tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.dot_d8), null);
                                    tvSubType.setText(LawyerServiceSubTypeEnum.getCaseStage(Integer.valueOf(bean.getCaseStage())));
                                }
                            }
                        }
                    }
                    break;
            }
        }


        // Pending-acceptance mode replaces the status label, rewrites the time line and shows only
        // a details button, overriding what the status and service-type blocks set.
        if (displayMode == 8) {
            tvStatus.setText("待接单");
            if (1 == bean.getLawyerServiceType()) {
                // Service type 1 rows put the publish area, publish time and service mode on the
                // time line behind a location icon; other types show the publish time with no
                // icon.
                tvTime.setText(bean.getPublishArea() + "  " + bean.getPublishTime() + " " + bean.getServiceMode());
                tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_add_work_location), null, null, null);
            } else {
                tvTime.setText(bean.getPublishTime());
                tvTime.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }
            tvFunction1.setVisibility(View.GONE);
            tvFunction2.setVisibility(View.VISIBLE);
            tvFunction2.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));//背景色
            tvFunction2.getHelper().setTextColorNormal(Color.parseColor("#0265D9"));//字体颜色
            tvFunction2.getHelper().setBorderWidthNormal(1);//设置边框粗细
            tvFunction2.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));//设置边框颜色
            tvFunction2.setText("查看详情");
            // The countdown appears only when the remaining-seconds value is non-zero; distribute
            // type 2 gets a blue background and icon, and everything else grey.
            if (bean.getWaitDealWithSecond() != 0) {//待抢单
                if (bean.getDistributeType() == 2) {
                    tvCountDown.getHelper().setBackgroundColorNormal(Color.parseColor("#4A90E2"));
                    ivTime.setImageResource(R.drawable.icon_adapter_blue_down);

                } else {
                    tvCountDown.getHelper().setBackgroundColorNormal(Color.parseColor("#999999"));
                    ivTime.setImageResource(R.drawable.icon_grey_down);
                }
                // This reuses the countdown view's key. When a status-1 payment timer was started
                // above for the same row, it is stopped and this entry replaces it in the map.
                CountDownTimer payTimer = countDownTimers.get(tvCountDown.hashCode());
                if (payTimer != null) payTimer.cancel();
                // For 300 seconds the timer runs 300000 ms; on a tick at 299400 ms left, 299
                // seconds is formatted and prefixed with the directed-order text for distribute
                // type 2 or the grab-now text otherwise.
                CountDownTimer timer = new CountDownTimer(bean.getWaitDealWithSecond() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (bean.getDistributeType() ==2){
                            tvCountDown.setText("定向订单 " + DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                        }else {
                            tvCountDown.setText("建议立即抢单 " + DateUtils.formatSeconds((int) (millisUntilFinished / 1000), false));
                        }

                    }

                    @Override
                    public void onFinish() {
                        tvCountDown.setVisibility(View.GONE);
                        this.cancel();
                    }
                };
                countDownTimers.put(tvCountDown.hashCode(), timer);
                timer.start();
                rlTime.setVisibility(View.VISIBLE);
            } else {
                rlTime.setVisibility(View.GONE);
            }
        }
        // The label is read at click time and passed as the title, so the listener gets whichever
        // action the status and mode blocks gave the primary button.
        tvFunction2.setOnClickListener(v -> {
            if (ClickUtils.isValidClick()) {
                if (listener != null) {
                    // getLayoutPosition is read when the click happens, not at bind time, so the
                    // position matches the row's current place in the layout.
                    listener.onPrimaryClick(helper.getLayoutPosition(), bean, tvFunction2.getText().toString());
                }
            }
        });
        // Same forwarding for the secondary button, which only fires when
        // ClickUtils.isValidClick() returns true.
        tvFunction1.setOnClickListener(v -> {
            if (ClickUtils.isValidClick()) {
                if (listener != null)
                    listener.onSecondaryClick(helper.getLayoutPosition(), bean, tvFunction1.getText().toString());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Stops every stored timer so none keeps calling onTick on row views; nothing in this adapter
     * calls it, so the owner has to, and the entries stay in the map after cancelling.
     */
    public void cancelAllTimers() {
        if (countDownTimers == null) return;
        int size = countDownTimers.size();
        // cancel does not change the map, so the size read before the loop stays valid for every
        // index.
        for (int i = 0; i < size; i++) {
            int key = countDownTimers.keyAt(i);
            CountDownTimer timer = countDownTimers.get(key);
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Primary clicks come from tvFunction2 and secondary clicks from tvFunction1; each passes the
     * adapter position, the bound bean and the button's current label.
     */
    public interface OrderActionListener {
        void onPrimaryClick(int position, ConsultAnyuanParentBean.ConsultAnyuanBean anyuanBean, String Title);
        void onSecondaryClick(int position, ConsultAnyuanParentBean.ConsultAnyuanBean anyuanBean, String Title);
    }

}
