/*
 * Shows one law firm's profile. initData reads the firm id from the launching intent and asks the
 * presenter for it, and showLawyerDetail later fills the header, the description and a grid of the
 * firm's lawyers. The loaded firm is kept in a field that the share button needs, so sharing does
 * nothing until data has arrived. Tapping a lawyer opens a centred popup with that lawyer's
 * details, built fresh on each tap.
 */
package com.galvorio.user.app.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.PopupDialog;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.adapter.LawyerAdapter;
import com.galvorio.user.app.ui.main.bean.LawyerFirmBean;
import com.galvorio.user.app.ui.main.bean.LawyersBean;
import com.galvorio.user.app.ui.main.bean.SuccessCaseBean;
import com.galvorio.user.app.ui.main.contract.LawyerDetailContract;
import com.galvorio.user.app.ui.main.presenter.LawyerCasePresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.galvorio.user.app.widget.GalvorioGridView;

import java.util.List;

public class LawyerFirmDetailActivity extends BaseActivity<LawyerDetailContract.Presenter> implements LawyerDetailContract.View {

    @BindView(R.id.root_ll)
    LinearLayout root_ll;

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.desc1)
    TextView desc1;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.img)
    ImageView img;

    @BindView(R.id.lvsuoName)
    TextView lvsuoName;
    @BindView(R.id.tuijianDesc)
    TextView tuijianDesc;

    @BindView(R.id.lawyerGv)
    GalvorioGridView lawyerGv;

    private LawyerAdapter lawyerAdapter;
    /**
     * The last firm passed to showLawyerDetail; null until the presenter delivers one.
     */
    private LawyerFirmBean lawyerFirm;
    /**
     * The most recently shown lawyer popup; each new popup replaces it, and the close listener
     * reads this field at click time.
     */
    private PopupDialog popupDialog;

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_firm_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // An intent without this extra yields 0, which is still sent to the presenter as the id.
        long lawfirmId = getIntent().getLongExtra("lawfirmId", 0);
        HudManager.showLoading(this);
        mPresenter.queryLawyerDetail(lawfirmId);
    }

    @Override
    protected void initView() {
        // Binds the annotated fields and the click handler; every later step here touches those
        // fields, so this must run first.
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("600城合作律所");
        lawyerGv.setFocusable(false);
        // The firm description is written to desc1 by showLawyerDetail, while desc stays hidden.
        desc.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_title_left, R.id.ll_title_right, R.id.makePhone})
    public void onViewClicked(View view) {
        // A second guard on top of the binding's debounced listeners: when ClickUtils reports a
        // fast click, the tap is dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            case R.id.ll_title_right:
                // The share link is built from the loaded firm's id, description, name and logo,
                // so a tap before loading finishes is ignored. The local desc here is a String and
                // hides the desc view field.
                if (lawyerFirm != null) {
                    String url = "https://m.lawfirm-app.example/wx-mobile/lawFirmDetail.html?id=" + lawyerFirm.getLawfirmId() + "&type=share";
                    String desc = lawyerFirm.getLawfirmDesc();
                    String title = "云律通优秀合作律所: " + lawyerFirm.getLawfirmName();
                    String imgUrl = lawyerFirm.getLawfirmLogo();
                    ShareUtils.showShareBoardWithLink(this, new ShareCallback(this), "链接", url, desc, title, imgUrl);
                    ShareUtils.openShareBoard();

                }
                break;
            case R.id.makePhone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still confirms the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + "400-000-0000"));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showSuccessCaseDetail(SuccessCaseBean successCaseBean) {

    }

    @Override
    public void showLawyerDetail(final LawyerFirmBean lawyerFirm) {
        // A null firm leaves the screen and lawyerFirm unchanged.
        if (lawyerFirm != null) {
            this.lawyerFirm = lawyerFirm;
            Glide.with(this).load(lawyerFirm.getLawfirmPic()).into(img);
            Glide.with(this).load(lawyerFirm.getLawfirmLogo()).into(logo);
            name.setText(lawyerFirm.getLawfirmName());
            desc1.setText(lawyerFirm.getLawfirmDesc());
            lvsuoName.setText(lawyerFirm.getLawfirmTag() + "团队成员");
            // The adapter and the item click listener read the same lawyers list, so grid position
            // n maps to element n of that list.
            lawyerAdapter = new LawyerAdapter(this, lawyerFirm.getLawyers(), lawyerFirm.getLawfirmTag(), R.layout.item_lvshi_layout);
            lawyerGv.setAdapter(lawyerAdapter);
            tuijianDesc.setText("云律通平台向您推荐：" + lawyerFirm.getLawfirmTag() + "律师事务所");
            lawyerGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    List<LawyersBean> lawyers = lawyerFirm.getLawyers();
                    showLawyerPopup(lawyers.get(position), lawyerFirm.getLawfirmTag());
                }
            });
        }
    }

    @Override
    public LawyerDetailContract.Presenter initPresenter() {
        return new LawyerCasePresenter(this, this);
    }


    /**
     * Inflated without a parent because the popup hosts the view. Its size is the display width
     * minus 24dp by 498dp, converted to pixels: at density 3 on a 1080px-wide screen this gives
     * 1008 by 1494 px. It is shown centred over root_ll.
     */
    private void showLawyerPopup(LawyersBean lawyer, String tag) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_lawyer_layout, null);
        fillLawyerPopup(contentView, lawyer, tag);
        popupDialog = new PopupDialog
                .PopupBuilder(this)
                .setContentView(contentView)
                .setSize(ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(24), ScreenUtil.dip2px(498)) //px
                .setCancelable(true)
                .setDimAmount(0.7f)
                .setAnimStyle(R.style.pop_win_anim_style)
                .build()
                .showAtLocation(root_ll, Gravity.CENTER, 0, 0);


    }

    /**
     * Fills the popup's views from one lawyer, with tag used as the firm line. The locals
     * lvsuoName and desc are popup views that hide the activity fields of the same names.
     */
    private void fillLawyerPopup(View contentView, LawyersBean lawyer, String tag) {
        // Dismisses whichever popup popupDialog holds at click time; showLawyerPopup assigns the
        // new popup right after this method returns.
        View.OnClickListener implOnClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupDialog != null) {
                    popupDialog.dismiss();
                }
                if (v.getId() == com.netease.nim.uikit.R.id.close) {
                    popupDialog.dismiss();
                }
            }
        };
        ImageView headImg = contentView.findViewById(R.id.photo);
        TextView lvsuo = contentView.findViewById(R.id.lvsuo);
        TextView lvsuoName = contentView.findViewById(R.id.name);
        TextView duty = contentView.findViewById(R.id.duty);
        TextView briefIntro = contentView.findViewById(R.id.briefIntro);
        TextView skill = contentView.findViewById(R.id.skill);
        TextView desc = contentView.findViewById(R.id.desc);

        Glide.with(this).load(lawyer.getLawyerAvartar()).into(headImg);
        lvsuo.setText(tag);
        lvsuoName.setText(lawyer.getLawyerName());
        duty.setText(lawyer.getLawyerDuty());
        briefIntro.setText(lawyer.getBriefIntro());
        skill.setText("专长: " + lawyer.getSkill());
        desc.setText(lawyer.getPersonalDetail());

        ImageView close = contentView.findViewById(R.id.close);
        close.setOnClickListener(implOnClick);
    }
}
