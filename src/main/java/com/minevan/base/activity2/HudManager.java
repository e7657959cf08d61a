/*
 * Shows and hides KProgressHUD overlays through two static slots, loadingHud and progressHud. Each
 * slot holds the HUD it last showed. The show methods dismiss whatever their slot holds, build a
 * new HUD from the given Context and store it. dismissLoading and dismissProgress each close and
 * clear only their own slot. showLoading and showLoadingMessage catch and log failures, while the
 * other show methods let WindowManager.BadTokenException reach the caller.
 */
package com.minevan.base.activity2;

import android.content.Context;
import android.view.WindowManager;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.minevan.base.util.LogUtil;

public class HudManager {

    /**
     * Shared by showLoading, showLoadingHud, showStyledProgress and showDownloadProgress, so a
     * download HUD replaces a loading HUD, and dismissLoading closes either one.
     */
    public static KProgressHUD loadingHud;
    /**
     * Used only by showProgressHud and showLoadingMessage and cleared by dismissProgress, so it
     * can be on screen at the same time as loadingHud.
     */
    public static KProgressHUD progressHud;

    /**
     * Shows a spinner with a preset label that the user cannot cancel; any exception is logged and
     * swallowed.
     */
    public static void showLoading(Context context){
        try {
            showLoadingHud(context, KProgressHUD.Style.SPIN_INDETERMINATE, "正在加载中...", null, false);
        }catch (Exception e){
            LogUtil.log(e.getMessage());
        }
    }

    /**
     * If create or show throws, the assignment never runs, so loadingHud ends null even when an
     * older HUD was just dismissed.
     */
    public static void showLoadingHud(Context context, KProgressHUD.Style showStyle, String showText, String detailsText,
                                      boolean isCancel) throws WindowManager.BadTokenException{
        // Every call builds a new HUD. An existing one first goes through dismiss() and its reference is
        // cleared, so only the newest is tracked.
        if(loadingHud==null) {
            loadingHud = KProgressHUD.create(context)
                    .setStyle(showStyle)
                    .setLabel(showText)
                    .setDetailsLabel(detailsText)
                    .setCancellable(isCancel)
                    .show();
        }else {
            loadingHud.dismiss();//让原进度条消失
            loadingHud=null;//释放hut对象的空间
            //重新创建
            loadingHud = KProgressHUD.create(context)
                    .setStyle(showStyle)
                    .setLabel(showText)
                    .setDetailsLabel(detailsText)
                    .setCancellable(isCancel)
                    .show();
        }
    }

    /**
     * Unlike showLoading, this fills the progressHud slot and lets the user cancel the HUD;
     * failures are logged, not thrown.
     */
    public static void showLoadingMessage(Context context, String message){
        try {
            showProgressHud(context, KProgressHUD.Style.SPIN_INDETERMINATE, message, null, true);
        }catch (Exception e){
            LogUtil.log(e.getMessage());
        }
    }

    /**
     * Goes to the loadingHud slot with cancelling allowed, so it replaces any loading or download
     * HUD, and dismissLoading closes it.
     */
    public static void showStyledProgress(Context context, KProgressHUD.Style style, String showText, String detailsText) throws WindowManager.BadTokenException{
        showLoadingHud(context, style, showText, detailsText, true);
    }

    public static void showProgressHud(Context context, KProgressHUD.Style showStyle, String showText, String detailsText,
                                      boolean isCancel) throws WindowManager.BadTokenException{
        if(progressHud==null) {
            progressHud = KProgressHUD.create(context)
                    .setStyle(showStyle)
                    .setLabel(showText)
                    .setDetailsLabel(detailsText)
                    .setCancellable(isCancel)
                    .show();
        }else {
            progressHud.dismiss();//让原进度条消失
            progressHud=null;//释放hut对象的空间
            //重新创建
            progressHud = KProgressHUD.create(context)
                    .setStyle(showStyle)
                    .setLabel(showText)
                    .setDetailsLabel(detailsText)
                    .setCancellable(isCancel)
                    .show();
        }
    }

    /**
     * Clears the reference only when isShowing() is true. Otherwise loadingHud stays set until the next
     * show call replaces it.
     */
    public static void dismissLoading(){
        if(loadingHud!=null&&loadingHud.isShowing()){
            loadingHud.dismiss();//让进度条消失
            loadingHud=null;//释放对象
        }
    }

    /**
     * Each update dismisses the current loadingHud and shows a fresh 160 by 160 pie HUD carrying
     * the new progress value.
     */
    public static void showDownloadProgress(Context context, long progress) throws WindowManager.BadTokenException{
        if(loadingHud==null) {
            loadingHud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                    .setLabel("下载中")
                    .setSize(160, 160)
                    .setProgress(progress)
                    .setCancellable(false)
                    .show();
        }else {
            loadingHud.dismiss();//让原进度条消失
            loadingHud = null;//释放hut对象的空间
            //重新创建
            loadingHud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.PIE_DETERMINATE)
                    .setLabel("下载中")
                    .setSize(160, 160)
                    .setProgress(progress)
                    .setCancellable(false)
                    .show();
        }
    }

    /**
     * Mirrors dismissLoading for progressHud: a HUD that is no longer showing stays referenced
     * until the next showProgressHud call.
     */
    public static void dismissProgress(){
        if(progressHud!=null&&progressHud.isShowing()){
            progressHud.dismiss();//让进度条消失
            progressHud=null;//释放对象
        }
    }
}
