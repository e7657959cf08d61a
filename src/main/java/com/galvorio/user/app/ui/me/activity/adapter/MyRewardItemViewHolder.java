/*
 * Shows one reward application as a list row: the name with a masked phone, status text colored by
 * status code, clue-type tags, the apply time, and up to three thumbnails parsed from a JSON
 * attachment string. Tapping any grid cell opens MyRewardDetailActivity with the whole record. The
 * Activity passed in supplies resources, the inflater for tag views and the context for that
 * navigation.
 */
package com.galvorio.user.app.ui.me.activity.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.reward.MyRewardDetailActivity;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.GalvorioGridView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class MyRewardItemViewHolder extends BaseViewHolder<MyApplyResponse> {

    private TextView nameMobileText, statusText, imageCountText, applyTimeText;

    private TagFlowLayout clueTypeFlow;

    private GalvorioGridView imageGridView;

    private Activity activity;

    private ImageListAdapter imageAdapter;

    /**
     * The base constructor inflates the row layout into parent, and each $ call then finds one of
     * its views by id.
     */
    public MyRewardItemViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_my_reward_layout);
        this.activity = activity;
        nameMobileText = $(R.id.nameMobile);
        imageGridView = $(R.id.gridView);
        statusText = $(R.id.status);
        imageCountText = $(R.id.imgCount);
        clueTypeFlow = $(R.id.clueType);
        applyTimeText = $(R.id.applyTime);
    }

    @Override
    public void setData(final MyApplyResponse data) {
        super.setData(data);
        // Null data returns early and leaves the views as a previous bind set them.
        if (ListUtils.isNull(data))
            return;

        // The mask keeps the first three characters and characters 7 to 10, so "12345678901" shows
        // as "123****8901". The number must have at least 11 characters.
        nameMobileText.setText(data.getAccountName() + " " + (TextUtils.isEmpty(data.getMobileNo()) ? "" : (data.getMobileNo().substring(0, 3) + "****" + data.getMobileNo().substring(7, 11))));

        // One specific status description is swapped for a different label. Every other
        // description is shown as given.
        statusText.setText("待审批".equals(data.getStatusDesc())? "正在审核" : data.getStatusDesc());

        // Status codes 2 and 3 share one color, 1 and 9 each have their own, and any other code
        // gets the default text color.
        switch (data.getStatus()) {
            case 3:
            case 2:
                statusText.setTextColor(activity.getResources().getColor(R.color.app_extends_color_4));
                break;
            case 1:
                statusText.setTextColor(activity.getResources().getColor(R.color.app_extends_color_3));
                break;
            case 9:
                statusText.setTextColor(activity.getResources().getColor(R.color.app_extends_color_2));
                break;
            default:
                statusText.setTextColor(activity.getResources().getColor(R.color.app_text_color_3));
                break;
        }

        // The attachment string is parsed as a JSON array of strings. A null parse result becomes
        // an empty list, so the count and grid code below never see null.
        List<String> images = GsonHolder.getGson().fromJson(data.getResultAttach(), new TypeToken<List<String>>(){}.getType());
        if (images == null)
            images = new ArrayList<>();

        // The count uses the full list size before trimming. With 5 images it reports 5 while the
        // grid shows 4 cells.
        imageCountText.setText("共" + images.size() + "张图");

        applyTimeText.setText(data.getApplyTime());

        clueTypeFlow.setAdapter(new TagAdapter<String>(data.getClueTypeNames()) {
            @Override
            public View getView(FlowLayout parent, int position, String value) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.common_tv, clueTypeFlow, false);
                tv.setText(value);
                return tv;
            }
        });

        // With more than three images, the first three are kept and an empty string is appended as
        // a fourth cell, and the count is shown. For 5 images the grid gets 3 images plus "". With
        // three or fewer, all are shown and the count is hidden.
        if (images.size() > 3) {
            images = images.subList(0, 3);
            images.add("");
            imageCountText.setVisibility(View.VISIBLE);
        } else {
            imageCountText.setVisibility(View.GONE);
        }

        imageAdapter = new ImageListAdapter(activity, images, R.layout.item_reward_imgs_layout);
        imageGridView.setAdapter(imageAdapter);
        // The position is not used; every cell opens the same detail page for this record.
        imageGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, MyRewardDetailActivity.class);
                intent.putExtra("data", data);
                activity.startActivity(intent);
            }
        });
    }
}
