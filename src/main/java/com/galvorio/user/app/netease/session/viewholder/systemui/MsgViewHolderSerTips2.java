/*
 * Renders a centered order card from a SerTipAttachment2 and makes it open a matching order screen
 * on tap. bindContentView first resets the visibility of city, separator and amount. It then picks
 * the label, icon and service line from the service type and subtype, and fills in the
 * description, location, amount and user name. The click listener reads the same attachment and
 * the subtype captured at bind time to choose between FreeQaActivity, ConsultOrderAcy and
 * CaseEntrustAcy.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.enums.LawyerServiceSubTypeEnum;
import com.galvorio.user.app.netease.session.extension.SerTipAttachment2;
import com.galvorio.user.app.ui.consult.activity.ConsultOrderAcy;
import com.galvorio.user.app.ui.consult.activity.FreeQaActivity;
import com.galvorio.user.app.ui.consult.activity.entrust.CaseEntrustAcy;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.LawyerServiceUtils;

/**
 * 简版订单消息
 */
public class MsgViewHolderSerTips2 extends MsgViewHolderBase {

    private TextView serviceType;
    private TextView serviceDesc;
    private TextView city;
    private TextView fenGeXian;
    private TextView userName;
    private TextView lawyerServiceSubType;
    private TextView transAmt;
    private RelativeLayout rl_root;
    /**
     * Replaced on each bind; the click listener set during that bind reads it when tapped.
     */
    private SerTipAttachment2 serTipAttachment2;
    private ImageView iconIv;

    public MsgViewHolderSerTips2(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected boolean onItemLongClick() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_ser_tips2;
    }

    @Override
    protected void inflateContentView() {
        rl_root = view.findViewById(R.id.rl_root);
        lawyerServiceSubType = view.findViewById(R.id.lawyerServiceSubType);
        serviceType = view.findViewById(R.id.serviceType);
        serviceDesc = view.findViewById(R.id.serviceDesc);
        city = view.findViewById(R.id.city);
        fenGeXian = view.findViewById(R.id.fenGeXian);
        transAmt = view.findViewById(R.id.transAmt);
        userName = view.findViewById(R.id.userName);
        iconIv = view.findViewById(R.id.iconIv);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) return;

        serTipAttachment2 = (SerTipAttachment2) message.getAttachment();

        // Reset on every bind because holders are reused and type 3 hides city; without this, a
        // card bound after a type 3 card would keep its city hidden.
        city.setVisibility(View.VISIBLE);
        fenGeXian.setVisibility(View.GONE);
        transAmt.setVisibility(View.GONE);

        // This local shares its name with the TextView field, so the field is reached through
        // this. below; the click lambda at the end also captures this value.
        Integer lawyerServiceSubType = serTipAttachment2.getLawyerServiceSubType();

