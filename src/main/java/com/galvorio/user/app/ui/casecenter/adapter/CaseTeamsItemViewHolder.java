/*
 * Binds one chat team row with its name, id, formatted creation time and an avatar. The first
 * choice for the avatar is a text avatar drawn from the "teamNameKey" value in the team's server
 * extension JSON. Without that key, the first character of the team name is drawn instead. Only
 * when both are empty does HeadImageView load the team icon.
 */
package com.galvorio.user.app.ui.casecenter.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.util.media.BitmapUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ListUtils;

import org.json.JSONObject;

public class CaseTeamsItemViewHolder extends BaseViewHolder<Team>
{
    private Activity activity;
    private TextView teamNameView, teamIdView, createTimeView;
    private HeadImageView headImageView;

    public CaseTeamsItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_case_teams);
        this.activity = activity;

        teamNameView = $(R.id.team_name);
        teamIdView = $(R.id.team_id);
        createTimeView = $(R.id.team_create_time);
        headImageView = $(R.id.imageViewHeader);
    }

    @Override
    public void setData(final Team bean) {
        super.setData(bean);
        if (!ListUtils.isEmpty(bean)) {
            teamNameView.setText(bean.getName());
            teamIdView.setText(bean.getId());
            createTimeView.setText(TimeUtil.getTimeShowString(bean.getCreateTime(), true));

            // Stays empty when the extension is missing, is not valid JSON or lacks the key,
            // because any exception is caught and the name-based fallbacks take over.
            String teamNameKey = "";
            try {
                JSONObject jo = new JSONObject(bean.getExtServer());
                teamNameKey = jo.getString("teamNameKey");
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.i(teamNameKey);
            if (TextUtils.isEmpty(teamNameKey)) {
                if (TextUtils.isEmpty(bean.getName())) {
                    headImageView.loadTeamIconByTeam(bean);
                } else {
                    // Draws the first character of the name in white on a 50 dp square bitmap,
                    // with the header background drawable behind it.
                    headImageView.setImageBitmap(BitmapUtil.textAsBitmap((bean.getName()).substring(0, 1), headImageView.getContext().getResources().getColor(R.color.white), ScreenUtil.dip2px(50f), ScreenUtil.dip2px(50f)));
                    headImageView.setBackground(headImageView.getContext().getResources().getDrawable(R.drawable.nim_header_img_bg));
                }
            } else {
                // The whole key text is drawn, not just one character, with the same white, 50 dp
                // layout and background as the name fallback.
                headImageView.setImageBitmap(BitmapUtil.textAsBitmap(teamNameKey, headImageView.getContext().getResources().getColor(R.color.white), ScreenUtil.dip2px(50f), ScreenUtil.dip2px(50f)));
                headImageView.setBackground(headImageView.getContext().getResources().getDrawable(R.drawable.nim_header_img_bg));
            }
        }
    }
}
