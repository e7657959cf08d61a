/*
 * Shows the finished details of one applied entrust: special requirements, contact, bank account,
 * account type, result photos and consult result. initView binds the views and reads "applyId"
 * from the Intent. initData shows a loading indicator and asks the presenter for that id's detail.
 * The presenter answers through showApplyEntrustDetail, the only EntrustView callback with a body
 * here. Result photos live in the shared photos list, which both the grid adapter and the preview
 * tap handler read, so every change to the list must be followed by notifyDataSetChanged.
 */
package com.galvorio.user.app.ui.home.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.adapter.BaseListAdapter;
import com.minevan.base.adapter.ListViewHolder;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.home.bean.EntrustResponseBean;
import com.galvorio.user.app.ui.home.contract.EntrustContract;
import com.galvorio.user.app.ui.home.presenter.ApplyEntrustPresenterImpl;
import com.galvorio.user.app.ui.me.activity.PreviewImageActivity;
import com.galvorio.user.app.ui.me.bean.CluePhotoBean;
import com.galvorio.user.app.ui.me.bean.PayAliResponse;
import com.galvorio.user.app.ui.me.bean.WinCreateOrderBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.widget.GalvorioGridView;

import java.util.ArrayList;
import java.util.List;

public class EntrustCompletedActivity extends BaseActivity<EntrustContract.EntrustPresenterApi>
        implements EntrustContract.EntrustView {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.specDemand)
    TextView specDemand;
    @BindView(R.id.gridView)
    GalvorioGridView gridView;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.accountName)
    TextView accountName;
    @BindView(R.id.accountNo)
    TextView accountNo;
    @BindView(R.id.openBankName)
    TextView openBankName;
    @BindView(R.id.openType)
    TextView openType;
    @BindView(R.id.scrollView)
    ScrollView scrollView;


    /**
     * Set from the Intent in initView, -1 when the extra is missing, and read by initData.
     */
    private int applyId;

    private PhotoAdapter photoAdapter;
    /**
     * The backing list is shared by photoAdapter and onItemClick. The adapter holds this same
     * instance, so the list is cleared and refilled in place, never replaced.
     */
    private ArrayList<CluePhotoBean> photos = new ArrayList<>();

    @Override
    protected void initData() {
        HudManager.showLoading(this);
        // applyId must already have been set by initView. The result arrives later in
        // showApplyEntrustDetail.
        mPresenter.getApplyEntrustDetail(applyId);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("我的异地尽调");
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        applyId = getIntent().getIntExtra("applyId", -1);
        photoAdapter = new PhotoAdapter(this, photos, R.layout.item_entrust_photo_layout);
        gridView.setAdapter(photoAdapter);
        // The grid is made non-focusable so it does not take focus inside the page.
        gridView.setFocusable(false);
    }

    /**
     * Grid adapter for result photos. A tagged item loads its URL into a 78x78 image with 6-pixel
     * rounded corners, and any other item shows the content placeholder. The delete icon is hidden
     * in both cases.
     */
    public class PhotoAdapter extends BaseListAdapter<CluePhotoBean> {

        public PhotoAdapter(Context context, List<CluePhotoBean> data, int layoutId) {
            super(context, data, layoutId);
        }

        @Override
        public void convert(final ListViewHolder holder, CluePhotoBean item) {
            ImageView deleteImg = (ImageView) holder.getView(R.id.delete_img);
            FrameLayout contentLayout = (FrameLayout) holder.getView(R.id.content_layout);
            final ImageView bgImg = (ImageView) holder.getView(R.id.bg_img);
            deleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the item at the holder's current position from the shared list, then
                    // redraws the grid on the UI thread.
                    photos.remove(holder.getPosition());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            photoAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });
            if (item.isJudgeTag()) {
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6))
                        .override(78, 78);
                Glide.with(EntrustCompletedActivity.this).load(item.getImgUrl())
                        .apply(options)
                        .into(bgImg);
                contentLayout.setVisibility(View.GONE);
                bgImg.setVisibility(View.VISIBLE);
                deleteImg.setVisibility(View.GONE);
            } else {
                deleteImg.setVisibility(View.GONE);
                bgImg.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnItemClick(R.id.gridView)
    void onItemClick(int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Only tagged photos with a non-empty URL go to the preview. The tapped grid position is
        // used as the start index into this filtered list.
        List<String> urls = new ArrayList<>();
        for (CluePhotoBean photoBean : photos) {
            if (photoBean.isJudgeTag() && !TextUtils.isEmpty(photoBean.getImgUrl())) {
                urls.add(photoBean.getImgUrl());
            }
        }
        PreviewImageActivity.start(EntrustCompletedActivity.this, urls, position);
    }

    @OnClick({R.id.ll_title_left, R.id.back})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        int i = view.getId();
        // Both the back button and the title bar's left area finish the activity. Fast repeat taps
        // were already dropped above.
        if (i == R.id.back || i == com.minevan.base.R.id.ll_title_left) {
            finish();
        }
    }

    @Override
    public void showCancelResult(Object result) {

    }

    @Override
    public void showFinishResult(Object result) {

    }

    @Override
    public void showEmailSaveResult(Object o) {

    }

    @Override
    public void showMyEntrustList(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showOssToken(AliOssResponse aliOssResponse) {

    }

    @Override
    public void showPublishResult(Object result) {

    }

    @Override
    public void showSubmitResult(Object result) {

    }

    @Override
    public void showEntrustSaved(Object result) {

    }


    @Override
    public void showEntrustList(EntrustResponseBean entrustResponseBean) {

    }

    @Override
    public void showEntrustDetail(EntrustResponseBean.EntrustBean entrustBean) {

    }

    @Override
    public void showCreateOrderResult(WinCreateOrderBean winCreateOrderBean) {

    }

    @Override
    public void showPayResult(PayAliResponse response) {

    }

    @Override
    public void showApplyEntrustDetail(EntrustResponseBean.ApplyEntrustBean entrustBean) {
        // A null bean leaves every field as the layout defines it.
        if(entrustBean!=null){
            specDemand.setText(TextUtils.isEmpty(entrustBean.getSpecDemand())?"暂无":entrustBean.getSpecDemand());
            userName.setText(entrustBean.getUserName());
            mobileNo.setText(entrustBean.getMobileNo());
            accountName.setText(entrustBean.getAccountName());
            // Account type "1" shows 企业 (enterprise) and any other non-empty value shows 个人
            // (individual). A null or empty type shows nothing.
            openType.setText(TextUtils.isEmpty(entrustBean.getAccountType())?"":entrustBean.getAccountType().equals("1")?"企业":"个人");
            accountNo.setText(entrustBean.getAccountNo());
            openBankName.setText(entrustBean.getOpenBankName());
            // Comma-separated attachment URLs become tagged photos, so "u1,u2" gives two grid
            // cells. With no attachments the grid is hidden.
            if(!TextUtils.isEmpty(entrustBean.getResultAttach())){
                // Clearing first stops a repeated response from appending duplicate photos.
                photos.clear();
                String[] split = entrustBean.getResultAttach().split(",");
                for (String item: split) {
                    photos.add(new CluePhotoBean(item,"",true));
                }
                photoAdapter.notifyDataSetChanged();
            }else{
                gridView.setVisibility(View.GONE);
            }
            desc.setText(entrustBean.getConsultResult());
        }
    }

    @Override
    public void showCertifyResult() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public EntrustContract.EntrustPresenterApi initPresenter() {
        // The detail request made in initData goes through this presenter.
        return new ApplyEntrustPresenterImpl(this, this);
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_apply_entrust_complete_detail;
    }
}
