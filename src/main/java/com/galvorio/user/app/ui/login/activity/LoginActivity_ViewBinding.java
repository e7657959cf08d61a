/*
 * Binds LoginActivity's login form for ButterKnife. It looks up the account and password fields,
 * the buttons, the check box, the protocol links, a prompt text, the WeChat icon and a layout by
 * id in the root view and writes them into the activity's fields. Every clickable view, including
 * a close view that has no field, sends its taps to the single onViewClicked method, which tells
 * them apart by id. The eight clickable views are kept here so that unbind can remove their
 * listeners after nulling the activity's fields.
 */
package com.galvorio.user.app.ui.login.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvorio.user.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * Each of these fields holds a view whose listener this class set, so unbind can clear it
     * later.
     */
    private View loginView;

    private View relationView;

    private View sendVerifyCodeView;

    private View passwordOrCodeBtnView;

    private View secretProtocolView;

    private View serverProtocolView;

    private View closeView;

    private View weChatLoginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Binding against the decor view means the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Views without a click handler are found and cast in one step; the call fails if the id
        // is absent or the view has another type.
        target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        // Clickable views are found first and then cast, so the same view can be assigned to the
        // field and also given a listener.
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relation, "field 'relation' and method 'onViewClicked'");
        target.relation = Utils.castView(view, R.id.relation, "field 'relation'", Button.class);
        relationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // xian is bound as a plain View with no cast, so any view type in the layout fits.
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        view = Utils.findRequiredView(source, R.id.sendVerifyCode, "field 'sendVerifyCode' and method 'onViewClicked'");
        target.sendVerifyCode = Utils.castView(view, R.id.sendVerifyCode, "field 'sendVerifyCode'", TextView.class);
        sendVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.passwordOrCodeBtn, "field 'passwordOrCodeBtn' and method 'onViewClicked'");
        target.passwordOrCodeBtn = Utils.castView(view, R.id.passwordOrCodeBtn, "field 'passwordOrCodeBtn'", TextView.class);
        passwordOrCodeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.secretProtocol, "field 'secretProtocol' and method 'onViewClicked'");
        target.secretProtocol = Utils.castView(view, R.id.secretProtocol, "field 'secretProtocol'", TextView.class);
        secretProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.serverProtocol, "field 'serverProtocol' and method 'onViewClicked'");
        target.serverProtocol = Utils.castView(view, R.id.serverProtocol, "field 'serverProtocol'", TextView.class);
        serverProtocolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_prompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tv_prompt'", TextView.class);
        // The layout id is wechat_login while the field is weChatLogin; the description string
        // names the field.
        view = Utils.findRequiredView(source, R.id.wechat_login, "field 'weChatLogin' and method 'onViewClicked'");
        target.weChatLogin = Utils.castView(view, R.id.wechat_login, "field 'weChatLogin'", ImageView.class);
        weChatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.l2 = Utils.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
        // The close id comes from the uikit library's R class rather than this app's. The view is
        // kept only for its listener, so no activity field is set.
        view = Utils.findRequiredView(source, com.netease.nim.uikit.R.id.close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before anything else makes any later unbind call throw.
        this.target = null;

        target.account = null;
        target.password = null;
        target.login = null;
        target.relation = null;
        target.xian = null;
        target.sendVerifyCode = null;
        target.passwordOrCodeBtn = null;
        target.checkBox = null;
        target.secretProtocol = null;
        target.serverProtocol = null;
        target.tv_prompt = null;
        target.weChatLogin = null;
        target.l2 = null;

        // Removing the listeners detaches the anonymous listeners, which each hold a reference to
        // the activity.
        loginView.setOnClickListener(null);
        loginView = null;
        relationView.setOnClickListener(null);
        relationView = null;
        sendVerifyCodeView.setOnClickListener(null);
        sendVerifyCodeView = null;
        passwordOrCodeBtnView.setOnClickListener(null);
        passwordOrCodeBtnView = null;
        secretProtocolView.setOnClickListener(null);
        secretProtocolView = null;
        serverProtocolView.setOnClickListener(null);
        serverProtocolView = null;
        weChatLoginView.setOnClickListener(null);
        weChatLoginView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
