/*
 * Binds one ranked lawyer row. The rank number is the adapter position plus one and is coloured by
 * place. The avatar, the name, and the city with the law firm are filled from the item.
 */
package com.galvorio.user.app.ui.home.adapter;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.MergeFindLawyerReps;
import com.galvorio.user.app.utils.ImageLoader2;

public class FinderLawyerViewHolder extends BaseViewHolder<MergeFindLawyerReps> {
    private RImageView avatarView;
    private TextView locationView;
    private TextView nameView;
    private TextView posView;

    public FinderLawyerViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_finder_lawyer);
        avatarView = $(R.id.avatar);
        posView = $(R.id.pos);
        nameView = $(R.id.lawyerName);
        locationView = $(R.id.locationFirm);
    }

    @Override
    public void setData(MergeFindLawyerReps data) {
        super.setData(data);
        if (data != null) {
            // The first three positions each get their own rank colour, and every later position
            // shares a grey. Position 0 is therefore shown as rank 1 in the first colour.
            switch (getAdapterPosition()) {
                case 0:
                    posView.setTextColor(Color.parseColor("#ff4234"));
                    break;
                case 1:
                    posView.setTextColor(Color.parseColor("#FF9727"));
                    break;
                case 2:
                    posView.setTextColor(Color.parseColor("#FFC34B"));
                    break;
                default:
                    posView.setTextColor(Color.parseColor("#BDBFC1"));
                    break;
            }
            posView.setText("" + (getAdapterPosition() + 1));
            // The default lawyer drawable is passed to ImageLoader2 along with the avatar address.
            ImageLoader2.loadImage(avatarView.getContext(), data.getAvatar(), avatarView, R.drawable.icon_default_lawyer);
            nameView.setText(data.getUserName());
            // City and firm name are separated by two spaces.
            locationView.setText(data.getCity() + "  " + data.getLawfirmName());
        }
    }

}
