/*
 * Shows a lawyer's identity card (avatar, name, certificate number and a short text fetched from
 * the server) and lets the user share or save an image of it. initView reads the intent extras.
 * With a lawyerId it shows that lawyer's details and hides the share bar and title action; without
 * one it shows the signed-in user from UserInfoManager. initData then loads the text for lawyerId
 * and falls back to a fixed sentence on any failure. Share and download clicks pass a
 * storage-permission check to saveAndShare, which renders rl_content to a bitmap with captureView,
 * saves it, and then shares it or confirms the save.
 */
package com.galvorio.user.app.ui.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.me.request.UserInfoService;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ImageUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的律师执业证
 */

public class MyLawyerCardAcy extends BaseActivity {
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.lawyerName)
    TextView lawyerName;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.idNo)
    TextView idNo;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_title_right)
    RelativeLayout ll_title_right;

    /**
     * Read from the intent in initView and also used by initData, so initView must run before
     * initData for the request to carry it.
     */
    private String lawyerId;
    private String pendingText;
    /**
     * Holds the last rendered card image for the share call; dropped in onDestroy.
     */
    private Bitmap shareBitmap;

    private String copywriting;

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_my_lawyer_card;
    }

    @Override
    protected void initData() {
        super.initData();
        // Passes lawyerId through StringUtils.orDefault with a null default, so the request is
        // made even when the extra is absent.
        loadCopywriting(StringUtils.orDefault(lawyerId, null));
    }

    private void loadCopywriting(String certNo) {
        // Each of the four outcomes sets both the field and the desc view. The three failure
        // outcomes use the same fixed text, so an error leaves that fallback in desc.
        ServiceFactory.getInstance().create(UserInfoService.class).getUserCopyWriting(certNo).compose(RxSchedulers.applySchedulers()).
                subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String bean) {
                        copywriting = bean;
                        desc.setText(copywriting);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        copywriting = "石以砥焉，化钝为利；法以砥焉，化愚为智。";
                        desc.setText(copywriting);
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {
                        copywriting = "石以砥焉，化钝为利；法以砥焉，化愚为智。";
                        desc.setText(copywriting);
                    }

                    @Override
                    public void onNullDataCallBack() {
                        copywriting = "石以砥焉，化钝为利；法以砥焉，化愚为智。";
                        desc.setText(copywriting);
                    }
                });
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        lawyerId = getIntent().getStringExtra("lawyerId");
        String lawyerNo = getIntent().getStringExtra("lawyerNo");
        String img = getIntent().getStringExtra("img");
        String lawyerName = getIntent().getStringExtra("lawyerName");
        // A non-empty lawyerId means another lawyer's card is built from the intent extras, so the
        // share controls and the title action are hidden.
        if (!ListUtils.isEmptyString(lawyerId)) {
            tv1.setVisibility(View.GONE);
            ll_share.setVisibility(View.GONE);
            ll_title_right.setVisibility(View.GONE);
            ImageLoader2.load(avatar.getContext(), img, avatar, R.drawable.icon_default_lawyer);
            this.lawyerName.setText(lawyerName);
            idNo.setText("执业证号：" + lawyerNo);
            tv_center.setText("律师信息");
        } else {
            // For the user's own card, values come from the stored user info. If none is stored,
            // the texts keep their layout defaults, but the title is still set.
            LocalUserInfo userInfo = UserInfoManager.getInstance().getUserInfo();
            if (userInfo != null) {
                ImageLoader2.load(avatar.getContext(), userInfo.avatar, avatar, R.drawable.icon_default_lawyer);
                this.lawyerName.setText(userInfo.userName);
                idNo.setText("证书编号：" + userInfo.userExt.galvorioCertNo);
            }
            tv_center.setText("身份认证");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        shareBitmap = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocalUserInfo event) {
        // Any LocalUserInfo event posted to the default bus closes this screen.
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Offers to open this app's system details page so storage permission can be granted
        // there; the request code used is 16061.
        new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setMessage(R.string.perm_tip)
                .setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            .setData(Uri.fromParts("package", getPackageName(), null)), 16061);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create().show();
    }

    /**
     * Captures, then saves, then shares; a failed save shows nothing. Tag "wx" shares to
     * SHARE_MEDIA.WEIXIN and "pyq" to WEIXIN_CIRCLE. Any other tag, such as "download", only
     * confirms the save with a toast.
     */
    private void saveAndShare(RelativeLayout view, String tag) {
        shareBitmap = captureView(view);
        if (shareBitmap != null) {
            if (ImageUtils.saveBitmap(this, shareBitmap, "lawyerCertify_")) {
                if ("wx".equals(tag)) {
                    com.galvorio.user.app.utils.ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN, new ShareCallback(this), shareBitmap);
                } else if ("pyq".equals(tag)) {
                    com.galvorio.user.app.utils.ShareUtils.shareBitmap(this, SHARE_MEDIA.WEIXIN_CIRCLE, new ShareCallback(this), shareBitmap);
                } else {
                    ToastUtil.show("图片已保存至相册");
                }
            }
        } else {
            ToastUtil.show("图片生成失败");
        }
    }

    @OnClick({R.id.back, R.id.tv_title_right, R.id.pyq, R.id.download, R.id.wx})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps before any branch runs, so one tap cannot start two captures or
        // shares.
        if (ClickUtils.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_title_right:
                UserUtils.openCertifyPage(this, UserUtils.getLawyerCertifyBean(), "我的_当前身份");
                break;
            case R.id.pyq:
                shareWithPermissionCheck(rl_content, "pyq");
                break;
            case R.id.download:
                shareWithPermissionCheck(rl_content, "download");
                break;
            case R.id.wx:
                shareWithPermissionCheck(rl_content, "wx");
                break;
        }
    }

    /**
     * Renders a view through its drawing cache and returns an independent copy, or null if no
     * cache could be built. Caching is forced on and the cache background set to 0 for the
     * capture, and both settings are restored on either return path.
     */
    private Bitmap captureView(View v) {
        Bitmap bitmap = null;
        v.clearFocus();
        v.setPressed(false);
        boolean willNotCache = v.willNotCacheDrawing();
        v.setWillNotCacheDrawing(false);
        int color = v.getDrawingCacheBackgroundColor();
        v.setDrawingCacheBackgroundColor(0);
        // A cache built with a non-zero background color is discarded so the rebuild uses the new
        // background.
        if (color != 0) {
            v.destroyDrawingCache();
        }
        v.buildDrawingCache();
        Bitmap cacheBitmap = v.getDrawingCache();
        if (cacheBitmap == null) {
            v.setWillNotCacheDrawing(willNotCache);
            v.setDrawingCacheBackgroundColor(color);
            return null;
        }
        // Copied before destroyDrawingCache so the returned bitmap outlives the cache it came
        // from.
        bitmap = Bitmap.createBitmap(cacheBitmap);
        v.destroyDrawingCache();
        v.setWillNotCacheDrawing(willNotCache);
        v.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }

    public void shareWithPermissionCheck(RelativeLayout view, String tag) {
        // Above API 22 storage access needs a runtime permission, so saveAndShare is handed to
        // checkPermission with UserUtils.STORAGE_PERMISSIONS. Older versions capture directly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkPermission(() -> saveAndShare(view, tag), UserUtils.STORAGE_PERMISSIONS);
        } else {
            saveAndShare(view, tag);
        }
    }
}
