/*
 * Bottom sheet shown for a consult order. Types 1 and 2 each set a title, an icon, a message and
 * the button text, while any other type keeps the layout's defaults. The single button opens a
 * follow-up for the order before cancelling: an order with sub type 102 opens PhoneConsultAcy with
 * the order, and any other order starts a one-to-one chat when it has an account id. setWindow
 * sizes the sheet by type.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.dialog.BaseDialog;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.netease.session.SessionHelper;
import com.galvorio.user.app.ui.consult.activity.PhoneConsultAcy;
import com.galvorio.user.app.ui.consult.bean.ConsultOrderBean;

public class ServiceTipsDialog extends BaseDialog {
    @BindView(R.id.tvTittle)
    TextView            tvTittle;
    @BindView(com.galvorio.user.app.R.id.tvContent)
    TextView            tvContent;
    @BindView(R.id.commit)
    RTextView           commit;
    private   int               type;
    /**
     * May be null; the button then only closes the dialog.
     */
    private   ConsultOrderBean  order;
    public ServiceTipsDialog(Context context, int type,  ConsultOrderBean order) {
        super(context);
        this.type = type;
        this.order = order;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(com.galvorio.user.app.R.layout.dialog_service_tips, null);
        ButterKnife.bind(this, view);
        switch (type) {
            case 1:
                tvTittle.setText("律师已接单，请尽快进行咨询");
                // The icon is drawn on the start side of the title, so it follows the layout
                // direction.
                tvTittle.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(com.galvorio.user.app.R.drawable.ic_consult_tips_im), null, null, null);
                tvContent.setText("预祝您顺利解决咨询问题～");
                commit.setText("立即沟通");
                break;
            case 2:
                tvTittle.setText("抢单成功");
                tvTittle.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getResources().getDrawable(com.galvorio.user.app.R.drawable.ic_consult_tips_xiaolian), null, null, null);
                tvContent.setText("建议主动联系当事人进行沟通，好的服务沟通技巧\n与专业水平同样重要哦～");
                commit.setText("好的");
                break;
            default:
        }
        commit.setOnClickListener(view1 -> {
            if (null!=order){
                // Sub type 102 takes the phone consult path; every other sub type goes to chat.
                if (order.getLawyerServiceSubType()==102){
                    Intent intent = new Intent(context, PhoneConsultAcy.class);
                    // The whole order is passed under the key "data".
                    intent.putExtra("data", order);
                    // isProvide is true only for type 2.
                    intent.putExtra("isProvide", type == 2);
                    context.startActivity(intent);
                }else{
                    // Chat starts only when the account id is non-empty; otherwise the dialog just
                    // closes.
                    if (!TextUtils.isEmpty(order.getAccId())){
                        SessionHelper.startP2PSession(context,order.getAccId());
                    }
                }
            }
            // The dialog cancels in every case, after any navigation has started.
            cancel();
        });
        return view;
    }

    @Override
    protected void setWindow() {
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Height example: type 1 gives dip2px(214), and every other type gives dip2px(234); the
        // width always fills the screen.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(type == 1 ? 214 : 234));
    }


    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return com.galvorio.user.app.R.style.PopAnimation_Down_Up;
    }
}
