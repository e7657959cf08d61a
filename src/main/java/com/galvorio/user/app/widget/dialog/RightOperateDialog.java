/*
 * Shows a small undimmed pop-up in the window's top right corner that lists operation items and
 * reports the code of the tapped item to a listener. The constructor only stores the item list and
 * the listener. getView inflates the layout, binds operateRecycler through ButterKnife and then
 * fills it in setupRecycler, so binding must come before setup or the recycler field would still
 * be null. A tap passes the item's code to OperateListener and then cancels the dialog, so each
 * dialog instance serves a single choice.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseDialog;
import com.galvorio.user.app.R;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.adapter.RightOperateViewHolder;
import com.galvorio.user.app.widget.bean.RightOperateBean;

import java.util.ArrayList;

public class RightOperateDialog extends BaseDialog {
    @BindView(R.id.operateRecycler)
    EasyRecyclerView operateRecycler;
    /**
     * May be null; a tap then only closes the dialog.
     */
    private   OperateListener                     listener;
    /**
     * Held by reference and copied into the adapter once, in setupRecycler; a null or empty list
     * leaves the adapter empty.
     */
    private   ArrayList<RightOperateBean>         operates;
    private   RecyclerArrayAdapter<RightOperateBean> adapter;

    public RightOperateDialog(Context context, ArrayList<RightOperateBean> operates, OperateListener listener) {
        super(context);
        this.operates = operates;
        this.listener = listener;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_right_operate_dialog_layout, null);
        ButterKnife.bind(this, view);

        setupRecycler();
        return view;
    }

    @Override
    protected void setWindow() {
        Window window = mDialog.getWindow();
        // With no window, the layout settings below are skipped and the window is left as it is.
        if (window != null) {
            // A dim amount of 0 leaves the screen behind undarkened, so the pop-up behaves like a
            // drop-down menu rather than a modal sheet.
            window.setDimAmount(0);
            // With RIGHT|TOP gravity, the x and y values below are offsets from the right and top
            // edges: dip2px(10) in from the right and dip2px(40) down from the top.
            window.setGravity(Gravity.RIGHT | Gravity.TOP);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtil.dip2px(135);
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.x = ScreenUtil.dip2px(10);
            attributes.y = ScreenUtil.dip2px(40);
            window.setAttributes(attributes);
            // A transparent window background lets the layout's own background shape show without
            // a default frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setupRecycler() {
        operateRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // One dip2px(1)-thick divider line with no left or right padding.
        DividerDecoration dividerDecoration = new DividerDecoration(Color.parseColor("#242424"), ScreenUtil.dip2px(1), 0, 0);
        // No divider is drawn under the last row, so three items give only two dividers.
        dividerDecoration.setDrawLastItem(false);
        operateRecycler.addItemDecoration(dividerDecoration);
        adapter = new RecyclerArrayAdapter<RightOperateBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new RightOperateViewHolder(parent, RightOperateDialog.this.mContext);
            }
        };
        // EasyRecyclerView shows its progress state until the adapter receives data.
        operateRecycler.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Negative positions are ignored. A tap that ClickUtils.isFastClick flags is
                // dropped, so a quick double tap neither reports twice nor cancels twice.
                if (position > -1 && !ClickUtils.isFastClick()) {
                    if (null != listener) {
                        listener.onOperateSelected(adapter.getItem(position).getCode());
                    }
                    // The dialog closes even when there is no listener.
                    cancel();
                }
            }
        });

        // The adapter is cleared before adding, so the list shows exactly the given items in their
        // given order.
        if (!ListUtils.isEmpty(operates)) {
            adapter.clear();
            adapter.addAll(operates);

        }
    }

    @Override
    protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    /**
     * Receives the code of the tapped RightOperateBean; what the int means is decided by whoever
     * built the beans.
     */
    public interface OperateListener {
        void onOperateSelected(int type);
    }


}
