/*
 * Base for header views built outside a layout. The constructor inflates getLayoutId, binds
 * ButterKnife fields on the subclass instance, then calls initViews. Both abstract methods run
 * before the subclass constructor body and its field initialisers, so they must not rely on
 * subclass fields set there.
 */
package com.galvorio.user.app.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 列表头部视图：加载 getLayoutId() 的布局，绑定子类的控件后调用 initViews()
 */
public abstract class BaseHeaderView {

    protected Context context;
    private final View view;

    public BaseHeaderView(Context context) {
        this.context = context;
        // Inflating with a null root means the layout root's layout_ attributes are not applied
        // until a parent adds the view.
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public View getView() {
        return view;
    }
}
