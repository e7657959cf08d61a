/*
 * Shows one consultation evaluation from the intent's "data" extra and lets the user submit an
 * appeal against it. initView fills the avatar, name, rating, type, time, text and labels once.
 * The commit click is debounced and rejects a blank reason, then submitAppeal posts the trimmed
 * reason under the evaluation's id. A true answer returns RESULT_OK with "isAppael" set to "1" and
 * closes the screen.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.minevan.base.ServiceFactory;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.other.CircleImageView;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.TopBar;

public class LawyerShensuAcy extends BaseActivity {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.avatar)
    CircleImageView avatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ratBar)
    AppCompatRatingBar ratBar;
    @BindView(R.id.consultType)
    TextView consultType;
    @BindView(R.id.consultTime)
    TextView consultTime;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.flag)
    TextView flag;
    @BindView(R.id.edit)
    REditText edit;
    @BindView(R.id.commit)
    RTextView commit;

    private ConsultEvaluateBean consultEvaluate;

    @Override
    protected int initContentView() {
        return R.layout.acy_lawyer_shensu;
    }

    /**
     * No presenter is used; the request is made directly from submitAppeal.
     */
    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        consultEvaluate = (ConsultEvaluateBean) getIntent().getSerializableExtra("data");
        // Without the extra no view is filled, but the form still shows.
        if (consultEvaluate != null) {
            ImageLoader2.loadImage(avatar.getContext(), consultEvaluate.getAvatar(), avatar, R.drawable.icon_default_lawyer);
            name.setText(consultEvaluate.getNickName());

            consultType.setText(consultEvaluate.getLawyerServiceSubTypeDesc());
            ratBar.setRating(consultEvaluate.getRankGrade());
            consultTime.setText(consultEvaluate.getRankTime());
            // Empty text hides the content view instead of leaving a blank gap.
            if (TextUtils.isEmpty(consultEvaluate.getRankContent())) {
                content.setVisibility(View.GONE);
            } else {
                content.setText(consultEvaluate.getRankContent());
                content.setVisibility(View.VISIBLE);
            }
            if (ListUtils.isEmpty(consultEvaluate.getRankLabel())) {
                flag.setVisibility(View.GONE);
            } else {
                // Join the labels with "/"
                StringBuilder sb = new StringBuilder();
                for (String s : consultEvaluate.getRankLabel()) {
                    sb.append(s + "/");
                }
                flag.setText(sb.toString().substring(0, sb.toString().lastIndexOf("/")));
                flag.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.commit)
    public void onViewClicked() {
        // A quick repeat tap returns early, so one click sends one request.
        if (ClickUtils.isFastClick()) return;
        // Checks the trimmed text, so input of only spaces counts as empty.
        if (TextUtils.isEmpty(edit.getText().toString().trim())) {
            ToastUtil.show("请填写您的申诉原因");
            return;
        }
        submitAppeal();
    }

    /**
     * Needs consultEvaluate from initView, because its id selects the evaluation; the body is a
     * JSON object with one "appealReason" field.
     */
    private void submitAppeal() {
        LawyerService service = ServiceFactory.getInstance().create(LawyerService.class);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appealReason", edit.getText().toString().trim());
        // Runs on an IO thread and delivers results on the main thread, so the views and finish()
        // below may be touched directly.
        service.shesu(consultEvaluate.getId(), jsonObject)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseBeanObserver<Boolean>() {

                    @Override
                    public void onDataCallback(Boolean data) {
                        // Only a true result closes the screen; false leaves the form open with no
                        // message.
                        if (data) {
                            ToastUtil.show("申诉提交成功，我们会在1-3个工作日内处理");
                            Intent intent = new Intent();
                            intent.putExtra("isAppael", "1");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handling, the network error state is shown and the user
                        // stays on the form.
                        super.onError(e);
                        showNetWorkError();
                    }
                });
    }
}
