package com.galvorio.user.app.ui.me.activity;

import android.content.Context;
import android.view.View;

import com.galvorio.user.app.R;

import java.util.List;

/**
 * An avatar shown full screen, with the certified mark when the lawyer is certified.
 */
public class PreviewAvatarActivity extends PreviewImageActivity {

    public static void start(Context context, List<String> imageUrls, boolean certified, int position) {
        context.startActivity(intent(context, PreviewAvatarActivity.class, imageUrls, position).putExtra("certified", certified));
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.certified).setVisibility(getIntent().getBooleanExtra("certified", false) ? View.VISIBLE : View.GONE);
    }
}
