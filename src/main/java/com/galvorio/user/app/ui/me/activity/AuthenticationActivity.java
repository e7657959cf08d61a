/*
 * Shows a lawyer's submitted certification as read-only data. initView locks the name and
 * licence-number fields, and initData asks the presenter for the record. showLawyerCertify fills
 * the screen and keeps the record in certifyBean, which every click reads, so clicks do nothing
 * until a record has arrived. Picture rows open a one-image preview, and other bound clicks lead
 * to AuthActivity only when the record is rejected. The remaining View2 callbacks are empty here.
 */
package com.galvorio.user.app.ui.me.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.model.res.UserLawyerCertifyBean;
import com.minevan.base.core.activity.BaseActivity;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.auth.AuthActivity;
import com.galvorio.user.app.ui.casecenter.bean.AliOssResponse;
import com.galvorio.user.app.ui.contract2.AuthContract;
import com.galvorio.user.app.ui.me.bean.CaseNumBean;
import com.galvorio.user.app.ui.me.bean.ProvinceJsonBean;
import com.galvorio.user.app.ui.me.bean.WinCoinBalanceBean;
import com.galvorio.user.app.ui.presenter2.UserInfoPresenterImpl;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lawyer certification as submitted: under review ("1"), approved ("2") or rejected ("3",
 * with the reason). A rejected certification is made again on AuthActivity; the pictures can be
 * looked at.
 */
