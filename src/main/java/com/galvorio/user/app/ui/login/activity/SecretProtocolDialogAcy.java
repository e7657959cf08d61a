/*
 * Shows an agreement dialog whose title, button labels and message depend on the integer "type"
 * extra. Parts of the message become taps that open agreement pages in CommonWebViewActivity.
 * initView binds the views, copies the login details passed in the intent, then builds the message
 * with setupAgreementText. Cancel records the choice through EventTracker and closes the dialog.
 * Confirm records it too and, only for type 4, first starts a login through LoginManager with the
 * stored details.
 */
package com.galvorio.user.app.ui.login.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseWithDialogActivity;
import com.minevan.base.util.ToastMaker;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.login.LoginManager;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.EventTracker;

/**
 * 隐私协议弹窗
 */
public class SecretProtocolDialogAcy extends BaseWithDialogActivity {

    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.dialog_message)
    TextView dialogMessage;
    @BindView(R.id.dial_cancel)
    TextView dialCancel;
    @BindView(R.id.dial_confirm)
    TextView dialConfirm;

    /**
     * Selects the message layout in setupAgreementText and decides whether confirm logs in; it is
     * 4 when the intent has no type extra.
     */
    private int protocolType;
    private String carrierName;
    private String token;
    /**
     * Login details carried over from the intent and passed to LoginManager when a type-4 dialog
     * is confirmed.
     */
    private String mobileNo;
    private String password;
    /**
     * initView overwrites these empty defaults, and getStringExtra gives null when an extra is
     * absent.
     */
    private String loginType = "";
    private String validate = "";

    @Override
    protected int initContentView() {
        return R.layout.acy_secret_protocol_dialog;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        protocolType = getIntent().getIntExtra("type", 4);
        carrierName = getIntent().getStringExtra("carrierName");
        token = getIntent().getStringExtra("token");
        mobileNo = getIntent().getStringExtra("mobileNo");
        password = getIntent().getStringExtra("password");
        loginType = getIntent().getStringExtra("loginType");
        validate = getIntent().getStringExtra("validate");
        // The intent extras must be read before this call, because protocolType chooses the
        // branch.
        setupAgreementText(dialogMessage);
    }

    /**
     * Builds the message in one of three shapes. Type 0 links two 《…》 titles inside a string
     * resource, types 1 and 2 link the first 《…》 in their own resource, and type 4 assembles the
     * text from literals with two link spans. Any other type leaves the message empty. The
     * movement method set at the end makes the clickable spans respond to taps.
     */
    private void setupAgreementText(final TextView dialogMessage) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (protocolType == 0) {
            dialogTitle.setText("用户协议和隐私政策");
            String string = getResources().getString(R.string.string_secret_protocol_desc);
            spannableStringBuilder.append(string);
            ClickableSpan clickableSpanFirst = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Each of these links checks connectivity first and shows a toast instead of
                    // opening the page when no network is available.
                    if (NetworkUtil.isNetAvailable(SecretProtocolDialogAcy.this)) {
                        String url = "https://m.vendor.example/wx-mobile/agreement.html"; // 用户协议
                        CommonWebViewActivity.start(SecretProtocolDialogAcy.this, url, "");
                    } else {
                        //网络不可用时提示
                        ToastMaker.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                }
            };

            // The search for the first title starts at index 80, so any 《 before that is skipped.
            // The resource must hold two 《…》 pairs from there on, because a missing mark gives -1
            // and setSpan then throws.
            int startFirst = string.indexOf("《", 80);
            int endFirst = string.indexOf("》", startFirst);

            // The second title is searched from the first title's closing mark, so the two titles
            // cannot overlap.
            int startSecond = string.indexOf("《", endFirst);
            int endSecond = string.indexOf("》", startSecond);

            // Click spans end before the closing 》 while the colour spans below end after it. For
            // a title at indices 100 to 106, taps cover 100–105 and the colour covers 100–106.
            spannableStringBuilder.setSpan(clickableSpanFirst, startFirst, endFirst, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialogMessage.setText(spannableStringBuilder);
            ClickableSpan clickableSpanSecond = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (NetworkUtil.isNetAvailable(SecretProtocolDialogAcy.this)) {
                        String url = "https://m.vendor.example/wx-mobile/privacyPolicy.html";// 隐私
                        CommonWebViewActivity.start(SecretProtocolDialogAcy.this, url, "");
                    } else {
                        //网络不可用时提示
                        ToastMaker.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                }
            };

            spannableStringBuilder.setSpan(clickableSpanSecond, startSecond, endSecond, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            dialogMessage.setText(spannableStringBuilder);

            // The colour spans are added after the click spans; the setText at the end of the
            // method shows the builder with both.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), startFirst, endFirst + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), startSecond, endSecond + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (protocolType == 1 || protocolType == 2) {
            String string2 = "";
            if (protocolType == 1) {
                dialogTitle.setText("您需要同意本隐私政策，才能继续使用示例应用");
                dialConfirm.setText("同意");
                dialCancel.setText("仍不同意");
                string2 = getResources().getString(R.string.string_secret_protocol_desc_1);

            } else {
                dialogTitle.setText("我们将充分尊重并保护您的隐私，请您放心");
                dialConfirm.setText("同意并继续使用");
                dialCancel.setText("退出应用");
                string2 = getResources().getString(R.string.string_secret_protocol_desc_2);
            }

            spannableStringBuilder.append(string2);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (NetworkUtil.isNetAvailable(SecretProtocolDialogAcy.this)) {
                        String url = "https://m.vendor.example/wx-mobile/privacyPolicy.html";// 隐私
                        CommonWebViewActivity.start(SecretProtocolDialogAcy.this, url, "");
                    } else {
                        //网络不可用时提示
                        ToastMaker.makeToast("当前网络不给力，请检查你的网络设置").show();
                    }
                }
            };


            // Only the first 《 and first 》 in the resource are linked, and end2 adds one so the
            // span takes in the closing mark. If the resource has no 《, start2 is -1 and setSpan
            // throws.
            int start2 = string2.indexOf("《");
            int end2 = string2.indexOf("》") + 1;
            spannableStringBuilder.setSpan(clickableSpan2, start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            dialogMessage.setText(spannableStringBuilder);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A75F6")), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else if (protocolType == 4) {
            // Type 4 hides the title and builds its text from literals, so its link positions come
            // from createLinkSpan rather than from index searches.
            dialogTitle.setVisibility(View.GONE);
            //常规登录
            dialConfirm.setText("同意");
            dialCancel.setText("不同意");

            spannableStringBuilder.append("未注册手机号登录后自动生成账号，请您认真阅读");

            SpannableString fuwuSpannableString = createLinkSpan("《用户服务协议》");
            spannableStringBuilder.append(fuwuSpannableString);

            SpannableString yinsiSpannableString = createLinkSpan("《用户隐私政策》");
            spannableStringBuilder.append(yinsiSpannableString);

            spannableStringBuilder.append("。同意后可开始使用我们的服务。");
        }

        // Without LinkMovementMethod the ClickableSpans are drawn, but tapping them does nothing.
        dialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        dialogMessage.setText(spannableStringBuilder);
    }

    /**
     * Wraps the whole text in one clickable span. Text containing 服务协议 opens the service agreement
     * page, and any other text opens the privacy page. The span also draws the text in the link
     * colour with no underline, so no separate colour span is needed.
     */
    private SpannableString createLinkSpan(final String text) {
        SpannableString fuwuSpannableString = new SpannableString(text);
        fuwuSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (text.contains("服务协议")) {
                    String url = "https://m.vendor.example/wx-mobile/agreement.html";// 用户协议
                    CommonWebViewActivity.start(SecretProtocolDialogAcy.this, url, "");
                } else {
                    String url = "https://m.vendor.example/wx-mobile/privacyPolicy.html";// 隐私
                    CommonWebViewActivity.start(SecretProtocolDialogAcy.this, url, "");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3A75F6"));
                ds.setUnderlineText(false);      //去掉下划线

            }
        }, 0, fuwuSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return fuwuSpannableString;
    }


    @OnClick({R.id.dial_cancel, R.id.dial_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dial_cancel:
                EventTracker.trackEventWithCustomProperty("agreement_click", "button_name","不同意");
                finish();
                break;
            case R.id.dial_confirm:
                EventTracker.trackEventWithCustomProperty("agreement_click", "button_name","同意");
                // Only type 4 logs in on confirm; for other types confirm just records the choice
                // and closes the dialog.
                if (protocolType == 4) {
                    // For loginType "password" the stored password is the third argument.
                    // Otherwise the same stored value is passed as the fourth argument and the
                    // third is empty. validate is the last argument in both calls.
                    if (loginType.equals("password")) {
                        LoginManager.loginByCredentials(loginType, mobileNo, password, "", "", "", "", "", validate);
                    } else {
                        LoginManager.loginByCredentials(loginType, mobileNo, "", password, "", "", "", "", validate);
                    }
                }

                // The dialog closes on confirm for every type, after any login call has been made.
                finish();
                break;
            default:
                break;
        }
    }


}
