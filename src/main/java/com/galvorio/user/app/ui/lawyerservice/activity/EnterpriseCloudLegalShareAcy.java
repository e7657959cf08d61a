/*
 * Shows a QR code for a share URL passed in the intent, with the user's display name under it, and
 * lets the user save or share that card as an image. initView binds the views and reads the URL.
 * initData then draws the code only when the user is logged in and the URL is non-empty, using the
 * avatar as a center logo when one can be had. Each of the three buttons captures the card layout
 * into a bitmap, asks for storage permission on API 23 and above, and saves the image to the
 * gallery. It then shares to WeChat or WeChat Moments, or only reports the save. If permission is
 * denied, a dialog offers to open the app's settings page. initData depends on shareUrl having
 * been set by initView.
 */
package com.galvorio.user.app.ui.lawyerservice.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ImageUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.QRCodeUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.List;

/**
 * Has no presenter. Its work is done by QR, image and share utilities.
 */
public class EnterpriseCloudLegalShareAcy extends BaseWithDialogActivity {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.qrCode)
    ImageView qrCode;
    @BindView(R.id.nickName)
    TextView nickName;
    @BindView(R.id.rl_qr_layout)
    RelativeLayout rlQrLayout;
    /**
     * Read from the "qrUrlValue" extra. A null or empty value leaves the QR blank and disables all
     * three buttons.
     */
    private String shareUrl;

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.acy_enterprise_clound_legal_share;
    }

    @Override
    protected void initData() {
        // The base initData runs first, before the QR is drawn.
        super.initData();
        // A logged-out user gets neither a name nor a QR code, and no message.
        if (UserInfoManager.getInstance().isLoggedIn()) {
            // Shows userName when it is non-empty and falls back to nickName otherwise.
            nickName.setText(ListUtils.isStringEmpty(UserInfoManager.getInstance().getUserInfo().userName) ? UserInfoManager.getInstance().getUserInfo().nickName : UserInfoManager.getInstance().getUserInfo().userName);
            if (ListUtils.isStringEmpty(shareUrl)) {
                ToastUtil.showToast("获取二维码失败~");
                return;
            } else {
                if (ListUtils.isStringEmpty(UserInfoManager.getInstance().getUserInfo().avatar)) {
                    // With no avatar URL, the bundled default lawyer icon is decoded at roughly
                    // 36dp square to serve as the logo.
                    Bitmap avater = BitmapUtil.decodeSampledBitmapFromResource(getResources(), R.drawable.icon_default_lawyer, ScreenUtil.dip2px(36), ScreenUtil.dip2px(36));
                    if (avater == null) {
                        // If that decode yields null, a plain 196dp code without a logo is drawn
                        // instead.
                        qrCode.setImageBitmap(QRCodeUtils.createQRCode(shareUrl, ScreenUtil.dip2px(196), Color.BLACK));
                    } else {
                        qrCode.setImageBitmap(QRCodeUtils.createQRCodeWithLogo(shareUrl, ScreenUtil.dip2px(196), avater, Color.BLACK));
                    }

                } else {
                    // The avatar loads asynchronously. The QR image stays empty until the bitmap
                    // arrives, and a plain code is drawn if loading fails.
                    Glide.with(this).asBitmap().load(UserInfoManager.getInstance().getUserInfo().avatar).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            qrCode.setImageBitmap(QRCodeUtils.createQRCodeWithLogo(shareUrl, ScreenUtil.dip2px(196), resource, Color.BLACK));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            qrCode.setImageBitmap(QRCodeUtils.createQRCode(shareUrl, ScreenUtil.dip2px(196), Color.BLACK));
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public Boolean shouldGoBack(View v) {
                finish();
                return false;
            }
        });
        shareUrl = getIntent().getStringExtra("qrUrlValue");
    }


    /**
     * Offers a settings button that opens this package's app-details screen, while the negative
     * button only closes the dialog.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip).setPositiveButton(R.string.setting, (di, which) -> {
            di.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivityForResult(intent, 16061);
        }).setNegativeButton(R.string.cancel, (di, which) -> di.dismiss()).create().show();
    }

    /**
     * Captures the card, saves it under the given file prefix, and shares only after the save
     * reports success. If the save fails, this method does nothing further.
     */
    private void shareLayoutImage(RelativeLayout v, String type) {
        Bitmap bitmap = captureView(v);
        if (bitmap != null) {
            if (ImageUtils.saveImageToGallery(this, bitmap, "qiyeyunfawu_")) {
                // Type "download" matches neither share branch, so it ends at the saved-to-album
                // toast.
                if ("wx".equals(type)) {
                    ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN, new ShareCallback(this), bitmap);
                } else if ("pyq".equals(type)) {
                    ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN_CIRCLE, new ShareCallback(this), bitmap);
                } else {
                    ToastUtil.showToast("图片已保存至相册");
                }
            }
        } else {
            // A null bitmap from captureView ends here with a failure toast.
            ToastUtil.showToast("图片生成失败");
        }
    }

    @OnClick({R.id.downloadIv, R.id.wxIV, R.id.pyqIv})
    public void onViewClicked(View v) {
        if (ClickUtils.isFastDoubleClick()) return;
        // With no URL there is no QR to capture, so taps are ignored.
        if (ListUtils.isStringEmpty(shareUrl)) return;
        switch (v.getId()) {
            case R.id.downloadIv:
                shareLayout(rlQrLayout, "download");
                break;
            case R.id.wxIV:
                shareLayout(rlQrLayout, "wx");
                break;
            case R.id.pyqIv:
                shareLayout(rlQrLayout, "pyq");
                break;
        }
    }

    private Bitmap captureView(View v) {
        // Clearing focus and pressed state keeps highlight drawables out of the captured image.
        v.clearFocus();
        v.setPressed(false);
        // The bitmap matches the view's laid-out size. createBitmap throws
        // IllegalArgumentException if the width or height is zero, as it is before layout.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            /** 如果不设置canvas画布背景色，则生成透明 */
            canvas.drawColor(getResources().getColor(R.color.color_f2f3f4));
            // Draws the view hierarchy onto the filled canvas.
            v.draw(canvas);
        }
        return bitmap;
    }

    public void shareLayout(RelativeLayout v, String type) {
        // API 23 and above needs a runtime grant, so saving waits for the permission callback. On
        // older versions it runs at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermission(() -> {
                shareLayoutImage(v, type);
            }, UserUtils.STORAGE_PERMISSIONS);
        } else {
            shareLayoutImage(v, type);
        }
    }

}
