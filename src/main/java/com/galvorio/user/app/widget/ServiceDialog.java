/*
 * Modal that lets the user pick one of two service modes, online or phone, for an order request
 * supplied through update. update stores the title, content and request and, if the views already
 * exist, refreshes them and resets the choice to online. getView applies the stored values, wires
 * the two rows and checkboxes so exactly one stays checked, and starts loadServiceNotice, which
 * may overwrite the title and description with a duration from ApiService. Confirm writes
 * serviceMode "101" or "102" into the request and returns it with position 0. The optional close
 * button returns the request unchanged with position -1.
 */
package com.galvorio.user.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.bean.UpdateServiceTypeReq;
import com.galvorio.user.app.widget.dialog.OnItemSelectListener;

import java.util.List;

/**
 * 服务弹窗
 */
@SuppressLint("ValidFragment")
public class ServiceDialog extends BaseDialog {

    TextView     titleView;
    ConstraintLayout onlineLayout;
    CheckBox         onlineCheck;
    TextView     descView;
    ConstraintLayout phoneLayout;
    CheckBox         phoneCheck;
    TextView     confirmButton;
    ImageView closeButton;

    /**
     * Set only by update. serviceRequest must be non-null by the time getView runs, because
     * loadServiceNotice reads its order id right away.
     */
    String                       title;
    String                       content;
    UpdateServiceTypeReq         serviceRequest;
    OnItemSelectListener<UpdateServiceTypeReq> callback;

    /**
     * Controls whether the close icon is shown; the two-argument constructor passes false, which
     * hides it.
     */
    boolean showClose;

    public ServiceDialog(Context context, OnItemSelectListener<UpdateServiceTypeReq> callback, boolean showClose) {
        super(context);
        this.callback = callback;
        this.showClose = showClose;
    }

    public ServiceDialog(Context context, OnItemSelectListener<UpdateServiceTypeReq> callback) {
        this(context, callback, false);
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_service_dialog, null);
        titleView = view.findViewById(R.id.tv_service_title);

        onlineLayout = view.findViewById(R.id.cl_service_online);
        onlineCheck =view.findViewById(R.id.cb_service_online);
        descView = view.findViewById(R.id.tv_service_desc);

        phoneLayout =view.findViewById(R.id.cl_service_phone);
        phoneCheck = view.findViewById(R.id.cb_service_phone);

        confirmButton = view.findViewById(R.id.tv_service_confirm);
        closeButton =view.findViewById(R.id.layout_service_close);
        closeButton.setVisibility(showClose ? View.VISIBLE : View.GONE);
        titleView.setText(title);
        descView.setText(content);
        // The initial state is set before the change listeners are attached, so nothing fires
        // here.
        onlineCheck.setChecked(true);
        phoneCheck.setChecked(false);

        // Tapping a row sets both boxes explicitly; the change listeners below also keep them
        // opposite.
        onlineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineCheck.setChecked(true);
                phoneCheck.setChecked(false);
            }
        });

        // Each checkbox forces the other to the opposite state. CompoundButton only notifies on a
        // real change, so the chain stops. For example, checking phone unchecks online; online's
        // listener then sets phone to true, which it already is, so nothing more fires.
        onlineCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                phoneCheck.setChecked(!b);
            }
        });

        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onlineCheck.setChecked(false);
                phoneCheck.setChecked(true);
            }
        });

        phoneCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onlineCheck.setChecked(!b);
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The mode is written into the same request object the caller passed to
                    // update, so the caller's instance changes in place. Online gives 101 and
                    // phone gives 102. Without a callback this button does nothing and the dialog
                    // stays open.
                    serviceRequest.setServiceMode(onlineCheck.isChecked() ? "101" : "102");
                    callback.onItemSelectListener(serviceRequest, 0);
                    cancel();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // Close reports -1 and leaves serviceMode as the caller or an earlier confirm
                    // set it.
                    callback.onItemSelectListener(serviceRequest, -1);
                    cancel();
                }
            }
        });
        loadServiceNotice();
        return view;
    }

    /**
     * Returns this for chaining. Before getView the view fields are null, so only the stored
     * values change and getView applies them later.
     */
    public ServiceDialog update(String title, String content, UpdateServiceTypeReq serviceRequest) {
        this.title = title;
        this.content = content;
        this.serviceRequest = serviceRequest;
        if (titleView != null) {
            titleView.setText(title);
        }
        if (onlineCheck != null) {
            onlineCheck.setChecked(true);
        }
        if (descView != null) {
            descView.setText(content);
        }
        if (phoneCheck != null) {
            phoneCheck.setChecked(false);
        }
        return this;
    }

    @Override
    protected void setWindow() {
        // Width comes from ScreenUtil rather than the window default, and a zero-color drawable
        // makes the window background fully transparent. Disabling cancel on back and on outside
        // touch leaves the buttons as the way to close the dialog.
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.gravity = getGravity();
            params.width = ScreenUtil.getDialogWidthPlus();
            dialogWindow.setWindowAnimations(getWindowAnimations());
            dialogWindow.setAttributes(params);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * 请求最长服务时间
     */
    private void loadServiceNotice() {
        // The first argument is sent empty; only the order id from serviceRequest identifies the
        // order.
        ServiceFactory.getInstance().create(ApiService.class)
                .getServiceModeDuration("", serviceRequest.getOrderId())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<List<String>>() {
                    @Override
                    public void onDataCallback(List<String> bean) {
                        // Only the first element is shown, yet at least two are required;
                        // otherwise the texts from update stay. If the first element is "2h", the
                        // title becomes "最长服务2h，确保30分钟有效沟通". The failure and null-data callbacks
                        // also leave the texts untouched.
                        if (bean.size() > 1) {
                            titleView.setText("最长服务" + bean.get(0) + "，确保30分钟有效沟通");
                            descView.setText("服务时长" + bean.get(0) + "，24小时内累计");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String message) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }
                });
    }
}