public class AuthenticationActivity extends BaseActivity<AuthContract.Presenter> implements AuthContract.View2 {
    @BindView(R.id.tv_failed)
    TextView tvFailed;
    @BindView(R.id.tv_tittle)
    TextView tvTittle;
    @BindView(R.id.tv_failed_sure)
    TextView tvFailedSure;
    @BindView(R.id.cl_faile)
    ConstraintLayout clFaile;
    @BindView(R.id.identityName)
    TextView identityName;
    @BindView(R.id.rl_lawyerAreaTv)
    RelativeLayout rlLawyerAreaTv;
    @BindView(R.id.rl_lawyerNo)
    RelativeLayout rlLawyerNo;
    @BindView(R.id.rl_lawyerNoPic)
    RelativeLayout rlLawyerNoPic;
    @BindView(R.id.rl_fawuNoPic)
    RelativeLayout rlFawuNoPic;
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.lawyerDescIv)
    ImageView lawyerDescIv;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.companyTv)
    TextView companyTv;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.lawyerNoTv)
    TextView lawyerNoTv;
    @BindView(R.id.lawyerNo_et)
    EditText lawyerNoEt;
    @BindView(R.id.lawyerAreaTv)
    TextView lawyerAreaTv;
    @BindView(R.id.lawyerArea_Tv)
    TextView lawyerArea_Tv;
    @BindView(R.id.lawyerAreaLine)
    View lawyerAreaLine;
    @BindView(R.id.lawyerNoPicTv)
    TextView lawyerNoPicTv;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.commit)
    RTextView commit;
    @BindView(R.id.rl_root)
    RelativeLayout rl_root;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.view10)
    View viewLine;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.rl_identity)
    RelativeLayout rl_identity;
    @BindView(R.id.tv_lawyerNoPicTv)
    TextView tvLawyerNoPicTv;
    @BindView(R.id.tv_fawuNoPicTv)
    TextView tvFawuNoPicTv;
    @BindView(R.id.tv_avatar)
    TextView tvAvatar;
    @BindView(R.id.tvAvatarDesc)
    TextView tvAvatarDesc;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.auth_rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.auth_tv_industry)
    TextView tvIndustry;
    @BindView(R.id.auth_et_industry)
    TextView etIndustry;
    @BindView(R.id.auth_tv_industry_edit)
    TextView auth_tv_industry_edit;
    @BindView(R.id.auth_tag_industry)
    TagFlowLayout tagFlowLayout;

    /**
     * The last non-null record passed to showLawyerCertify; it stays null before that, and
     * onViewClicked checks for null before acting on any click.
     */
    private UserLawyerCertifyBean certifyBean;

    @Override
    protected int initContentView() {
        return R.layout.activity_authentication;
    }

    @Override
    public AuthContract.Presenter initPresenter() {
        return new UserInfoPresenterImpl(this, this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        topBar.setTv_middle("律师认证");
        // Both text fields are display only: the activity only writes the record's values into
        // them and never reads them back.
        nameEt.setEnabled(false);
        lawyerNoEt.setEnabled(false);
    }

    @Override
    protected void initData() {
        // This only starts the request. The screen stays unfilled and clicks stay ignored until
        // showLawyerCertify receives a non-null record.
        mPresenter.queryAuthInfo();
    }

    @Override
    public void showLawyerCertify(UserLawyerCertifyBean data) {
        // A null record changes nothing, so any earlier record and the views filled from it stay
        // as they were.
        if (data == null) return;
        certifyBean = data;
        // authType "1" is the lawyer certification, any other the legal-affairs one (as AuthSelectAdvIndustryAcy).
        boolean lawyer = "1".equals(data.authType);
        tvTittle.setText(lawyer ? "律师认证" : "法务认证");
        lawyerDescIv.setImageResource(lawyer ? R.drawable.ic_l_auth_bg : R.drawable.ic_f_user_auth_bg);
        companyTv.setText(lawyer ? "就职律所" : "就职单位");
        tvIndustry.setText(lawyer ? "擅长领域" : "熟悉行业");
        // Lawyers see the licence number row and the licence picture row; the other type sees only
        // its own picture row instead.
        rlLawyerNo.setVisibility(lawyer ? View.VISIBLE : View.GONE);
        rlLawyerNoPic.setVisibility(lawyer ? View.VISIBLE : View.GONE);
        rlFawuNoPic.setVisibility(lawyer ? View.GONE : View.VISIBLE);
        nameEt.setText(data.userName);
        companyName.setText(data.lawfirmName);
        lawyerNoEt.setText(data.lawyerNo);
        // The region reads as 'province city', so province P and city C give 'P C'. A null city
        // leaves 'P ' with a trailing space, and an empty province blanks the text even when a
        // city is set.
        lawyerArea_Tv.setText(ListUtils.isEmpty(data.province) ? "" : data.province + " " + (data.city == null ? "" : data.city));
        ImageLoader2.loadImage(this, data.avatar, ivAvatar, R.drawable.icon_default_lawyer);
        // Only status '3' counts as rejected, and it alone reveals the reason panel and the
        // re-certify button. The reason text is set for every status but is visible only while the
        // panel is shown.
        boolean rejected = "3".equals(data.lawyerStatus);
        clFaile.setVisibility(rejected ? View.VISIBLE : View.GONE);
        tvFailed.setText(data.auditDemo);
        // Status label: '1' shows under review, '2' certified, '3' failed, and anything else, null
        // included, shows empty.
        identityName.setText("1".equals(data.lawyerStatus) ? "审核中" : "2".equals(data.lawyerStatus) ? "已认证" : rejected ? "认证失败" : "");
        commit.setVisibility(rejected ? View.VISIBLE : View.GONE);
        commit.setText("重新认证");
        // Lawyers list their practice fields and the other type lists its industries. A null list
        // becomes empty, which shows the placeholder view and leaves the tag layout with no tags.
        List<String> fields = lawyer ? data.getAdvFiledNewList() : data.getAdvIndustryList();
        fields = fields == null ? new ArrayList<>() : fields;
        etIndustry.setVisibility(fields.isEmpty() ? View.VISIBLE : View.GONE);
        tagFlowLayout.setAdapter(new TagAdapter<String>(fields) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates its own clue_tv view against tagFlowLayout without attaching
                // it, leaving the flow layout to add it.
                TextView tv = (TextView) LayoutInflater.from(AuthenticationActivity.this).inflate(R.layout.clue_tv, tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @OnClick({R.id.lawyerArea_Tv, R.id.iv_avatar, R.id.commit, R.id.rl_avatar, R.id.rl_company, R.id.tv_lawyerNoPicTv,
            R.id.tv_fawuNoPicTv, R.id.auth_tv_industry_edit})
    public void onViewClicked(View view) {
        // Every branch needs the record, so all clicks wait until it has arrived.
        if (certifyBean == null) return;
        int id = view.getId();
        if (id == R.id.iv_avatar || id == R.id.rl_avatar) {
            preview(certifyBean.avatar);
        } else if (id == R.id.tv_lawyerNoPicTv || id == R.id.tv_fawuNoPicTv) {
            // Either picture label previews the record's lawyerNoPic URL.
            preview(certifyBean.lawyerNoPic);
        } else if ("3".equals(certifyBean.lawyerStatus)) {
            startActivity(new Intent(this, AuthActivity.class));
            finish();
        }
    }

    private void preview(String url) {
        // An empty URL opens nothing; otherwise a one-element list starts the preview at index 0.
        if (ListUtils.isEmpty(url)) return;
        List<String> urls = new ArrayList<>();
        urls.add(url);
        PreviewImageActivity.start(this, urls, 0);
    }

    /**
     * The region picker, once the regions are read.
     */
    public void showAreaPicker(List<ProvinceJsonBean> provinces, ArrayList<ArrayList<String>> citys, ArrayList<ArrayList<ArrayList<String>>> areas) {
        // Nothing is shown unless both provinces and cities are present. The two picker columns
        // are linked by index, so citys.get(i) holds the cities of provinces.get(i).
        if (ListUtils.isEmpty(provinces) || ListUtils.isEmpty(citys)) return;
        // On confirm, options1 picks the province and options2 a city within it. A province with
        // no cities writes its name followed by a space and nothing more.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) ->
                lawyerArea_Tv.setText(provinces.get(options1).getPickerViewText() + " "
                        + (citys.get(options1).isEmpty() ? "" : citys.get(options1).get(options2))))
                .setTitleText("地区选择").build();
        pickerView.setPicker(provinces, citys);
        pickerView.show();
    }

    /**
     * The screen does nothing with the other View2 callbacks; they are empty only to satisfy the
     * interface.
     */
    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
    }

    @Override
    public void showCoinBalance(WinCoinBalanceBean data) {
    }

    @Override
    public void showCaseNum(CaseNumBean data) {
    }

    @Override
    public void showCertificationInfo(UserLawyerCertifyBean data) {
    }

    @Override
    public void showSubmitSuccess(UserLawyerCertifyBean data) {
    }

    @Override
    public void showUserProfileSetup(String gender, String birthday, String province, String city, String email) {
    }

    @Override
    public void showOssToken(AliOssResponse data) {
    }

    @Override
    public void showLogout() {
    }

    @Override
    public void showResult(Object data) {
    }

    @Override
    public void showLocalUser(LocalUserInfo userInfo) {
    }

    @Override
    public void showUserAccountSetup(String avatar, String mobileCheckNo, String mobileNo, String newPwd, String nickName, String lawOfficeName,
                             String oldPwd, String type) {
    }
}
