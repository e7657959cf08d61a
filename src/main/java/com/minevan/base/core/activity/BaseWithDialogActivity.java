/*
 * Keeps the presenter in a second field alongside mPresenter by overriding setPresenter, and
 * adapts its own permission callback to BaseActivity.checkPermission.
 */
package com.minevan.base.core.activity;

import com.minevan.base.activity.marker.Marker;

/**
 * <p>
 * 描述　　: 弹窗样式的界面基类，presenter 同 mPresenter
 * </p>
 */
public abstract class BaseWithDialogActivity<P extends Marker> extends BaseActivity<P> {

    protected P presenter;

    /**
     * 权限都已允许后的回调
     */
    public interface PermissionCallback {
        void superPermission();
    }

    @Override
    protected void setPresenter(P presenter) {
        super.setPresenter(presenter);
        this.presenter = presenter;
    }

    public void requestPermission(PermissionCallback callback, String... perms) {
        // The method reference turns PermissionCallback into a CheckPermListener.
        checkPermission(callback::superPermission, perms);
    }
}
