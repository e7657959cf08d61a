/*
 * Binds one search-result row, showing a badge image, a round-cornered person photo loaded with
 * Glide, or the first character of the title as a fallback. The item's tag decides first; only
 * when the tag is neither 1 nor 2 does the search sub type choose the layout. Sub type 7 is the
 * only case that loads a remote image, and its Glide listener settles which of the three views is
 * visible once the load ends.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.MergeFindReps;

public class FinderCommonViewHolder extends BaseViewHolder<MergeFindReps> {
    private ImageView picView;
    private ImageView personPicView;
    private TextView titleView;
    private TextView firstNameView;

    public FinderCommonViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_finder_common);
        picView = $(R.id.iv_pic);
        personPicView = $(R.id.personPic);
        titleView = $(R.id.title);
        firstNameView = $(R.id.personFirstName);
    }

    @Override
    public void setData(MergeFindReps data) {
        super.setData(data);
        if (data != null) {
            titleView.setText(data.getTitle());
            // Clearing cancels any load still pending for this view from a previous bind, so that
            // load's listener cannot later change visibility or text for the item now shown.
            Glide.with(personPicView.getContext()).clear(personPicView);
            // Tags 1 and 2 take precedence over the sub type. These branches hide personPicView
            // and firstNameView.
            if (data.getTag() == 1) {
                picView.setImageResource(R.drawable.ic_finder_hot);
                picView.setVisibility(View.VISIBLE);
                personPicView.setVisibility(View.GONE);
                firstNameView.setVisibility(View.GONE);
            } else if (data.getTag() == 2) {
                picView.setImageResource(R.drawable.ic_finder_xin);
                picView.setVisibility(View.VISIBLE);
                personPicView.setVisibility(View.GONE);
                firstNameView.setVisibility(View.GONE);
            } else {
                // Sub types outside 2 to 7 change no view here, so the views keep the state left
                // by the previous bind of this holder.
                switch (data.getSearchConfigSubType()) {
                    case 2:
                        picView.setImageResource(R.drawable.ic_finder_jinhao);
                        picView.setVisibility(View.VISIBLE);
                        personPicView.setVisibility(View.GONE);
                        firstNameView.setVisibility(View.GONE);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Sub types 3 to 6 show only the title.
                        picView.setVisibility(View.GONE);
                        personPicView.setVisibility(View.GONE);
                        firstNameView.setVisibility(View.GONE);
                        break;
                    case 7:
                        // The photo URL is keyed by person ID, so ID 42 loads 42.jpg under a fixed
                        // path.
                        String url = "https://oss.app.example/bigdata/humanLogo/" + data.getPersonId() + ".jpg";
                        Glide.with(personPicView.getContext())
                                .load(url)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        picView.setVisibility(View.GONE);
                                        personPicView.setVisibility(View.GONE);
                                        firstNameView.setText(data.getTitle().substring(0, 1));
                                        firstNameView.setVisibility(View.VISIBLE);
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        picView.setVisibility(View.GONE);
                                        firstNameView.setVisibility(View.GONE);
                                        personPicView.setVisibility(View.VISIBLE);
                                        personPicView.setImageDrawable(resource);
                                        return true;
                                    }
                                })
                                .into(personPicView);
                        break;
                }

            }

        }
    }

}
