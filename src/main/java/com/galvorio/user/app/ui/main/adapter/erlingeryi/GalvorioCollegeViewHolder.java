/*
 * Binds one college entry to a list row built from item_galvorio_college. The constructor inflates
 * the layout and caches its child views, and the recycler then calls setData for each entry it
 * shows. setData loads the picture, sets the title, hides the description when it is blank, and
 * parses the tag field from JSON into a list. That list feeds a flow layout of inflated tag
 * labels, and the stored activity supplies the inflater for them.
 */
package com.galvorio.user.app.ui.main.adapter.erlingeryi;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.json.GsonHolder;
import com.ruffian.library.widget.RImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.erlingeryi.GalvorioCollegeEntity;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class GalvorioCollegeViewHolder extends BaseViewHolder<GalvorioCollegeEntity> {
    private RImageView imageView;
    private TextView titleView;
    private TextView descView;
    private TagFlowLayout tagLayout;
    /**
     * Kept so the tag adapter created in setData can inflate each tag view with this activity's
     * layout inflater.
     */
    private Activity activity;

    public GalvorioCollegeViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_galvorio_college);
        initViews(activity);
    }

    /**
     * Resolves the child views once, at construction, so each later setData call only updates
     * them.
     */
    private void initViews(Activity activity) {
        this.activity = activity;
        imageView = $(R.id.image);
        tagLayout = $(R.id.tag);
        titleView = $(R.id.tittle);
        descView = $(R.id.desc);
    }

    @Override
    public void setData(GalvorioCollegeEntity wianhcCollege) {
        super.setData(wianhcCollege);
        if (!ListUtils.isNull(wianhcCollege)) {
            ImageLoader2.displayImage(imageView.getContext(), wianhcCollege.getPic(), imageView);

            titleView.setText(wianhcCollege.getTitle());

            if (ListUtils.isBlank(wianhcCollege.getDesc())) {
                // Uses GONE rather than INVISIBLE, so a row without a description takes no space
                // for it.
                descView.setVisibility(View.GONE);
            } else {
                descView.setText(wianhcCollege.getDesc());
                descView.setVisibility(View.VISIBLE);
            }

            // tags arrive as a JSON array of strings
            tagLayout.removeAllViews();
            if (!TextUtils.isEmpty(wianhcCollege.getTag())) {
                // The TypeToken carries the ArrayList<String> generic type to Gson. For example, a
                // tag field of ["a","b"] yields a two-element list and two tag views.
                ArrayList<String> list = GsonHolder.getGson().fromJson(wianhcCollege.getTag(), new TypeToken<ArrayList<String>>() {
                }.getType());
                if (!ListUtils.isEmpty(list)) {
                    tagLayout.setAdapter(new TagAdapter<String>(list) {
                        @Override
                        public View getView(FlowLayout parent, int position, String str) {
                            // Inflates against tagLayout with attachToRoot false, so the label
                            // gets the flow layout's layout params while the adapter decides when
                            // to add it.
                            TextView tv = (TextView) activity.getLayoutInflater()
                                    .inflate(R.layout.college_tag_layout, tagLayout, false);
                            tv.setText(str);
                            return tv;
                        }
                    });
                }
            }
        }
    }
}
