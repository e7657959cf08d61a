/*
 * Small popup menu anchored at the top-right of the chat screen with two entries. Each entry opens
 * a page in CMSBaseWebViewActivity and then closes the popup. The customer-service entry builds
 * its address from the current user's id, mobile number and name, while the report entry opens a
 * fixed page. setWindow gives the popup a fixed width, no dimming and a transparent background.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.other.CMSBaseWebViewActivity;
import com.minevan.base.session.UserInfoManager;

/**
 * IM聊天界面右上角点击弹出框
 */
public class RightOperateDialog extends BaseDialog {


    /**
     * The base ends with the visitor parameter, so the user id appended right after becomes its
     * value. The phone and nickName values follow as further query parameters.
     */
    private final String KEFU_URL = "https://im1c5366d.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&visitorId=";

    public RightOperateDialog(Context context) {
        super(context);
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_right_operate_dialog_im_layout, null);

        view.findViewById(R.id.kefu).setOnClickListener(v -> {
            LocalUserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
            // Each value goes through Uri.encode so that spaces, ampersands or non-ASCII
            // characters cannot break the query string. A null name becomes an empty string first.
            String mKefuUrl = KEFU_URL + Uri.encode(String.valueOf(userInfo.userId)) + "&phone=" + Uri.encode(String.valueOf(userInfo.mobileNo)) + "&nickName=" + Uri.encode(StringUtils.nullToEmpty(userInfo.userName));

            CMSBaseWebViewActivity.start(context, mKefuUrl, "联系客服");
            cancel();
        });

        view.findViewById(R.id.jubao).setOnClickListener(v -> {
            //聊天举报h5
            CMSBaseWebViewActivity.start(context, "https://m.lawapp.example/wx-mobile/imReport/index.html", "");
            cancel();
        });

        return view;
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    @Override
    protected void setWindow() {
        // When the dialog has no window, nothing is changed. With RIGHT|TOP gravity, x and y are
        // offsets from the right and top edges, which places the 135dp-wide popup 10dp in from the
        // right and 40dp down.
        Window window = mDialog.getWindow();

        if (window != null) {
            window.setDimAmount(0);
            // 设置窗口大小
            window.setGravity(Gravity.RIGHT | Gravity.TOP);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtil.dip2px(135);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.x = ScreenUtil.dip2px(10);
            lp.y = ScreenUtil.dip2px(40);
            window.setAttributes(lp);

            //去除默认背景
            ColorDrawable drawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(drawable);
        }
    }

}
