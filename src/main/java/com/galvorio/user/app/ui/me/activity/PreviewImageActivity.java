/*
 * Runs a full-screen image pager. start and the shared intent helper pack a URL list and a start
 * index into the intent. initView unpacks them, feeds the pager adapter, jumps to the index and
 * keeps an 'n/total' indicator in step with swipes. PreviewAvatarActivity reuses intent with its
 * own class and adds its own extra.
 */
package com.galvorio.user.app.ui.me.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.adapter.PreviewImageViewPagerAdpter;

import java.io.Serializable;
import java.util.List;

/**
 * Shows images full screen, swiping between them, from the given position; a tap closes it.
 */
public class PreviewImageActivity extends BaseActivity {

    protected List<String> imageUrls;

    public static void start(Context context, List<String> imageUrls, int position) {
        context.startActivity(intent(context, PreviewImageActivity.class, imageUrls, position));
    }

    /**
     * Package-level so subclasses in this package can target their own class. The list is cast to
     * Serializable, so the caller must pass a serializable List such as ArrayList.
     */
    static Intent intent(Context context, Class<?> clazz, List<String> imageUrls, int position) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("imageUrls", (Serializable) imageUrls);
        intent.putExtra("position", position);
        return intent;
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_preview_image;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        imageUrls = (List<String>) getIntent().getSerializableExtra("imageUrls");
        ViewPager viewPager = findViewById(R.id.viewpager);
        TextView indicator = findViewById(R.id.indicator);
        viewPager.setAdapter(new PreviewImageViewPagerAdpter(imageUrls, this));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so the third page shows '3/N'.
                indicator.setText((position + 1) + "/" + imageUrls.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // The first indicator is set by hand because the pager does not report the starting page 0
        // as a new selection. For example, position 0 of 4 images shows '1/4', and a null list
        // shows empty text.
        viewPager.setCurrentItem(position);
        indicator.setText(imageUrls == null ? "" : (position + 1) + "/" + imageUrls.size());
    }
}
