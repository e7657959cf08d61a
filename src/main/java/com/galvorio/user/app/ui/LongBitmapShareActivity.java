/*
 * Decodes the image file whose path comes in the picname extra, shows it, and on the share tap
 * hands the same bitmap to the share board. The bitmap is kept in a field so the share handler can
 * check and reuse it without decoding again.
 */
package com.galvorio.user.app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.utils.ShareUtils;

/**
 * 长图分享：显示 "picname" 路径下已保存的长图，可分享到微信好友或朋友圈
 */
public class LongBitmapShareActivity extends BaseActivity {

    private Bitmap bitmap;

    @Override
    protected int initContentView() {
        return R.layout.activity_long_bitmap_share;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // decodeFile returns null when the file is missing or can't be decoded; the image then
        // stays empty and the share handler below catches that case.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("picname"));
        ((ImageView) findViewById(R.id.iv_long_bitmap)).setImageBitmap(bitmap);
        findViewById(R.id.go_return).setOnClickListener(v -> finish());
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            if (bitmap == null) {
                ToastUtil.show("长图生成失败");
                return;
            }
            // The board is set up with the bitmap first and only opened after that.
            ShareUtils.showBitmapShareBoard(this, new ShareCallback<>(this), bitmap);
            ShareUtils.openShareBoard();
        });
    }
}
