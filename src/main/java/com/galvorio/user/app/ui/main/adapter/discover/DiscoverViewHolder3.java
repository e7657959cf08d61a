/*
 * Binds a full article row that can carry an author header. When the item has lawyer info and the
 * holder's type is 0, it fills in the avatar, name, firm, badge icons and a follow or consult
 * button, and sends avatar and button clicks through DiscoverAdapter.DiscoverItemListener;
 * otherwise the header is hidden. The article part always shows time, title, subtitle, category
 * and count, plus either a video thumbnail with a play icon or the first picture.
 */
package com.galvorio.user.app.ui.main.adapter.discover;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.session.UserInfoManager;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;

public class DiscoverViewHolder3 extends BaseViewHolder<DiscoverReps> {

    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.lawyerName)
    TextView lawyerName;
    @BindView(R.id.lawfirm)
    TextView lawfirm;
    @BindView(R.id.authenIv)
    ImageView authenIv;
    @BindView(R.id.vipIv)
    ImageView vipIv;
    @BindView(R.id.ycIv)
    ImageView ycIv;
    @BindView(R.id.hxjhIv)
    ImageView hxjhIv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.tag)
    TextView tag;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.attention)
    RTextView attention;
    @BindView(R.id.rIv)
    RImageView rIv;
    @BindView(R.id.rPlayIv)
    ImageView rPlayIv;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;

    /**
     * Display type taken from the adapter's style; only 0 lets the author header show.
     */
    private int type;
    private DiscoverAdapter.DiscoverItemListener listener;

    public DiscoverViewHolder3(View itemView, DiscoverAdapter.DiscoverItemListener listener, int type) {
        super(itemView);
        this.listener = listener;
        this.type = type;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setData(final DiscoverReps data) {
        super.setData(data);
        // A null item returns early and leaves the views as they were from the previous bind.
        if (data == null) return;
        if (data.getLawyerInfo() != null && type == 0) {
            rl_info.setVisibility(View.VISIBLE);
            ImageLoader2.loadWithPlaceholder(avatar.getContext(), data.getLawyerInfo().getAvatar(), avatar, R.drawable.icon_default_lawyer);
            // The listener is read when the click happens, and getAdapterPosition is read then
            // too, so the reported position follows any later move of the row.
            avatar.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAvatarClick(getAdapterPosition(), data);
                }
            });
            lawyerName.setText(data.getLawyerInfo().getLawyerName());
            lawfirm.setText(data.getLawyerInfo().getCurrLawFirm());
            if (data.getLawyerInfo().isLawyerStatus()) {
                authenIv.setVisibility(View.VISIBLE);
            } else {
                authenIv.setVisibility(View.GONE);
            }

            boolean hasVip = false;
            boolean hasYc = false;
            boolean hasHxjh = false;

            // Tag codes 1, 2 and 3 each switch on one badge, other codes are ignored, and repeats
            // change nothing. For example, tags [3, 1] show vipIv and hxjhIv and hide ycIv.
            for (int t : data.getLawyerInfo().getTagList()) {
                if (1 == t) {
                    hasVip = true;
                } else if (2 == t) {
                    hasYc = true;
                } else if (3 == t) {
                    hasHxjh = true;
                }
            }

            if (hasVip) {
                vipIv.setVisibility(View.VISIBLE);
            } else {
                vipIv.setVisibility(View.GONE);
            }

            if (hasYc) {
                ycIv.setVisibility(View.VISIBLE);
            } else {
                ycIv.setVisibility(View.GONE);
            }

            if (hasHxjh) {
                hxjhIv.setVisibility(View.VISIBLE);
                // Tapping this badge opens a fixed web page in CommonWebViewActivity.
                hxjhIv.setOnClickListener(v -> {
                    CommonWebViewActivity.start(getContext(), "https://m.company.example/wx-mobile/activity/marsplan.html", "");
                });
            } else {
                hxjhIv.setVisibility(View.GONE);
            }

            // The button is hidden when the lawyer's source is not "1". It is also hidden when the
            // logged-in user is that lawyer, which is checked by comparing the user id with the
            // lawyer's id turned into a string. In every other case it is shown with a click
            // handler.
            if (!"1".equals(data.getLawyerInfo().getSource())) {
                attention.setVisibility(View.GONE);
            } else if (UserInfoManager.getInstance().isLoggedIn() && UserInfoManager.getInstance().getUserInfo().userId.equals("" + data.getLawyerInfo().getUserId())) {
                attention.setVisibility(View.GONE);
            } else {
                // Users whose identity is not "2" get a consult label. Identity "2" gets a follow
                // label whose text and grey or blue colours come from isFollow.
                if (!("2").equals(UserUtils.getIdentity())) {
                    attention.setText("向Ta咨询");
                } else if (data.getLawyerInfo().isFollow()) {
                    attention.setText("已关注");
                    attention.setTextColor(Color.parseColor("#A7AAAD"));
                    attention.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                } else {
                    attention.setText("+关注");
                    attention.setTextColor(Color.parseColor("#4a90e2"));
                    attention.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F3F4"));
                }
                attention.setVisibility(View.VISIBLE);
                // The click changes no views here; it only reports the adapter position and the
                // item to the listener.
                attention.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAttentionClick(getAdapterPosition(), data);
                    }
                });
            }
        } else {
            rl_info.setVisibility(View.GONE);
        }


        time.setText(data.getCreateTime());
        title.setText(data.getArticleTitle());
        content.setText(data.getArticleSubTitle());
        tag.setText("#" + data.getArticleCategory());
        counts.setText(data.getPartiNumber() + "阅读");
        // For article style 3 the thumbnail is the video address with a fixed processing query
        // appended, and the play icon is shown over it.
        if (3 == data.getArticleStyle()) {
            ImageLoader2.load(rIv.getContext(), data.getArticleVideos() + "?x-oss-process=video/snapshot,t_2000,f_jpg,w_320,h_320,m_fast", rIv);
            rIv.setVisibility(View.VISIBLE);
            rPlayIv.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the first picture is shown if there is one and the image is hidden when
            // the list is empty; in this branch the play icon is always hidden.
            if (ListUtils.isEmpty(data.getArticlePics())) {
                rIv.setVisibility(View.GONE);
            } else {
                ImageLoader2.load(rIv.getContext(), data.getArticlePics().get(0), rIv);
                rIv.setVisibility(View.VISIBLE);
            }
            rPlayIv.setVisibility(View.GONE);
        }
    }
}
