/*
 * Shows one submitted clue: the account name with a masked mobile number, a masked bank account,
 * the time, the description, the clue types as tags and the attached images in a grid. Every value
 * comes from the MyApplyResponse passed in the intent under "data"; without it the views keep
 * their layout content. Tapping an image opens PreviewImageActivity at that position of the same
 * URL list.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.me.activity.PreviewImageActivity;
import com.galvorio.user.app.ui.me.activity.adapter.ImageListAdapter;
import com.galvorio.user.app.ui.me.bean.MyApplyResponse;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.GalvorioGridView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 我提交悬赏详情
 */
public class MyRewardDetailActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.nameMobile)
    TextView nameMobile;
    @BindView(R.id.bankNo)
    TextView bankNo;
    @BindView(R.id.gridView)
    GalvorioGridView gridView;
    @BindView(R.id.clueType)
    TagFlowLayout clueType;
    @BindView(R.id.applyTime)
    TextView applyTime;
    @BindView(R.id.applyDesc)
    TextView applyDesc;
    private MyApplyResponse applyInfo;
    private ImageListAdapter imageAdapter;


    @Override
    protected int initContentView() {
        return R.layout.activity_my_reward_detail;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("我提交的线索详情");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        applyInfo = (MyApplyResponse) getIntent().getSerializableExtra("data");
        if (applyInfo != null) {
            // The mobile masking keeps characters 0 to 2 and 7 to 10, so a non-empty number needs
            // at least 11 characters or substring throws; "12345678901" shows as "123****8901".
            nameMobile.setText(applyInfo.getAccountName() + " " + (TextUtils.isEmpty(applyInfo.getMobileNo()) ? "" : applyInfo.getMobileNo().substring(0, 3) + "****" + applyInfo.getMobileNo().substring(7, 11)));
            bankNo.setText(ListUtils.maskText(applyInfo.getAccountNo(), true));
            Type mySerializableType = new TypeToken<List<String>>() {
            }.getType();
            // resultAttach is parsed as a JSON array of strings, so ["a.jpg","b.jpg"] gives two
            // URLs; Gson returns null for a null input string.
            List<String> imageUrls = GsonHolder.getGson().fromJson(applyInfo.getResultAttach(), mySerializableType);
            applyTime.setText(applyInfo.getApplyTime());
            applyDesc.setText(applyInfo.getClueDesc());
            clueType.setAdapter(new TagAdapter<String>(applyInfo.getClueTypeNames()) {
                @Override
                public View getView(FlowLayout parent, int position, String t) {
                    // Inflated with clueType as parent but not attached, so the tag gets
                    // clueType's layout params while TagFlowLayout adds the view itself.
                    TextView tv = (TextView) LayoutInflater.from(MyRewardDetailActivity.this).inflate(R.layout.common_tv, clueType, false);
                    tv.setText(t);
                    return tv;
                }
            });
            imageAdapter = new ImageListAdapter(this, imageUrls, R.layout.item_reward_imgs_layout_1);
            gridView.setAdapter(imageAdapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The listener captures imageUrls, so the preview receives the same list the
                    // grid shows and the tapped index within it.
                    PreviewImageActivity.start(MyRewardDetailActivity.this, imageUrls, position);
                }
            });
        }
    }

    @OnClick(R.id.ll_title_left)
    public void onViewClicked(View view) {
        // Quick repeat taps are dropped when ClickUtils.isFastClick() returns true.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }

    }


}
