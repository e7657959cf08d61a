/*
 * Renders a centered card that lets the user share their own mobile number in the chat. Received
 * messages show a sentence with the formatted number and wire the button, and sent messages hide
 * the card. On a tap, and only when AppConfig.extraData is set, the holder posts the ids from the
 * PhoneNumberAttachment to LawyerApi.authMobile. Without waiting for that request, it sends a text
 * message carrying the number and then a tip message through the Container held in
 * AppConfig.extraData.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.net.BaseObserver;
import com.minevan.base.net.LawyerApi;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.session.extension.PhoneNumberAttachment;
import com.galvorio.user.app.utils.ListUtils;

/**
 * 公开联系方式
 */
public class MsgViewHolderPhoneNumber extends MsgViewHolderBase {

    private TextView content;
    private RTextView toButton;
    private LinearLayout ll_content;
    /**
     * Set during each bind of a received message and read by the click listener when tapped, so it
     * reflects this holder's most recent bind.
     */
    private PhoneNumberAttachment phoneNumberAttachment;

    public MsgViewHolderPhoneNumber(BaseMultiItemFetchLoadAdapter adapter) {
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
        return R.layout.msg_ser_phone_number;
    }

    @Override
    protected void inflateContentView() {
        content = view.findViewById(R.id.content);
        toButton = view.findViewById(R.id.toButton);
        ll_content = view.findViewById(R.id.ll_content);
    }


    @Override
    protected void bindContentView() {
        if (message.getAttachment() == null) return;
        // Only received messages get the card and button; sent ones collapse ll_content with GONE,
        // so the share action cannot be started from one's own message.
        if (isReceivedMessage()) {
            ll_content.setVisibility(View.VISIBLE);
            phoneNumberAttachment = (PhoneNumberAttachment) message.getAttachment();
            content.setText("您可以将" + ListUtils.formatMobile(UserInfoManager.getInstance().getUserInfo().mobileNo) + "的联系方式告知律师，并接受Ta的来电，提高解决问题的速度。");

            toButton.setOnClickListener(
                    view -> {

                        // extraData is the only route to the chat Container here; when it is null
                        // the tap does nothing, neither the request nor the two messages.
                        if (AppConfig.extraData != null) {

                            // 授权接口调用
                            JsonObject parmObject = new JsonObject();
                            // The try covers only building the request body and subscribing; an
                            // exception there is printed, and the messages below are still sent.
                            try {
                                parmObject.addProperty("lawyerServiceId", phoneNumberAttachment.getLawyerServiceId());
                                parmObject.addProperty("lawyerUserId", phoneNumberAttachment.getLawyerUserId());
                                // subscribe returns without waiting for the reply, so the two
                                // messages below go out whatever the request's outcome.
                                ServiceFactory.getInstance().create(LawyerApi.class)
                                        .authMobile(parmObject)
                                        .compose(RxSchedulers.ioMain())
                                        .subscribe(new BaseObserver<Object>() {
                                            @Override
                                            public void onFailure(Throwable error, String errorCode) {

                                            }

                                            @Override
                                            public void onDataCallback(Object data) {

                                            }

                                            @Override
                                            public void onNullDataCallBack() {

                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The cast assumes extraData holds a Container, whose account names
                            // the peer both messages are addressed to.
                            Container container = (Container) AppConfig.extraData;
                            String text = "我的联系方式" + UserInfoManager.getInstance().getUserInfo().mobileNo + "如方便可电话联系我!";
                            // The text message is built with a fixed P2P session type, while the
                            // tip below uses the container's own sessionType.
                            IMMessage mTextMessage = MessageBuilder.createTextMessage(container.account, SessionTypeEnum.P2P, text);
                            container.proxy.sendMessage(mTextMessage);

                            IMMessage tipMessage = MessageBuilder.createTipMessage(container.account, container.sessionType);
                            tipMessage.setContent("客户已公开自己的联系方式，建议主动联系客户了解案情，掌握先机，步步为赢。");
                            CustomMessageConfig config = new CustomMessageConfig();
                            // Turning off enableUnreadCount keeps the tip message from raising the
                            // session's unread count.
                            config.enableUnreadCount = false;
                            tipMessage.setConfig(config);
                            container.proxy.sendMessage(tipMessage);

                        }
                    });
        } else
            ll_content.setVisibility(View.GONE);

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