        // Type 1 labels by subtype and shows the case type title when getServiceType is non-null.
        // Types 2 and 8 show the subtype's description from LawyerServiceSubTypeEnum. Type 3 hides
        // city and puts the fee in serviceType, so a transAmt of 200 gives "律师费 ¥200". Any other
        // type leaves label, icon and service line untouched.
        if (serTipAttachment2.getLawyerServiceType() != null) {
            switch (serTipAttachment2.getLawyerServiceType()) {
                case 1:
                    // Subtypes 102, 103 and 1001 each get their own label and icon; any other
                    // subtype gets the default label with the same icon as 103.
                    if (lawyerServiceSubType != null) {
                        switch (lawyerServiceSubType) {
                            case 102:
                                this.lawyerServiceSubType.setText("电话咨询");
                                this.iconIv.setImageResource(R.drawable.nim_consult_dianhua_icon);
                                break;
                            case 103:
                                this.lawyerServiceSubType.setText("在线咨询");
                                this.iconIv.setImageResource(R.drawable.nim_consult_tuwen_icon);
                                break;
                            case 1001:
                                this.lawyerServiceSubType.setText("公益咨询");
                                this.iconIv.setImageResource(R.drawable.ic_order_gongyizixun);
                                break;
                            default:
                                this.lawyerServiceSubType.setText("图文咨询");
                                this.iconIv.setImageResource(R.drawable.nim_consult_tuwen_icon);
                        }
                    }
                    if (serTipAttachment2.getServiceType() != null)
                        serviceType.setText(AppHelper.getCaseTypeTitleById(serTipAttachment2.getServiceType()));
                    break;
                case 2:
                    this.lawyerServiceSubType.setText("案件委托");
                    this.iconIv.setImageResource(R.drawable.nim_consult_weituo_icon);
                    if (lawyerServiceSubType != null)
                        serviceType.setText(LawyerServiceSubTypeEnum.getDescCode(lawyerServiceSubType));
                    break;
                case 3:
                    this.lawyerServiceSubType.setText("合同文书");
                    this.iconIv.setImageResource(R.drawable.nim_consult_htws_icon);
                    this.city.setVisibility(View.GONE);
                    serviceType.setText("律师费 ¥" + serTipAttachment2.getTransAmt());
                    break;
                case 8:
                    this.lawyerServiceSubType.setText("律师协作");
                    this.iconIv.setImageResource(R.drawable.nim_consult_anjianxiezuo_icon);
                    if (lawyerServiceSubType != null)
                        serviceType.setText(LawyerServiceSubTypeEnum.getDescCode(lawyerServiceSubType));
                    break;
            }
        }


        serviceDesc.setText(serTipAttachment2.getServiceDesc());
        String cityStr = serTipAttachment2.getCity();

        // A municipality shows only the city. Otherwise province and city are joined with one
        // space, so province P and city C display as "P C".
        if (LawyerServiceUtils.INSTANCE.isMunicipality(cityStr))
            city.setText(cityStr);
        else
            city.setText(serTipAttachment2.getProvince() + " " + cityStr);

        // The text is filled even though transAmt was set GONE above, so showing that view later
        // needs only a visibility change.
        transAmt.setText(serTipAttachment2.getTransAmt() + "元");
        userName.setText("咨询者：" + serTipAttachment2.getUserName());

        rl_root.setOnClickListener(
                view -> {
                    LogUtil.log("getLawyerServiceId: " + serTipAttachment2.getLawyerServiceId());
                    // The id is logged first; a null or zero id then makes the tap end without
                    // opening any screen.
                    if (serTipAttachment2.getLawyerServiceId() == null || serTipAttachment2.getLawyerServiceId() == 0)
                        return;
                    // A null type does nothing. For type 1, a null subtype does nothing. Subtype
                    // 103 opens FreeQaActivity, and any other subtype opens ConsultOrderAcy. Type 8
                    // opens nothing, and every other type, including 2 and 3, opens CaseEntrustAcy.
                    if (serTipAttachment2.getLawyerServiceType() == null) return;
                    if (serTipAttachment2.getLawyerServiceType() == 1) {
                        if (lawyerServiceSubType == null) return;
                        if (103 == lawyerServiceSubType) {// 免费
                            Intent intent = new Intent(context, FreeQaActivity.class);
                            // FreeQaActivity receives the id narrowed to int under "SERVICE_ID".
                            intent.putExtra("SERVICE_ID", serTipAttachment2.getLawyerServiceId().intValue());
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, ConsultOrderAcy.class);
                            // ConsultOrderAcy receives the id as a String, made by appending "",
                            // under "id", plus the subtype Integer under its own key.
                            intent.putExtra("id", serTipAttachment2.getLawyerServiceId() + "");
                            intent.putExtra("LAWYER_SERVICE_SUB_TYPE", lawyerServiceSubType);
                            context.startActivity(intent);
                        }
                    } else if (serTipAttachment2.getLawyerServiceType() != 8) {
                        Intent intent = new Intent(context, CaseEntrustAcy.class);
                        // CaseEntrustAcy receives the id narrowed with intValue() under
                        // "lawyerServiceId".
                        intent.putExtra("lawyerServiceId", serTipAttachment2.getLawyerServiceId().intValue());
                        context.startActivity(intent);
                    }
                }
        );
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

}
