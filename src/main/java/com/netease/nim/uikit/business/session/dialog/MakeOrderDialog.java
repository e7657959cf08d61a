/*
 * Bottom-sheet dialog that lets a user pick a paid consultation product offered by the lawyer on
 * the other side of a one-to-one chat, then hands the choice off as an event. getView inflates the
 * layout and builds the adapter in initView. It then starts a two-step chained lookup:
 * queryUserIdByAccid resolves the chat account id to a lawyer user id, and getLawyerOrientPrice
 * loads that lawyer's product list into the adapter. Any failure, null result or empty list along
 * the chain shows an error toast and closes the dialog. Tapping a product builds the order
 * payload, posts it on the EventBus and closes the dialog, leaving the ordering itself to
 * subscribers of that event.
 */
package com.netease.nim.uikit.business.session.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.BasePayInfoBean;
import com.minevan.base.model.EventMessage;
import com.minevan.base.model.res.LawyerBean;
import com.minevan.base.model.res.WinCoinProductBean;
import com.minevan.base.net.BaseObserver;
import com.minevan.base.net.LawyerApi;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class MakeOrderDialog extends BaseDialog {
    private RecyclerView recyclerview;

    /**
     * Chat account id of the peer. It is also sent as accId in the order payload and used to look
     * up the peer's display title. A null or empty value makes the lookup stop before any request.
     */
    private String IMSessionId = "";
    /**
     * Created in initView. The network callbacks fill it, so it must exist before the lookup
     * starts.
     */
    private BaseQuickAdapter<WinCoinProductBean, BaseViewHolder> productAdapter;
    private ImageView closeIv;

    public MakeOrderDialog(Context context, String IMSessionId) {
        super(context);
        this.IMSessionId = IMSessionId;
    }

    /**
     * Second step of the lookup, reached only with a non-null user id from queryUserIdByAccid. The
     * request runs on an IO thread and its callbacks come back on the main thread, where the
     * adapter and the dialog can be touched.
     */
    private void getLawyerOrientPrice(Integer lawyerUserId) {
        ServiceFactory.getInstance().create(LawyerApi.class).getLawyerOrientPrice(lawyerUserId).compose(RxSchedulers.ioToMain()).subscribe(new BaseObserver<ArrayList<WinCoinProductBean>>() {
            @Override public void onFailure(Throwable t, String tips) {
                ToastUtil.show("查询异常，请稍后尝试");
                MakeOrderDialog.this.cancel();
            }

            @Override public void onNullDataCallBack() {
                ToastUtil.show("查询异常，请稍后尝试");
                MakeOrderDialog.this.cancel();
            }

            @Override public void onDataCallback(ArrayList<WinCoinProductBean> items) {
                // A null or empty list is handled the same way as a failure, since a dialog with
                // no products would offer nothing to pick.
                if (items != null && items.size() != 0) {
                    productAdapter.replaceData(items);
                } else {
                    ToastUtil.show("查询异常，请稍后尝试");
                    MakeOrderDialog.this.cancel();
                }
            }
        });
    }

    private void initView(Context context) {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows an icon and a title chosen from the product code, plus a price line. For
        // a cost of "50" and a unit of "次" the line reads "¥50元/次". Only the two known codes set
        // the icon and title.
        productAdapter = new BaseQuickAdapter<WinCoinProductBean, BaseViewHolder>(R.layout.item_im_product_ukit) {
            @Override protected void convert(@NonNull BaseViewHolder helper, WinCoinProductBean item) {
                if (null != item) {
                    if ("picture_consult".equals(item.getProductCode())) {
                        helper.setImageResource(R.id.order_iv_img, R.drawable.icon_consult_word);
                        helper.setText(R.id.order_tv_consult_title, "图文咨询");
                    } else if ("phone_consult".equals(item.getProductCode())) {
                        helper.setImageResource(R.id.order_iv_img, R.drawable.icon_consult_phone);
                        helper.setText(R.id.order_tv_consult_title, "电话咨询");
                    }
                    helper.setText(R.id.order_tv_consult_desc, "¥" + item.getCostAmtStr() + "元/" + item.getServiceModeUnit());
                }
            }
        };

        recyclerview.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WinCoinProductBean item = productAdapter.getItem(position);

                // A null item ends the click without building a payload or posting an event.
                if (item == null) return;

                JsonObject payload = new JsonObject();
                payload.addProperty("province", AppConfig.province);
                payload.addProperty("city", AppConfig.city);
                payload.addProperty("lawyerServiceType", "1");

                // 图文咨询 101，电话咨询 102
                String lawyerServiceSubType = "";
                if ("picture_consult".equals(item.getProductCode())) {
                    lawyerServiceSubType = "101";
                } else if ("phone_consult".equals(item.getProductCode())) {
                    lawyerServiceSubType = "102";
                }
                // An unknown product code leaves the subtype as an empty string in the payload.
                // The bean below gets 0 for the same case.
                payload.addProperty("lawyerServiceSubType", lawyerServiceSubType);

                payload.addProperty("serviceType", "18");

                // Display title of the peer in the P2P session, used only when AppConfig.imInfo
                // holds no lawyer name.
                String title = UserInfoHelper.getUserTitleName(IMSessionId, SessionTypeEnum.P2P);

                // The description names the lawyer from AppConfig.imInfo when that name is
                // present, and otherwise falls back to the chat title. A null title becomes an
                // empty string, which gives "已向律师发起了咨询".
                if (AppConfig.imInfo != null && AppConfig.imInfo.getLawyerInfo() != null) {
                    if (StringUtils.isEmpty(AppConfig.imInfo.getLawyerInfo().getLawyerName())) {
                        payload.addProperty("serviceDesc", "已向" + StringUtils.nullToEmpty(title) + "律师发起了咨询");
                    } else {
                        payload.addProperty("serviceDesc", "已向" + AppConfig.imInfo.getLawyerInfo().getLawyerName() + "律师发起了咨询");
                    }
                } else {
                    payload.addProperty("serviceDesc", "已向" + StringUtils.nullToEmpty(title) + "律师发起了咨询");
                }
                payload.addProperty("accId", IMSessionId);
                payload.addProperty("source", "IM");


                // The payload travels as a JSON string. The third argument repeats the subtype as
                // a number: phone_consult gives "102" in the JSON and 102 here, and any other code
                // gives 0.
                BasePayInfoBean basePayInfoBean = new BasePayInfoBean(
                        payload.toString(),
                        100,
                        "picture_consult".equals(item.getProductCode()) ? 101 : "phone_consult".equals(item.getProductCode()) ? 102 : 0,
                        item
                );
                // The event carries the bean to EventBus subscribers. The dialog closes right
                // after posting and does not wait for the order to be handled.
                EventMessage eventMessage = new EventMessage<>(
                        8
                );
                eventMessage.setData(basePayInfoBean);
                EventBus.getDefault().post(eventMessage);
                cancel();
            }
        });
    }

    /**
     * First step of the lookup. TextUtils.isEmpty catches both null and empty ids, which end with
     * the same toast and close as a failed request.
     */
    private void queryUserIdByAccid(String IMSessionId) {
        if (TextUtils.isEmpty(IMSessionId)) {
            ToastUtil.show("查询异常，请稍后尝试");
            cancel();
            return;
        }

        ServiceFactory.getInstance().create(LawyerApi.class).getLawyerByAccId(IMSessionId).compose(RxSchedulers.ioToMain()).subscribe(new BaseObserver<LawyerBean>() {
            @Override public void onFailure(Throwable t, String tips) {
                ToastUtil.show("查询异常，请稍后尝试");
                MakeOrderDialog.this.cancel();
            }

            @Override public void onNullDataCallBack() {
                ToastUtil.show("查询异常，请稍后尝试");
                MakeOrderDialog.this.cancel();
            }

            @Override public void onDataCallback(LawyerBean item) {
                // Only a lawyer record that has a user id leads on to the price query. Anything
                // else closes the dialog.
                if (item != null && item.getUserId() != null) {
                    getLawyerOrientPrice(item.getUserId());
                } else {
                    ToastUtil.show("查询异常，请稍后尝试");
                    MakeOrderDialog.this.cancel();
                }
            }
        });
    }

    /**
     * The RecyclerView must be found before initView sets its layout manager and adapter. initView
     * must run before the query so the callbacks have an adapter to fill.
     */
    @Override public View getView(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.dialog_make_order, null);
        recyclerview = view.findViewById(R.id.recyclerview);

        closeIv = view.findViewById(R.id.order_iv_consult_close);
        closeIv.setOnClickListener(v -> cancel());

        initView(context);

        queryUserIdByAccid(IMSessionId);
        return view;
    }

    @Override protected int getWindowAnimations() {
        return R.style.PopAnimation_Down_Up;
    }

    /**
     * super.setWindow runs first, then the layout is set so the window spans the screen width.
     * Together with getGravity returning BOTTOM, this places the dialog along the bottom edge.
     */
    @Override protected void setWindow() {
        super.setWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Full screen width, height of the content.
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
