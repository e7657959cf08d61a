/*
 * Lets the user write an answer to a question whose text arrives in the "content" intent extra. A
 * text watcher updates a counter as the user types and turns the commit button blue once the
 * trimmed input reaches 30 characters. Tapping commit applies the same 30-character rule, posts
 * the answer and the "id" extra to MultiAnsService.postQa, and on success shows a toast, posts an
 * empty LawyerAnswerBean on EventBus and closes the screen.
 */
package com.galvorio.user.app.ui.consult.activity.multians;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.bean.LawyerAnswerBean;
import com.galvorio.user.app.ui.consult.request.MultiAnsService;

import org.greenrobot.eventbus.EventBus;

public class EditAnswerAcy extends BaseActivity {


    /**
     * The unqualified R here is the imported com.netease.nim.uikit.R, so only commit's id comes
     * from that class and the other ids are qualified with the app's R.
     */
    @BindView(R.id.commit)
    RTextView commit;

    @BindView(com.galvorio.user.app.R.id.tvContent)
    TextView tvContent;
    @BindView(com.galvorio.user.app.R.id.tvNum)
    TextView tvNum;
    @BindView(com.galvorio.user.app.R.id.editContent)
    EditText editContent;
    /**
     * Read from the "id" intent extra and set to 0 when the extra is missing; it is sent as
     * lawyerServiceId.
     */
    private Integer lawyerServiceId;
    private String content;

    /**
     * Both the data callback and the null-data callback call this, so either response counts as a
     * successful submission.
     */
    private void onAnswerSubmitted() {
        ToastUtil.show("赞！答案已提交~");
        // Subscribers are told that an answer was submitted; the event object carries no fields.
        EventBus.getDefault().post(new LawyerAnswerBean());
        finish();
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);

        lawyerServiceId = getIntent().getIntExtra("id", 0);
        content = getIntent().getStringExtra("content");

        tvContent.setText(content);

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Lengths are taken from trimmed text: "  hello " counts 5, so the counter reads 25
            // remaining and the button turns grey. At 30 or more the counter reads "n/300字" and
            // the button turns blue.
            @Override
            public void afterTextChanged(Editable s) {

                // The emptiness check uses the untrimmed text, so input that is only whitespace
                // still shows the counter with 30 remaining.
                if (!TextUtils.isEmpty(s.toString())) {

                    tvNum.setVisibility(View.VISIBLE);

                    if (s.toString().trim().length() < 30) {

                        commit.getHelper().setBackgroundColorNormal(Color.parseColor("#BDBFC1"));

                        tvNum.setText(Html.fromHtml("最少还要描述<font color='#8FC2FF'>" + (30 - s.toString().trim().length()) + "</font>字"));
                    } else {
                        tvNum.setText(s.toString().trim().length() + "/300字");
                        commit.getHelper().setBackgroundColorNormal(Color.parseColor("#0265d9"));
                    }
                } else {
                    // With empty input the counter is hidden and the button keeps whatever colour
                    // it last had.
                    tvNum.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int initContentView() {
        return com.galvorio.user.app.R.layout.activity_edit_answer;
    }

    @Override
    protected void initData() {

    }


    @Override
    public Marker initPresenter() {
        return null;
    }




    @OnClick(R.id.commit)
    public void onViewClicked() {
        // The same trimmed 30-character threshold as the watcher decides whether to submit, but
        // the untrimmed text is what gets sent.
        if (editContent.getText().toString().trim().length() >= 30 && !TextUtils.isEmpty(editContent.getText().toString().trim())) {
            JsonObject object = new JsonObject();
            object.addProperty("answerContent", editContent.getText().toString());
            object.addProperty("lawyerServiceId", lawyerServiceId);
            // The loading indicator is shown before the request starts.
            HudManager.showLoading(this);
            ServiceFactory.getInstance()
                    .create(MultiAnsService.class)
                    .postQa(object)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(new BaseBeanObserver<Boolean>() {
                        @Override
                        public void onDataCallback(Boolean baseBean) {
                            onAnswerSubmitted();
                        }

                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            // Both failure paths show the network error and keep the screen open
                            // with the text intact.
                            showNetWorkError();
                        }

                        @Override
                        public void onFailure(Throwable failure, String msg) {
                            showNetWorkError();
                        }

                        @Override
                        public void onNullDataCallBack() {
                            onAnswerSubmitted();
                        }
                    });
        } else {
            // Also reached when the user taps the grey button.
            ToastUtil.show("字数少于30");
        }

    }
}
