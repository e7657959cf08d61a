/*
 * Base screen class wired to a presenter, the ActivityManageUtil stack, runtime permissions and
 * RxJava lifecycles. onCreate registers the activity, records its simple class name as the current
 * page, then calls the subclass hooks in a fixed order. onDestroy emits on the subject behind
 * bindToLife and drops the activity from the stack. Permission checks store a listener that
 * onRequestPermissionsResult calls once every permission comes back granted.
 */
package com.minevan.base.core.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.minevan.base.EasyPermissions;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.ToastUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * <p>
 * 描述　　: 界面基类：onCreate 中依次 setContentView(initContentView())、initPresenter()、initView()、initData()
 * </p>
 */
public abstract class BaseActivity<P extends Marker> extends AppCompatActivity implements BaseView, EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_PERMISSION = 10001;

    protected final String TAG = getClass().getSimpleName();

    public P mPresenter;
    protected Context mContext;
    /**
     * Held until the permission result arrives; each checkPermission call replaces the previous
     * listener.
     */
    protected CheckPermListener mCheckPermListener;

    private final PublishSubject<Object> destroyEvent = PublishSubject.create();

    /**
     * 权限都已允许后的回调
     */
    public interface CheckPermListener {
        void superPermission();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManageUtil.getInstance().addActivity(this);
        AppConfig.setCurrentPage(getClass().getSimpleName());
        // The layout is in place before initView runs, so initView can find its views.
        setContentView(initContentView());
        setPresenter(initPresenter());
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, so the name reflects the screen returned to after another one
        // closes.
        AppConfig.setCurrentPage(getClass().getSimpleName());
    }

    /**
     * Overridable so subclasses can also keep the presenter elsewhere, as BaseWithDialogActivity
     * does.
     */
    protected void setPresenter(P presenter) {
        mPresenter = presenter;
    }

    protected abstract int initContentView();

    public abstract P initPresenter();

    protected abstract void initView();

    protected void initData() {
    }

    /**
     * Whether this screen may show an invite prompt; pay and login screens answer false.
     */
    public boolean isSupportInvite() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Emitted first, so streams bound through bindToLife end before the activity leaves the
        // stack and is torn down.
        destroyEvent.onNext(this);
        ActivityManageUtil.getInstance().removeActivity(this, false);
        super.onDestroy();
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 打开或收起软键盘
     */
    public void showKeyboard(boolean isOpen) {
        // With nothing focused, the decor view stands in so the keyboard calls still get a window
        // token.
        View view = getCurrentFocus() != null ? getCurrentFocus() : getWindow().getDecorView();
        if (isOpen) {
            showSoftInputFromWindow(view);
        } else {
            hideSoftInputFromWindow(view);
        }
    }

    public void showSoftInputFromWindow(View view) {
        // showSoftInput acts on a focused view, so the view is made focusable and given focus
        // first.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    public void hideSoftInputFromWindow(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 权限都已允许时直接回调，否则先申请；有被拒绝的回到 onPermissionsDenied
     */
    public void checkPermission(CheckPermListener listener, String tip, String... perms) {
        checkPermission(listener, perms);
    }

    public void checkPermission2(CheckPermListener listener, String tip, String... perms) {
        checkPermission(listener, perms);
    }

    /**
     * If everything is already granted, the listener runs at once and no system dialog appears.
     */
    public void checkPermission(CheckPermListener listener, String... perms) {
        mCheckPermListener = listener;
        if (EasyPermissions.hasPermissions(this, perms)) {
            listener.superPermission();
        } else {
            ActivityCompat.requestPermissions(this, perms, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        // Pairs each permission with its result by index; e.g. CAMERA granted and RECORD_AUDIO
        // denied give denied = [RECORD_AUDIO].
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // Any denied entry goes to onPermissionsDenied and skips the listener. An empty result
        // array, which comes when the request is interrupted, calls neither callback, and results
        // under another request code never reach the listener.
        if (!denied.isEmpty()) {
            onPermissionsDenied(requestCode, denied);
        } else if (grantResults.length > 0 && requestCode == REQUEST_CODE_PERMISSION && mCheckPermListener != null) {
            mCheckPermListener.superPermission();
        }
    }

    @Override
    public void showLoadingView() {
        HudManager.showLoading(this);
    }

    /**
     * 请求失败时关闭加载框（提示由请求的回调给出）
     */
    @Override
    public void showNetWorkError() {
        HudManager.dismissLoading();
    }

    @Override
    public void showNetWorkError(Throwable throwable, String showMsg) {
        showNetWorkError();
        if (!TextUtils.isEmpty(showMsg)) {
            ToastUtil.show(showMsg);
        }
    }

    /**
     * 界面销毁时结束请求
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // RxLifecycle ends a bound stream when destroyEvent emits, which happens once, in
        // onDestroy.
        return RxLifecycle.bind(destroyEvent);
    }
}
