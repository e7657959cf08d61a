/*
 * Supplies ViewPager pages for a full-screen image preview: each page is a zoomable PhotoView that
 * Glide loads from the URL at its position, and tapping the photo finishes the host activity.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PreviewImageViewPagerAdpter extends PagerAdapter {
    private List<String> imageUrls;
    private Activity activity;
    public PreviewImageViewPagerAdpter(List<String> imageUrls, Activity activity){
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // instantiateItem returns the page view itself as the key, so the key can be removed from
        // the container directly.
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        // A null URL list gives zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView iv = new PhotoView(activity);
        Glide.with(activity).load(imageUrls.get(position)).into(iv);
        container.addView(iv);
        iv.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                activity.finish();
            }
        });
        return iv;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged, so a
        // changed URL list is loaded again.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, matching the view-as-key object returned by instantiateItem.
        return view == object;
    }

}
