/*
 * Shows the profile of the lawyer given by "lawyerId", with entry points to the editors for each
 * section. onResume calls loadDetail each time the page comes to the front, so whatever an editor
 * saved appears on return. showDetail keeps the reply in detail and fills every section through
 * the shared showTags and showList helpers. Phone and former-firm edits come back through
 * onActivityResult, which builds a body from detail plus the returned value, sends it with
 * addLawyerInfo and reloads on success. detail is null until the first load succeeds, and the
 * handlers that read it check it first.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.adapter.EducationItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.LawyerInfoItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchDetailReps;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.ui.me.activity.PreviewAvatarActivity;
import com.galvorio.user.app.utils.ImageLoader2;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lawyer's own home page in edit form: it shows the profile ("lawyerId") as the server has it
 * and opens the editors for the introduction, phone numbers, former firms, fields and industries,
 * and the avatar full screen.
 * The profile is loaded again whenever the page returns to the front.
 */
public class EditLawyerHomePageActivity extends BaseActivity<Marker> {

    CircleImageView avatar;
    TextView personInfoTv;
    TextView phoneNumber;
    TextView shanChangTv;
    TextView editShanChang;
    TagFlowLayout shanChangTagFlow;
    TextView hangYeTv;
    TextView editHangYe;
    TagFlowLayout hangYeTagFlow;
    TextView lawfirmName;
    TextView duty;
    TextView historyFirmTv;
    TextView addHistoryFirm;
    TextView historyFirmValue;
    TextView educationTv;
    TextView addEducation;
    RecyclerView educationRecycler;
    TextView socialDutyTv;
    TextView addSocialDuty;
    RecyclerView socialDutyRecycler;
    TextView honorTv;
    TextView addHonor;
    RecyclerView honorRecycler;
    TextView certificateTv;
    TextView addCertificate;
    RecyclerView certificateRecycler;
    LinearLayout ll_container;
    RelativeLayout rl_historyFirm;
    RelativeLayout rl_phoneNumber;
    LinearLayout ll_current_firm;
    View xian;
    View xian1;
    View pxian;

    /**
     * The only value given to the detail query, as its sixth argument.
     */
    private String lawyerId;
    /**
     * The last loaded profile, used as the base for edits and for the avatar preview; null until a
     * reply arrives.
     */
    private LawyerMatchDetailReps detail;

    @Override
    protected int initContentView() {
        return R.layout.activity_edit_lawyer_home_page;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Only the id is read here; loading is left to onResume.
        lawyerId = getIntent().getStringExtra("lawyerId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, which is how changes from SelectAdvFiledActivity and
        // SelectAdvIndustryActivity, opened without a result, show up.
        loadDetail();
    }

    private void loadDetail() {
        // Only lawyerId is given; the other nine parameters of the query are null.
        ServiceFactory.getInstance().create(LawyerService.class)
                .getLawyerDetailInfo(null, null, null, null, null, lawyerId, null, null, null, null)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<LawyerMatchDetailReps>() {
                    @Override
                    public void onDataCallback(LawyerMatchDetailReps data) {
                        showDetail(data);
                    }

                    // An empty or failed reply leaves the page and detail as they were.
                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    private void showDetail(LawyerMatchDetailReps data) {
        detail = data;
        ImageLoader2.loadImage(this, data.getAvatar(), avatar, R.drawable.icon_default_lawyer);
        // A null profile shows empty text rather than keeping the previous introduction.
        personInfoTv.setText(data.getPersonProfile() == null ? "" : data.getPersonProfile().getPersonProfile());
        phoneNumber.setText(data.getLawyerMobileNo());
        lawfirmName.setText(data.getCurrLawFirm());
        duty.setText(data.getUserDuty());
        // Former firms are joined by "、"; a null list gives empty text.
        historyFirmValue.setText(data.getOnceLawFirmList() == null ? "" : TextUtils.join("、", data.getOnceLawFirmList()));
        showTags(shanChangTagFlow, data.getAdvFiledNewList());
        showTags(hangYeTagFlow, data.getAdvIndustryList());
        showList(educationRecycler, data.getEducationExperienceList(), -1);
        showList(socialDutyRecycler, data.getSocialDutyList(), 1);
        showList(honorRecycler, data.getHonorList(), 2);
        showList(certificateRecycler, data.getCertificateList(), 3);
    }

    private void showTags(TagFlowLayout flow, List<String> tags) {
        // A null list skips the flow and keeps whatever adapter it already had; an empty list
        // still sets an adapter, which shows no tags.
        if (tags == null) {
            return;
        }
        flow.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(EditLawyerHomePageActivity.this).inflate(R.layout.tabflow_history, flow, false);
                tv.setText(tag);
                return tv;
            }
        });
    }

