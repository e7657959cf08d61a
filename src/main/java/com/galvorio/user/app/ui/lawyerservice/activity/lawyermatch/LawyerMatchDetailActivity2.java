/*
 * Fills a practice-information page from the LawyerMatchDetailReps passed in the intent, without
 * any network call. initView reads the detail once and sets each section in turn. showTags shows a
 * section's tags or its empty note, and showList picks the row holder by listType. Former firms
 * are joined into one line that starts hidden; onViewClicked folds it out or in and turns its
 * arrow.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.adapter.EducationItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.LawyerInfoItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.HistoryLawfirmInfo;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A lawyer's practice information, from the detail ("data") the lawyer page already loaded:
 * law firm, certificate number, location, former firms (folded out by their row), introduction,
 * fields, industries, education, duties, honours and certificates.
 */
public class LawyerMatchDetailActivity2 extends BaseActivity<Marker> {

    ImageView ivTitleLeft;
    TextView tvCenter;
    TextView tvTitleRight;
    ImageView ivTitleRight;
    TextView lawfirmName;
    TextView historyFirmTv;
    RTextView firmCount;
    TextView lawyerIdCard;
    TextView locationTv;
    NestedScrollView nestedScrollView;
    View topView;
    View rl_title_bar;
    TextView personalIntro;
    RecyclerView educationRecycler;
    RecyclerView socialDutyRecycler;
    RecyclerView honorRecycler;
    RecyclerView certificateRecycler;
    TextView t6;
    TextView t3;
    TextView t4;
    TextView t5;
    TextView tttt;
    TextView lawfirmDesc;
    TextView locationDesc;
    TextView shuxiNull;
    TextView shangchangNull;
    LinearLayout ll_id;
    View xian;
    LinearLayout ll_wenshu;
    LinearLayout ll_some_info;
    TagFlowLayout shangChangTagFlow;
    TagFlowLayout shuxiTagFlow;
    ImageView historyFirmIv;

    private LawyerMatchDetailReps detail;

    @Override
    protected int initContentView() {
        return R.layout.activity_lawyer_match_detail2;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tvCenter.setText("执业信息");
        // Without a detail the page keeps only its title, and every other section stays as the
        // layout has it.
        detail = (LawyerMatchDetailReps) getIntent().getSerializableExtra("data");
        if (detail == null) {
            return;
        }
        lawfirmName.setText(detail.getCurrLawFirm());
        locationTv.setText(detail.getLocation());
        // The lawyer page keeps the practising certificate number as lawyerMobileNo; with none
        // the row hides.
        lawyerIdCard.setText(detail.getLawyerMobileNo());
        ll_id.setVisibility(TextUtils.isEmpty(detail.getLawyerMobileNo()) ? View.GONE : View.VISIBLE);
        // Firm names are joined by the enumeration comma, so two former firms give "A、B" and a
        // count of 2; with no list the text is empty and the count 0.
        List<String> historyFirms = new ArrayList<>();
        if (detail.getHistoryLawfirmInfo() != null) {
            for (HistoryLawfirmInfo info : detail.getHistoryLawfirmInfo()) {
                historyFirms.add(info.getLawfirmName());
            }
        }
        historyFirmTv.setText(TextUtils.join("、", historyFirms));
        // The former-firm line starts collapsed; a tap on its row opens it.
        historyFirmTv.setVisibility(View.GONE);
        firmCount.setText(String.valueOf(historyFirms.size()));
        // The introduction is set only when the profile object exists.
        if (detail.getPersonProfile() != null) {
            personalIntro.setText(detail.getPersonProfile().getPersonProfile());
        }
        showTags(shangChangTagFlow, shangchangNull, detail.getAdvFiledNewList());
        showTags(shuxiTagFlow, shuxiNull, detail.getAdvIndustryList());
        showList(educationRecycler, detail.getEducationExperienceList(), -1);
        showList(socialDutyRecycler, detail.getSocialDutyList(), 1);
        showList(honorRecycler, detail.getHonorList(), 2);
        showList(certificateRecycler, detail.getCertificateList(), 3);
    }

    private void showTags(TagFlowLayout flow, TextView emptyText, List<String> tags) {
        // A null or empty list shows the empty note and sets no adapter on the flow.
        boolean empty = tags == null || tags.isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        flow.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                // Each tag is inflated from tabflow_history with the flow as parent but not
                // attached; the returned view is what the tag adapter hands back.
                TextView tv = (TextView) LayoutInflater.from(LawyerMatchDetailActivity2.this).inflate(R.layout.tabflow_history, flow, false);
                tv.setText(tag);
                return tv;
            }
        });
    }

    /**
     * listType -1 lists education, 1 duties, 2 honours and 3 certificates.
     */
    private void showList(RecyclerView recycler, List<?> items, int listType) {
        // A fresh layout manager and adapter are set on each call, and the holders get false as
        // their last argument where the edit page passes true.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerArrayAdapter<Object> adapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return listType < 0 ? new EducationItemViewHolder(parent, LawyerMatchDetailActivity2.this, false)
                        : new LawyerInfoItemViewHolder(parent, LawyerMatchDetailActivity2.this, listType, false);
            }
        };
        recycler.setAdapter(adapter);
        if (items != null) {
            // The unchecked cast lets any item list reach the holder chosen by listType; a null
            // list leaves the recycler empty.
            adapter.addAll((List<Object>) items);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_title_left) {
            finish();
        } else if (view.getId() == R.id.rl_historyFirm) {
            // The toggle reads the current visibility, so each tap flips it; the arrow turns to
            // 180 degrees when open and back to 0 when closed.
            boolean open = historyFirmTv.getVisibility() != View.VISIBLE;
            historyFirmTv.setVisibility(open ? View.VISIBLE : View.GONE);
            historyFirmIv.setRotation(open ? 180 : 0);
        }
    }
}
