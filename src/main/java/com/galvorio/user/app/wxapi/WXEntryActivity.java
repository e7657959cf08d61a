/*
 * Handles WeChat Open SDK callbacks on top of a social-share library's WeChat callback activity,
 * opening a lawyer detail screen from the name and id carried in the message's extra text. A
 * show-message request and a mini-program launch response use the same parsing. When parsing
 * fails, the home screen opens instead, and the activity finishes in both cases.
 */
package com.galvorio.user.app.wxapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.minevan.base.util.LogUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.galvorio.user.app.ui.home.activity.HomeActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;

import java.util.List;

public class WXEntryActivity extends WXCallbackActivity {
    public static boolean isWeixinInstalled(Context context) {
        // Scans every installed package for the name com.tencent.mm, returning false when the list
        // is null or holds no match.
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onReq(BaseReq req) {
        // The base class handles the request first, and only the show-message type is acted on
        // here.
        super.onReq(req);
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            WXMediaMessage message
                    = ((ShowMessageFromWX.Req) req).message;
            String msg = message.messageExt;
            LogUtil.log(msg);
            try {
                // The extra text is split as name_id: for "name_42" the split gives lawyerName
                // "name" and lawyerId "42". A text without an underscore throws on index 1, a null
                // text throws on split, and both cases land in the catch.
                String[] lawyerArr =msg.split("_");
                Intent intent = new Intent(WXEntryActivity.this, LawyerMatchDetailActivity.class);
                intent.putExtra("lawyerId", lawyerArr[1]);
                intent.putExtra("lawyerName",lawyerArr[0]);
                intent.putExtra("isAuthen", true);
                startActivity(intent);
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                Intent intent = new Intent(WXEntryActivity.this, HomeActivity.class);
                intent.putExtra("xiaochengxu", "xiaochengxuvalue");
                startActivity(intent);
            }
            // Finishing after either branch closes this entry screen once the next screen has been
            // started.
            finish();
        }

    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            String extraData = launchMiniProResp.extMsg;
            try {
                // This applies the same name_id parsing as onReq to the extMsg returned by the
                // launched mini program.
                String[] lawyerArr =extraData.split("_");
                Intent intent = new Intent(WXEntryActivity.this, LawyerMatchDetailActivity.class);
                intent.putExtra("lawyerId", lawyerArr[1]);
                intent.putExtra("lawyerName",lawyerArr[0]);
                intent.putExtra("isAuthen", true);
                startActivity(intent);
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
                Intent intent = new Intent(WXEntryActivity.this, HomeActivity.class);
                intent.putExtra("xiaochengxu", "xiaochengxuvalue");
                startActivity(intent);
            }
            finish();
        }
    }
}
