/*
 * Connects the app's chat features to NimUIKit. init pairs each custom attachment class with the
 * view holder that draws its message row, and installs the app's push content provider. The two
 * start methods open a one-to-one chat or a group chat through the kit.
 */
package com.galvorio.user.app.netease.session;

import android.content.Context;

import com.galvorio.user.app.netease.mixpush.GalvorioPushContentProvider;
import com.galvorio.user.app.netease.session.extension.ContractAttachment;
import com.galvorio.user.app.netease.session.extension.DebtAttachment;
import com.galvorio.user.app.netease.session.extension.LawsAttachment;
import com.galvorio.user.app.netease.session.extension.LawyerInfoAttachment;
import com.galvorio.user.app.netease.session.extension.LawyerServiceEndAttachment;
import com.galvorio.user.app.netease.session.extension.OrderAttachment;
import com.galvorio.user.app.netease.session.extension.OrderListAttachment;
import com.galvorio.user.app.netease.session.extension.PayTipAttachment;
import com.galvorio.user.app.netease.session.extension.PhoneNumberAttachment;
import com.galvorio.user.app.netease.session.extension.SerTipAttachment1;
import com.galvorio.user.app.netease.session.extension.SerTipAttachment2;
import com.galvorio.user.app.netease.session.extension.UrgeImAttachment;
import com.galvorio.user.app.netease.session.extension.ZhuanJiaTipAttachment;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderContract;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderDebt;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderLaws;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderLawyerInfo;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderOrder;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderOrderList;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderPayTip;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderPhoneNumber;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderSerTips1;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderSerTips2;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderServiceEnd;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderUrgeIM;
import com.galvorio.user.app.netease.session.viewholder.systemui.MsgViewHolderZhuanJiaTip;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * The app's chat sessions: its message rows and push data, and opening a chat.
 */
public class SessionHelper {

    /**
     * Each custom attachment is shown by its own message row.
     */
    public static void init() {
        // Thirteen pairs, one for each class code in CustomAttachParser's switch (101 to 105 and
        // 201 to 208). Adding a type means adding both a parser case and a registration here.
        NimUIKit.registerMsgItemViewHolder(ContractAttachment.class, MsgViewHolderContract.class);
        NimUIKit.registerMsgItemViewHolder(DebtAttachment.class, MsgViewHolderDebt.class);
        NimUIKit.registerMsgItemViewHolder(LawsAttachment.class, MsgViewHolderLaws.class);
        NimUIKit.registerMsgItemViewHolder(LawyerInfoAttachment.class, MsgViewHolderLawyerInfo.class);
        // Pair names do not always match: LawyerServiceEndAttachment is drawn by
        // MsgViewHolderServiceEnd, and UrgeImAttachment by MsgViewHolderUrgeIM.
        NimUIKit.registerMsgItemViewHolder(LawyerServiceEndAttachment.class, MsgViewHolderServiceEnd.class);
        NimUIKit.registerMsgItemViewHolder(OrderAttachment.class, MsgViewHolderOrder.class);
        NimUIKit.registerMsgItemViewHolder(OrderListAttachment.class, MsgViewHolderOrderList.class);
        NimUIKit.registerMsgItemViewHolder(PayTipAttachment.class, MsgViewHolderPayTip.class);
        NimUIKit.registerMsgItemViewHolder(PhoneNumberAttachment.class, MsgViewHolderPhoneNumber.class);
        // The numbered tip classes pair by number: SerTipAttachment1 with MsgViewHolderSerTips1
        // (code 101), and SerTipAttachment2 with MsgViewHolderSerTips2 (code 102).
        NimUIKit.registerMsgItemViewHolder(SerTipAttachment1.class, MsgViewHolderSerTips1.class);
        NimUIKit.registerMsgItemViewHolder(SerTipAttachment2.class, MsgViewHolderSerTips2.class);
        NimUIKit.registerMsgItemViewHolder(UrgeImAttachment.class, MsgViewHolderUrgeIM.class);
        NimUIKit.registerMsgItemViewHolder(ZhuanJiaTipAttachment.class, MsgViewHolderZhuanJiaTip.class);
        // Replaces the kit's push content provider with one GalvorioPushContentProvider instance
        // for the process.
        NimUIKit.setCustomPushContentProvider(new GalvorioPushContentProvider());
    }

    /**
     * account is the other side's IM account. MixPushActivity calls this for a push whose
     * sessionType is not the team value.
     */
    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    /**
     * tid is the group's id. MixPushActivity calls this when the push's sessionType equals the
     * value of SessionTypeEnum.Team.
     */
    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
