/*
 * Drives the red-packet popup on the home screen. showRedPackageDialog inflates the popup, centers
 * it and wires its buttons. The open button calls loadRedPackageInfo, which fetches the packet off
 * the main thread, delivers the result on it, picks a background by cost and then runs
 * playRedPackageOpenAnimation to reveal the use and view buttons. Closing goes through
 * playRedPackageCollapse, which dismisses the popup only when its animation ends, while
 * refreshRedPackageVisibility separately queries whether the home entry icon should show and
 * shakes it when it does. The class has no fields: every call works on the views and dialogs
 * passed to it, and two paths also post to the default EventBus.
 */
package com.galvorio.user.app.ui.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.PopupDialog;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.AnimaitionStartBean;
import com.galvorio.user.app.ui.home.bean.RedPackageReps;
import com.galvorio.user.app.ui.home.request.RedPackageBuild;
import com.galvorio.user.app.ui.me.activity.vip.VIPCenterActivity;
import com.galvorio.user.app.ui.me.activity.wallet.TicketListActivity;

import org.greenrobot.eventbus.EventBus;

public class RedPackageHelper {

    /**
     * 显示红包弹框
     */
    public static void showRedPackageDialog(Activity activity, View anchorView) {
        // Inflated with a null parent because the popup gives the view its size: the full display
        // width minus 18dp, with the height wrapping the content.
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_red_package_layout, null);
        // Whatever showAtLocation returns is the handle that the use and close buttons below later
        // dismiss.
        PopupDialog redPopupDialog = new PopupDialog.PopupBuilder(activity)
                .setView(view)
                .size(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(18), ViewGroup.LayoutParams.WRAP_CONTENT)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_win_anim_style)
                .create()
                .showAtLocation(anchorView, Gravity.CENTER, 0, 0);

        // Views are looked up in the inflated popup layout, not in the activity, because they live
        // only in the popup.
        ImageView red_1 = view.findViewById(R.id.red1);
        ImageView bg_1 = view.findViewById(R.id.bg1);
        ImageView bg_2 = view.findViewById(R.id.bg2);
        ImageView cancel = view.findViewById(R.id.cancel);
        Button chaiBtn = view.findViewById(R.id.chaiBtn);
        Button useBtn = view.findViewById(R.id.useBtn);
        Button lookBtn = view.findViewById(R.id.lookBtn);
        // The open button hides itself before the request, so it can't be tapped again while the
        // request is pending. Only a failure makes it visible again. On success it stays gone
        // while the open animation reveals the other two buttons.
        chaiBtn.setOnClickListener(v -> {
            LogUtil.d("拆红包");
            chaiBtn.setVisibility(View.GONE);
            HudManager.showLoading(activity);
            // onRedPackageLoaded is left empty because loadRedPackageInfo updates the views
            // itself.
            RedPackageHelper.loadRedPackageInfo(red_1, bg_1, bg_2, useBtn, lookBtn, new RedPackageCallback() {
                @Override
                public void onRedPackageLoaded(RedPackageReps redPackageInfo) {
                }

                @Override
                public void onRedPackageFailed() {
                    chaiBtn.setVisibility(View.VISIBLE);
                }
            });
        });
        // Using the packet opens the VIP center and closes the popup. Viewing, below, opens the
        // ticket list but leaves the popup open.
        useBtn.setOnClickListener(v -> {
            LogUtil.d("使用红包");
            activity.startActivity(new Intent(activity, VIPCenterActivity.class));
            if (redPopupDialog != null)
                redPopupDialog.dismiss();
        });
        lookBtn.setOnClickListener(v -> {
            LogUtil.d("查看红包");
            activity.startActivity(new Intent(activity, TicketListActivity.class));
        });
        // Closing first animates the popup's root view away; the dismiss happens in the collapse's
        // end listener.
        cancel.setOnClickListener(v -> {
            LogUtil.d("关闭红包弹框");
            playRedPackageCollapse(view, redPopupDialog);
        });
    }

    /**
     * 晃动动画(右摇晃)
     */
    public static void shakeRight(View view) {
        // Moves 20 px right and back. With 3 repeats in REVERSE mode there are four 200 ms passes
        // (out, back, out, back), so the view ends where it began after 800 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 20, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(200);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * 拆红包
     */
    public static void loadRedPackageInfo(ImageView red_1, ImageView bg_1, ImageView bg_2, View useBtn, View lookBtn,
                                          RedPackageCallback callback) {
        // ioToMain runs the request off the main thread and delivers the callbacks on it, which
        // the ImageView updates below need.
        new RedPackageBuild().queryRedPackageInfo().compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<RedPackageReps>() {
            @Override
            public void onDataCallback(RedPackageReps redPackageInfo) {
                // A null body or null cost ends here and is reported as a failure to the callback.
                if (redPackageInfo == null || redPackageInfo.getCost() == null) {
                    if (null != callback) {
                        callback.onRedPackageFailed();
                    }
                    return;
                }
                // The callback runs before any view changes, so a caller sees the data before the
                // animation starts.
                if (null != callback) {
                    callback.onRedPackageLoaded(redPackageInfo);
                }
                // A cost of exactly 100 selects the second background image; any other value, such
                // as 50 or 200, selects the first.
                if (100 == redPackageInfo.getCost().intValue())
                    bg_1.setImageResource(R.drawable.ic_activity_red_package_2);
                else
                    bg_1.setImageResource(R.drawable.ic_activity_red_package_1);
                // The open animation reveals useBtn and lookBtn only when it ends.
                RedPackageHelper.playRedPackageOpenAnimation(red_1, bg_2, useBtn, lookBtn);
                // A new, empty RedPackageReps goes to EventBus.getDefault().post, not the response just
                // received.
                EventBus.getDefault().post(new RedPackageReps());
            }

            @Override
            public void onNullDataCallBack() {
                // An empty response body also counts as a failure, so the caller's failure
                // handling, such as restoring the open button, runs.
                if (null != callback) {
                    callback.onRedPackageFailed();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                if (null != callback) {
                    callback.onRedPackageFailed();
                }
            }

            // onError forwards to onFailure with a null message, so the callback treats an error
            // as an ordinary failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFailure(e, null);
            }
        });
    }

    /**
     * 红包回调
     */
    public interface RedPackageCallback {
        void onRedPackageLoaded(RedPackageReps redPackageInfo);

        /**
         * The empty default lets a caller ignore failures. loadRedPackageInfo calls it for a null
         * body, a null cost, an empty response, a failure and an error.
         */
        default void onRedPackageFailed() {
        }
    }

    /**
     * 刷新红包入口
     */
    public static void refreshRedPackageVisibility(ImageView dxl_package) {
        // Uses the same IO-to-main threading as loadRedPackageInfo, so dxl_package can be changed
        // inside the callbacks.
        new RedPackageBuild().queryIsShowRedPackage().compose(RxSchedulers.ioToMain()).subscribe(new BaseBeanObserver<Boolean>() {
            @Override
            public void onDataCallback(Boolean isShow) {
                // The entry shows only when the server returns an explicit false; true or null
                // hides it. Empty responses and failures leave the current visibility as it is.
                if (isShow != null && !isShow) {
                    //初始化红包状态
                    dxl_package.setVisibility(View.VISIBLE);
                    RedPackageHelper.shakeLeft(dxl_package);
                } else {
                    dxl_package.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNullDataCallBack() {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * 收缩效果带回调
     */
    public static void playRedPackageCollapse(View view, PopupDialog mPopupDialog) {
        // Fades the view and shrinks it to 10% while moving it along a curve, then dismisses the
        // popup.
        float startAlpha = 1f;
        float endAlpha = 0.1f;
        float startScale = 1f;
        float endScale = 0.1f;
        long duration = 800;
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale);
        //ValueAnimator 和 ObjectAnimator 的区别在于， ValueAnimator 用于自定义动画效果，而 ObjectAnimator 主要作用于对象的某一属性值动画
        ValueAnimator mValueAnimator = new ValueAnimator();
        mValueAnimator.setDuration(800);
        // The single PointF value only gives the animator a value type; the evaluator below
        // computes the real positions.
        mValueAnimator.setObjectValues(new PointF(0, 0));
        mValueAnimator.setInterpolator(new LinearInterpolator());
        // Ignores the start and end values and computes the point from the fraction alone: x =
        // 600·f and y = 900·f². For example, f = 0.5 gives (300, 225) and f = 1 gives (600, 900),
        // a parabola running down and to the right.
        mValueAnimator.setEvaluator((fraction, startValue, endValue) -> {
            PointF point = new PointF();
            point.x = 200 * fraction * 3;
            float scaled = fraction * 3;
            point.y = 100 * scaled * scaled;
            return point;
        });
        mValueAnimator.addUpdateListener(animation -> {
            PointF pointF = (PointF) animation.getAnimatedValue();
            // setX and setY place the view at absolute coordinates in its parent, so the path
            // starts at the parent's top-left corner, not at the view's current spot.
            view.setX(pointF.x);
            view.setY(pointF.y);
        });
        // 使用 AnimatorSet 将透明度和缩放动画组合在一起
        AnimatorSet animatorSet = new AnimatorSet();
        // The duration set on the set below applies 800 ms to every child, which matches the value
        // animator's own 800 ms.
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator, mValueAnimator); // 同时播放动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Dismissal waits for the end of the whole set so the shrink stays visible; a null
                // dialog just skips it.
                if (null != mPopupDialog)
                    mPopupDialog.dismiss();
            }
        });
        // 设置动画持续时间
        animatorSet.setDuration(duration);
        //开始执行
        animatorSet.start();
    }

    /**
     * 拆开时的红包动画
     */
    public static void playRedPackageOpenAnimation(ImageView redPackage, ImageView openBg, View useBtn, View lookBtn) {
        // 定义动画属性
        float startAlpha = 1f;
        // Alpha goes to 0 and rotationX to 90°, so the packet ends edge-on and invisible while it
        // rises 170dp and shrinks to 80%.
        float endAlpha = 0.0f;
        float startRotation = 0f;
        float endRotation = 90f; // 旋转角度为90度
        float startTranslationY = 0f;
        float endTranslationY = -ScreenUtil.dip2px(170); // 向上移动的距离
        float startScale = 1f;
        float endScale = 0.8f;
        long duration = 800; // 动画持续时间（毫秒）

        // 创建 ObjectAnimator，分别控制透明度、3D旋转、平移和缩放
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(redPackage, "alpha", startAlpha, endAlpha);
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(redPackage, "rotationX", startRotation, endRotation); // 主要是这里，控制拆开视角
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(redPackage, "translationY", startTranslationY, endTranslationY);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(redPackage, "scaleX", startScale, endScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(redPackage, "scaleY", startScale, endScale);

        // 使用 AnimatorSet 将透明度、旋转、平移和缩放动画组合在一起
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, rotationAnimator, translationAnimator, scaleXAnimator, scaleYAnimator); // 同时播放动画

        // The open background changes and the use and view buttons appear only after the packet
        // has gone, so they never show over the moving packet.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                openBg.setImageResource(R.drawable.ic_activity_red_package_4);
                useBtn.setVisibility(View.VISIBLE);
                lookBtn.setVisibility(View.VISIBLE);
            }
        });

        // 设置动画持续时间
        animatorSet.setDuration(duration);
        //开始执行
        animatorSet.start();
    }

    /**
     * fragment收缩效果带动画
     */
    public static void playCollapseAndDismissFragment(View view, DialogFragment redPackageDialog) {
        // Follows the same collapse path as playRedPackageCollapse (x = 600·f, y = 900·f² over 800
        // ms) but ends by dismissing a DialogFragment.
        float startAlpha = 1f;
        float endAlpha = 0.1f;
        float startScale = 1f;
        float endScale = 0.1f;
        long duration = 800;
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale);
        //ValueAnimator 和 ObjectAnimator 的区别在于， ValueAnimator 用于自定义动画效果，而 ObjectAnimator 主要作用于对象的某一属性值动画
        ValueAnimator mValueAnimator = new ValueAnimator();
        mValueAnimator.setDuration(800);
        mValueAnimator.setObjectValues(new PointF(0, 0));
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setEvaluator((fraction, startValue, endValue) -> {
            PointF point = new PointF();
            point.x = 200 * fraction * 3;
            float scaled = fraction * 3;
            point.y = 100 * scaled * scaled;
            return point;
        });
        mValueAnimator.addUpdateListener(animation -> {
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
        });
        // 使用 AnimatorSet 将透明度和缩放动画组合在一起
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator, mValueAnimator); // 同时播放动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != redPackageDialog) {
                    redPackageDialog.dismiss();
                }
            }
        });
        // 设置动画持续时间
        animatorSet.setDuration(duration);
        //开始执行
        animatorSet.start();
    }

    /**
     * 指针晃动动画(左摇晃)
     */
    public static void shakeLeft(View view) {
        // Moves 8 px left and back in four 300 ms passes (3 reverse repeats), 1200 ms in total,
        // and ends at the start position.
        TranslateAnimation animation = new TranslateAnimation(0, -8, 0, 0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(300);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }

    /**
     * 红包飞走的动画效果
     */
    public static void playRedPackageFlyAway(View view, PopupDialog mPopupDialog) {
        // Runs in two stages: a 500 ms fade and shrink to 10%, then a separate 200 ms move. The
        // popup is dismissed and the event posted only after the move.
        float startAlpha = 1f;
        float endAlpha = 0.1f;
        float startScale = 1f;
        float endScale = 0.1f;
        long duration = 500;
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, endAlpha);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", startScale, endScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", startScale, endScale);
        //ValueAnimator 和 ObjectAnimator 的区别在于， ValueAnimator 用于自定义动画效果，而 ObjectAnimator 主要作用于对象的某一属性值动画
        ValueAnimator moveAnimator = new ValueAnimator();
        // moveAnimator is not part of the set, so its own 200 ms holds; the set's 500 ms applies
        // only to the three property animators.
        moveAnimator.setDuration(200);
        moveAnimator.setObjectValues(new PointF(0, 0));
        moveAnimator.setInterpolator(new LinearInterpolator());
        // Mirrors the collapse path with y negated: x = 600·f and y = -900·f², so f = 1 puts the
        // view at (600, -900), up and to the right.
        moveAnimator.setEvaluator((fraction, startValue, endValue) -> {
            PointF point = new PointF();
            point.x = 200 * fraction * 3;
            float scaled = fraction * 3;
            point.y = -100 * scaled * scaled;
            return point;
        });
        moveAnimator.addUpdateListener(animation -> {
            PointF pointF = (PointF) animation.getAnimatedValue();
            view.setX(pointF.x);
            view.setY(pointF.y);
        });
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (null != mPopupDialog)
                    mPopupDialog.dismiss();
                // Posted after the dismiss, so listeners learn that the fly-away is over only once
                // the popup is gone.
                EventBus.getDefault().post(new AnimaitionStartBean());//红包飞走动画结束通知
            }
        });
        // 使用 AnimatorSet 将透明度和缩放动画组合在一起
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator); // 同时播放动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Starting the move from the set's end listener is what chains the two stages.
                moveAnimator.start();
            }
        });
        // 设置动画持续时间
        animatorSet.setDuration(duration);
        //开始执行
        animatorSet.start();
    }

    /**
     * 点击动画效果
     */
    public static void pulseView(View view) {
        // 创建放大和缩小的动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.2f, 1f);

        // 运行两个动画（放大和缩小）
        AnimatorSet animatorSet = new AnimatorSet();
        // The three keyframes 1 → 1.2 → 1 are spread over the 300 ms, so the view swells by 20%
        // and is back to normal size at the end.
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(300);  // 设置动画持续时间
        animatorSet.start();
    }
}
