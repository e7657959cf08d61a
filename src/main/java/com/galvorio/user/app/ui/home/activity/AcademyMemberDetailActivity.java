/*
 * Shows one research-institute member's profile. initData shows a loading indicator and asks the
 * presenter for the member whose id came in the intent. The presenter answers through
 * showAcademyMemberDetail, which hides the indicator, keeps the bean and fills the bound views.
 * The kept bean is what the share button later reads, so sharing does nothing until a detail has
 * arrived, and the contract's other view callbacks are left empty.
 */
package com.galvorio.user.app.ui.home.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.AcademyMemberBean;
import com.galvorio.user.app.ui.home.bean.ArticleBean;
import com.galvorio.user.app.ui.home.contract.AcademyContract;
import com.galvorio.user.app.ui.home.presenter.InstitutePresenter;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ShareUtils;
import com.galvorio.user.app.utils.ShareCallback;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.List;

public class AcademyMemberDetailActivity extends BaseActivity<AcademyContract.AcademyPresenterApi> implements AcademyContract.AcademyView {

    /**
     * Set from the presenter's response. It stays null until then, or when the response carried no
     * member, and the share branch checks for that.
     */
    private AcademyMemberBean member;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.duty)
    TextView duty;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.researchField)
    TextView researchField;
    @BindView(R.id.offeringCourses)
    TagFlowLayout offeringCourses;
    @BindView(R.id.personalIntro)
    TextView personalIntro;
    @BindView(R.id.publishedPapers)
    TextView publishedPapers;
    @BindView(R.id.books)
    TextView books;


    @Override
    protected void initData() {
        HudManager.showLoading(this);
        // A missing "id" extra is passed on as -1.
        mPresenter.getAcademyMembersDetail(getIntent().getIntExtra("id", -1));
    }

    @Override
    protected void initView() {
        // Binding must come first, because every following line writes to a bound field.
        ButterKnife.bind(this);
        tvCenter.setText("研究院成员介绍");
        tvCenter.setVisibility(View.VISIBLE);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleRight.setVisibility(View.VISIBLE);
        ivTitleRight.setImageResource(R.drawable.icon_case_source_share);

    }


    @Override
    public void showArticleDetail(ArticleBean bean) {

    }

    @Override
    public void showAcademyMemberDetail(AcademyMemberBean bean) {
        // The indicator is dismissed before the null check, so a null result still clears it.
        HudManager.dismissLoading();
        member = bean;
        if (bean != null) {
            name.setText("研究院成员：" + bean.getName());
            name1.setText(bean.getName());
            // An empty or null school becomes an empty string.
            school.setText(TextUtils.isEmpty(bean.getSchool()) ? "" : bean.getSchool());
            Glide.with(this).load(bean.getAvartar()).into(photo);
            duty.setText(bean.getDuty());
            researchField.setText(bean.getResearchField());
            // offeringCourses arrives as a JSON string array. The TypeToken gives Gson the
            // List<String> target type, so ["A","B"] yields two tags, and malformed JSON throws
            // from Gson.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> academyCourseList = GsonHolder.getGson().fromJson(bean.getOfferingCourses(), type);
            // A null or empty list leaves the flow layout without an adapter, so no tags show.
            if (!ListUtils.isEmpty(academyCourseList)) {
                offeringCourses.setAdapter(new TagAdapter<String>(academyCourseList) {
                    @Override
                    public View getView(FlowLayout parent, int position, String data_1) {
                        // Inflated against the flow layout with attachToRoot false, so the layout
                        // params come from it while the adapter does the attaching.
                        TextView tv_flowlayout_default = (TextView) LayoutInflater.from(AcademyMemberDetailActivity.this).inflate(R.layout.course_non_tabflow_tv, offeringCourses, false);
                        tv_flowlayout_default.setText(data_1);
                        return tv_flowlayout_default;
                    }
                });
            }
            personalIntro.setText(bean.getPersonalIntro());
            publishedPapers.setText(bean.getPublishedPapers());
            books.setText(bean.getBooks());

        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_academy_member_detail;
    }

    @Override
    public AcademyContract.AcademyPresenterApi initPresenter() {
        return new InstitutePresenter(this, this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showAcademyResult(String message) {

    }


    @OnClick({R.id.iv_title_right, R.id.ll_title_left, R.id.go_return})
    public void onViewClicked(View view) {
        // A tap that comes too soon after the previous one is dropped before any branch runs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        String path = "";
        switch (view.getId()) {
            case R.id.go_return:
                finish();
                break;
            case R.id.iv_title_right:
                // Before a detail has arrived there is nothing to share, so the tap is ignored.
                if (member == null) {
                    break;
                }
                // The share link carries the member id and a share flag. The description joins the
                // member's school and name.
                path = "https://m.lawapp.example/wx-mobile/academy/academyProfessor.html?id=" + member.getId() + "&type=share";
                ShareUtils.showShareBoardWithLink(this, new ShareCallback(this), "链接", path, member.getShareTitle(), member.getSchool() + "大学" + member.getName() + "教授/博士加入星河诉讼投资研究院", "https://assets.lawapp.example/shareImg/academyProfessor.png");
                // The board is set up by the call above and then opened.
                ShareUtils.openShareBoard();
                break;
            case R.id.ll_title_left:
                finish();
                break;
        }
    }
}