    /**
     * listType -1 lists education, 1 duties, 2 honours and 3 certificates.
     */
    private void showList(RecyclerView recycler, List<?> items, int listType) {
        // Rebuilt on every load, so a reload replaces the rows instead of adding to them; the
        // holders get true where the practice page passes false.
        recycler.setLayoutManager(new LinearLayoutManager(this));
        RecyclerArrayAdapter<Object> adapter = new RecyclerArrayAdapter<Object>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return listType < 0 ? new EducationItemViewHolder(parent, EditLawyerHomePageActivity.this, true)
                        : new LawyerInfoItemViewHolder(parent, EditLawyerHomePageActivity.this, listType, true);
            }
        };
        recycler.setAdapter(adapter);
        if (items != null) {
            adapter.addAll((List<Object>) items);
        }
    }

    public void onViewClicked(View view) {
        // One bundle per click, filled only by the branch taken.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.personInfoTv:
                // The editor gets the introduction as currently shown, with enterType 1.
                bundle.putString("data", personInfoTv.getText().toString());
                bundle.putInt("enterType", 1);
                readyGo(EditPersonalInfoActivity.class, bundle);
                break;
            case R.id.rl_phoneNumber:
                // The registration number is taken from the view; the backup numbers are copied
                // into an ArrayList because putStringArrayList needs one.
                bundle.putString("registerNum", phoneNumber.getText().toString());
                if (detail != null && detail.getPhoneNumList() != null) {
                    bundle.putStringArrayList("bNum", new ArrayList<>(detail.getPhoneNumList()));
                }
                // Request code 1 is matched in onActivityResult, which saves the returned number.
                startActivityForResult(new Intent(this, EditPhoneNumberActivity.class).putExtras(bundle), 1);
                break;
            case R.id.historyFirmTv:
            case R.id.addHistoryFirm:
                // Request code 2 is matched in onActivityResult, which appends the returned firm.
                startActivityForResult(new Intent(this, EditHistoryLawFirmActivity.class), 2);
                break;
            case R.id.shanChangTv:
            case R.id.editShanChang:
                readyGo(SelectAdvFiledActivity.class);
                break;
            case R.id.hangYeTv:
            case R.id.editHangYe:
                readyGo(SelectAdvIndustryActivity.class);
                break;
            case R.id.rl_avatar:
                // The preview opens only for a loaded profile with an avatar; isAuthen is passed
                // on from this page's own extra, defaulting to false.
                if (detail != null && !TextUtils.isEmpty(detail.getAvatar())) {
                    List<String> avatarList = new ArrayList<>();
                    avatarList.add(detail.getAvatar());
                    PreviewAvatarActivity.start(this, avatarList, getIntent().getBooleanExtra("isAuthen", false), 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * A number from the phone editor (1) or a former firm from the firm editor (2) is saved with
     * the profile, and the page is loaded again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, a missing result or a profile not yet loaded sends nothing.
        if (resultCode != RESULT_OK || data == null || detail == null) {
            return;
        }
        // The body starts empty, and only the list being edited is set on it.
        LawyerMatchDetailReps body = new LawyerMatchDetailReps();
        if (requestCode == 1) {
            // The list is copied, so detail is unchanged until the reload; for example [] becomes
            // [new] and [a, b] becomes [new, b].
            List<String> numbers = detail.getPhoneNumList() == null ? new ArrayList<>() : new ArrayList<>(detail.getPhoneNumList());
            if (numbers.isEmpty()) {
                numbers.add(data.getStringExtra("addNumEt"));
            } else {
                // The editor was given the first backup number to edit: the result takes its place.
                numbers.set(0, data.getStringExtra("addNumEt"));
            }
            body.setPhoneNumList(numbers);
        } else if (requestCode == 2) {
            // The new firm goes on the end of a copy, so [A] becomes [A, B].
            ArrayList<String> firms = detail.getOnceLawFirmList() == null ? new ArrayList<>() : new ArrayList<>(detail.getOnceLawFirmList());
            firms.add(data.getStringExtra("lawFirm"));
            body.setOnceLawFirmList(firms);
        } else {
            // Any other request code sends nothing.
            return;
        }
        ServiceFactory.getInstance().create(LawyerService.class).addLawyerInfo(body)
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object data) {
                        // A saved change reloads the page, whether the reply carries data or not;
                        // a failure leaves the page as it was.
                        loadDetail();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        loadDetail();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }
}
