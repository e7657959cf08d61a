/*
 * A toolbar that inflates a fixed layout holding a left image button, a middle title and a right
 * text, sets them up from XML attributes, and routes their clicks to a TopBarCallback. A left
 * click runs the host Activity's back handling unless a callback vetoes it. A right click goes
 * only to the callback. The getters and setters work directly on the inflated views.
 */
package com.galvorio.user.app.widget.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

public class TopBar extends Toolbar implements View.OnClickListener {
    ImageButton btnLeft;

    TextView tvMiddle;
    TextView tvRight;
    int rightIconRes;
    TopBarCallback callback;

    /**
     * This constructor skips init, so no layout is inflated and the view fields stay null.
     */
    public TopBar(Context context) {
        super(context, null);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Zero insets let the inflated layout span the whole toolbar width instead of starting
        // after the default content inset.
        setContentInsetsRelative(0, 0);
        setContentInsetsAbsolute(0, 0);
        String middleTv;
        String rightTv;
        Boolean showLeft, showRight;
        int left, tvMiddleColor, tvRightColor;
        boolean isMiddleFont = false;
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_topbar, null);
        // Without attributes the method returns before the inflated layout is added, which leaves
        // the view fields null.
        if (attrs == null) return;
        // Attribute values are read by index from the TopBar styleable array. Both colors default
        // to opaque black, and both visibility flags default to true.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TopBar);
        middleTv = a.getString(12);
        isMiddleFont = a.getBoolean(13, isMiddleFont);
        rightTv = a.getString(21);
        rightIconRes = a.getResourceId(18, 0);
        left = a.getResourceId(4, 0);
        showLeft = a.getBoolean(1, true);
        showRight = a.getBoolean(2, true);
        tvMiddleColor = a.getColor(14, 0xff000000);
        tvRightColor = a.getColor(22, 0xff000000);
        tvMiddle = mContentView.findViewById(R.id.tv_middle);
        if (isMiddleFont) {
            tvMiddle.getPaint().setFakeBoldText(true);
        }
        tvRight = mContentView.findViewById(R.id.tv_right);
        btnLeft = mContentView.findViewById(R.id.btn_left);
        /// set data
        if (showLeft) { // 设置左侧按钮
            btnLeft.setOnClickListener(this);
        } else {
            btnLeft.setVisibility(GONE);
        }

        // The right text keeps its click listener even while hidden, and any right icon is drawn
        // on its left side, before the text.
        tvRight.setVisibility(showRight ? View.VISIBLE : View.GONE);
        tvRight.setOnClickListener(this);
        tvMiddle.setText(middleTv);
        tvMiddle.setTextColor(tvMiddleColor);

        tvRight.setText(rightTv);
        tvRight.setTextColor(tvRightColor);
        if (left != 0) {
            btnLeft.setImageResource(left);
        }
        if (rightIconRes != 0){
            tvRight.setCompoundDrawablesWithIntrinsicBounds(rightIconRes, 0, 0, 0);// left,top,right,bottom,
        }
        a.recycle();
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(mContentView, params);
    }

    public ImageButton getBtn_left() {
        return btnLeft;
    }


    public TextView getTv_middle() {
        return tvMiddle;
    }

    public TextView getTv_right() {
        return tvRight;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            // A missing callback counts as approval, and back handling runs only when the context
            // is an Activity.
            if (callback == null || callback.shouldGoBack(v)) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        } else if (v.getId() == R.id.tv_right) {
            if (callback != null) {
                callback.onRightClick(v);
            }
        }
    }

    public void setBtn_left(int btn_left) {
        btnLeft.setImageResource(btn_left);
    }

    public void setRightImage(int img) {
        tvRight.setCompoundDrawablesWithIntrinsicBounds(img, 0, 0, 0);// left,top,right,bottom,
    }

    public void setRightVisible(boolean visible) {
        tvRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTopBarCallback(TopBarCallback callback) {
        this.callback = callback;
    }

    public void setTv_middle(String tv_middle) {
        tvMiddle.setText(tv_middle);
    }

    /**
     * This replaces only the stored reference; the view in the layout and its click listener stay
     * unchanged.
     */
    public void setTv_right(TextView tv_right) {
        this.tvRight = tv_right;
    }

    public void setTv_rightContent(String tv_right) {
        // The check is needed because the field is null when init returned early.
        if (tvRight != null) {
            tvRight.setText(tv_right);
        }
    }
}
