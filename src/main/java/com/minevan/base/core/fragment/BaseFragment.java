/*
 * Base fragment that mirrors BaseActivity for a fragment's view. onCreateView creates the
 * presenter and inflates the layout, then the view is handed to bindViews. Visibility changes from
 * ViewPager hints and from show/hide both reach lazyLoad through onFragmentVisibleChange. Request
 * streams end when the view is destroyed, and permission requests go through the fragment, so
 * results come back to its own onRequestPermissionsResult.
 */
package com.minevan.base.core.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minevan.base.EasyPermissions;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.util.ToastUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * <p>
 * 描述　　: Fragment 基类：创建 presenter、加载 getLayoutId() 布局后调 bindViews；
 * 对用户可见性变化时回调 onFragmentVisibleChange / lazyLoad
 * </p>
 */
public abstract class BaseFragment<P extends Marker> extends Fragment implements BaseView, EasyPermissions.PermissionCallbacks {

    private static final int REQUEST_CODE_PERMISSION = 10002;

    /**
     * presenter and mPresenter are both set to the same object in onCreateView.
     */
    protected P presenter;
    protected P mPresenter;
    protected Context mContext;
    /**
     * 由子类在首次拿到数据等时机置为 true
     */
    protected boolean isPrepared;
    /**
     * 是否对用户可见（ViewPager 中的当前页、未被隐藏）
     */
    protected boolean isVisibleToUser = true;
    /**
     * Kept until the permission result arrives; each requestPermission call replaces it.
     */
    private PermissionCallback permissionCallback;

    private final PublishSubject<Object> destroyEvent = PublishSubject.create();

    /**
     * 权限都已允许后的回调
     */
    public interface PermissionCallback {
        void superPermission();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // Created before inflating, so it exists by the time bindViews and lazyLoad run.
        presenter = mPresenter = createPresenter();
        // Subclasses supply the layout by overriding getLayoutId, or initContentView, which
        // getLayoutId calls.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view, savedInstanceState);
        // setUserVisibleHint may arrive before the view exists and then only stores the flag; this
        // catches up by reporting visible once the view is ready.
        if (isVisibleToUser && !isHidden()) {
            onFragmentVisibleChange(true);
        }
    }

    protected int getLayoutId() {
        return initContentView();
    }

    protected int initContentView() {
        return 0;
    }

    protected P createPresenter() {
        return initPresenter();
    }

    public P initPresenter() {
        return null;
    }

    protected void bindViews(View view, Bundle savedInstanceState) {
        onInflated(view, savedInstanceState);
    }

    protected void onInflated(View contentView, Bundle savedInstanceState) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Without a view there is nothing to load into, so only the flag is kept.
        if (getView() != null) {
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment counts as not visible, sharing the flag that ViewPager hints set.
        isVisibleToUser = !hidden;
        if (getView() != null) {
            onFragmentVisibleChange(!hidden);
        }
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
        lazyLoad(isVisible);
    }

    protected void lazyLoad(boolean isVisible) {
    }

    @Override
    public void onDestroyView() {
        // Tied to the view, not the fragment, so streams end when a ViewPager or the back stack
        // drops the view even if the fragment instance lives on.
        destroyEvent.onNext(this);
        super.onDestroyView();
    }

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void readyGoWithBundle(Class<?> clazz, Bundle bundle) {
        readyGo(clazz, bundle);
    }

    /**
     * 打开或收起软键盘
     */
    public void showKeyboard(boolean isOpen) {
        // Falls back to the fragment's root view when nothing in the activity has focus.
        View view = getActivity().getCurrentFocus() != null ? getActivity().getCurrentFocus() : getView();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isOpen) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        } else {
            hideSoftInput(view);
        }
    }

    public void hideSoftInput(View view) {
        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 权限都已允许时直接回调，否则先申请；有被拒绝的回到 onPermissionsDenied
     */
    public void requestPermission(PermissionCallback callback, String tip, String... perms) {
        permissionCallback = callback;
        // If all are granted, the callback runs at once without a request.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            callback.superPermission();
        } else {
            // Fragment.requestPermissions routes the result to this fragment's
            // onRequestPermissionsResult with request code 10002.
            requestPermissions(perms, REQUEST_CODE_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        // Same rule as BaseActivity: any denied entry goes to onPermissionsDenied, and the
        // callback runs only when the array is not empty, every result is granted and the code is
        // 10002.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (!denied.isEmpty()) {
            onPermissionsDenied(requestCode, denied);
        } else if (grantResults.length > 0 && requestCode == REQUEST_CODE_PERMISSION && permissionCallback != null) {
            permissionCallback.superPermission();
        }
    }

    @Override
    public void showLoadingView() {
        HudManager.showLoading(getActivity());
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
     * 视图销毁时结束请求
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return RxLifecycle.bind(destroyEvent);
    }
}
