/*
 * Binds a MenuEntity to a home-service tile: it sets the title, an icon looked up by name among
 * the app's drawables, and an optional small badge. The badge drawable is chosen from the entity
 * id. When no badge is wanted, the badge view is made invisible but keeps its space in the layout.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.dragfunction.entity.MenuEntity;
import com.galvorio.user.app.utils.ListUtils;

public class IndexServiceItemViewHolder extends BaseViewHolder<MenuEntity> {

    private Activity activity;
    private TextView titleView;
    private ImageView imageView;
    private ImageView smallIconView;

    public IndexServiceItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_index_services);
        // initViews stores the activity before setData runs, because setData needs it for resource
        // lookup.
        initViews(activity);
    }

    private void initViews(Activity activity) {

        this.activity = activity;
        titleView = $(R.id.title);

        /**
         * 图标
         */
        imageView = $(R.id.image);
        smallIconView = $(R.id.bq);
    }

    @Override
    public void setData(MenuEntity data) {
        super.setData(data);

        if (!ListUtils.isNull(data)) {
            titleView.setText(data.getTitle());

            /**
             *
             设置图片
             */
            try {
                // getIco is treated as a drawable resource name in this package, and getIdentifier
                // returns 0 when no drawable has that name. Any exception in the lookup or in
                // setting the image is only logged, and binding continues.
                int imageResourceID = activity.getResources().getIdentifier(data.getIco(), "drawable", activity.getPackageName());
                imageView.setImageResource(imageResourceID);
            } catch (Exception e) {
                LogUtil.log(e.getMessage());
            }

            if (data.isShowSmallIcon()) {
                // Ids "41" and "10" each get their own badge drawable, and every other id uses
                // bq_lay.
                if ("41".equals(data.getId())) {
                    smallIconView.setImageResource(R.drawable.icon_zkjl_znhk);
                } else if ("10".equals(data.getId())) {
                    smallIconView.setImageResource(R.drawable.icon_c_user_mhf);
                } else {
                    smallIconView.setImageResource(R.drawable.bq_lay);
                }

                smallIconView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE hides the badge while keeping its space in the
                // layout.
                smallIconView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
