/*
 * Fills a lawyer match card from a LawyerMatchListBean, taking almost every value from the nested
 * lawyer info bean. The name is set first. Next comes the specialty text, which is then read back
 * from its view and merged with the work years into one line. Location, the special-flag image,
 * the online icon and the medal flow follow. The consult button toasts for lawyer users. For other
 * users it opens the publish-consult page when settleStatus is 1, and otherwise shows a bottom
 * quick-consult dialog that the holder creates once and then reuses.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.other.CircleImageView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.lawyerservice.bean.LawyerMatchListBean;
import com.galvorio.user.app.ui.main.adapter.MedalAdapter;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.LawyerServiceUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

public class LawyerListResultViewHolder extends BaseViewHolder<LawyerMatchListBean> {

    private TextView nameView;
    private ImageView authenIcon;
    private TextView typeView;
    private CircleImageView avatarView;
    private ImageView specsIcon;
    private ImageView onlineIcon;
    private TextView specialtyView;
    private TextView locationView;
    private RTextView consultButton;
    private Activity activity;
    private TagFlowLayout flagLayout;

    public LawyerListResultViewHolder(ViewGroup parent, Activity activity) {
        super(parent, R.layout.item_lawyer_list_result);
        this.activity = activity;
        avatarView = $(R.id.avatar);
        authenIcon = $(R.id.isAuthen);
        onlineIcon = $(R.id.ivZaixian);
        specsIcon = $(R.id.lawyerSpecs);

        nameView = $(R.id.lawyerName);
        typeView = $(R.id.lawyerType);
        specialtyView = $(R.id.shanChang);
        locationView = $(R.id.tv_location);
        consultButton = $(R.id.consultBtn);
        flagLayout = $(R.id.flagRecycler);
    }

    @Override
    public void setData(LawyerMatchListBean data) {
        // A null item returns at once, leaving the recycled views as they were.
        if (ListUtils.isNull(data)) {
            return;
        }
        // The name is set before the nested-bean check, so it shows even when the details are
        // missing; every other view then keeps its old content.
        nameView.setText(StringUtils.nullToEmpty(data.getLawyerName()));
        if (ListUtils.isNull(data.getLawyerInfoJsonBean())) {
            return;
        }
        // The verified icon hides when the auth flag is empty or equals the literal 未认证. Any other
        // text shows it.
        if (TextUtils.isEmpty(data.getLawyerInfoJsonBean().getAuthFlag())) {
            authenIcon.setVisibility(View.GONE);
        } else {
            if ("未认证".equals(data.getLawyerInfoJsonBean().getAuthFlag())) {
                authenIcon.setVisibility(View.GONE);
            } else {
                authenIcon.setVisibility(View.VISIBLE);
            }
        }
        // The text is cleared because it is read back from the view later. Without this, the
        // previous row's specialty would leak into an item that has none.
        specialtyView.setText("");
        if (ListUtils.isEmpty(data.getLawyerInfoJsonBean().getAdvFieldList())) {
            specialtyView.setVisibility(View.GONE);
        } else {
            // Several fields are joined with 、 and the trailing one is cut off: [A, B] becomes
            // A、B、 and then A、B. A single field is used as is.
            if (data.getLawyerInfoJsonBean().getAdvFieldList().size() > 1) {
                StringBuilder stringBuilder = new StringBuilder();
                for (String string : data.getLawyerInfoJsonBean().getAdvFieldList()) {
                    stringBuilder.append(string + "、");
                }
                String str = stringBuilder.substring(0, stringBuilder.lastIndexOf("、"));
                specialtyView.setText("擅长：" + str);
            } else {
                specialtyView.setText("擅长：" + data.getLawyerInfoJsonBean().getAdvFieldList().get(0));
            }
            specialtyView.setVisibility(View.VISIBLE);
        }
        // The specialty text, possibly empty, becomes the base of the combined subtitle.
        String tempString = specialtyView.getText().toString();


        if (TextUtils.isEmpty(data.getLawyerInfoJsonBean().getPic())) {
            Glide.with(avatarView.getContext()).load(R.drawable.icon_default_lawyer).into(avatarView);
        } else {
            ImageLoader2.loadImage(avatarView.getContext(), data.getLawyerInfoJsonBean().getPic(), avatarView, R.drawable.icon_default_lawyer);
        }
        LawyerMatchListBean.LawyerInfoJsonBeanBean lawyerInfoJsonBeanBean = data.getLawyerInfoJsonBean();
        if (ListUtils.isNull(lawyerInfoJsonBeanBean)) {
            return;
        }

        // Work years are prefixed, with 实习 for sub-type 2 and 执业 otherwise. The comma is added
        // only when a specialty follows. For example, workYear 3, sub-type 1 and specialty 擅长：A
        // give 执业3年，擅长：A.
        if (!StringUtils.isEmpty(lawyerInfoJsonBeanBean.getWorkYear())) {
            if (TextUtils.isEmpty(tempString)) {
                if (2 == lawyerInfoJsonBeanBean.getSubLawyerType()) {
                    tempString = "实习" + lawyerInfoJsonBeanBean.getWorkYear() + "年" + tempString;
                } else {
                    tempString = "执业" + lawyerInfoJsonBeanBean.getWorkYear() + "年" + tempString;
                }
            } else {
                if (2 == lawyerInfoJsonBeanBean.getSubLawyerType()) {
                    tempString = "实习" + lawyerInfoJsonBeanBean.getWorkYear() + "年，" + tempString;
                } else {
                    tempString = "执业" + lawyerInfoJsonBeanBean.getWorkYear() + "年，" + tempString;
                }
            }
        }
        typeView.setText(UserUtils.getLawyerTypeName(lawyerInfoJsonBeanBean.getSubLawyerType()));

        // With neither province nor city, only the law firm is shown, falling back to 暂无.
        // Otherwise the line is province | city | firm. A municipality collapses to city | firm,
        // so the city is not shown twice.
        if (TextUtils.isEmpty(lawyerInfoJsonBeanBean.getProvince()) && TextUtils.isEmpty(lawyerInfoJsonBeanBean.getCity())) {
            locationView.setText(ListUtils.fitText(activity, StringUtils.defaultIfEmpty(data.getLawfirm(), "暂无")));
        } else {
            String cityStr = lawyerInfoJsonBeanBean.getProvince() + " | " + lawyerInfoJsonBeanBean.getCity();
            if (LawyerServiceUtils.INSTANCE.isMunicipality(lawyerInfoJsonBeanBean.getCity())) {
                cityStr = lawyerInfoJsonBeanBean.getCity();
            }
            locationView.setText(ListUtils.fitText(activity, cityStr + " | " + StringUtils.defaultIfEmpty(data.getLawfirm(), "暂无")));
        }
        LogUtil.debug("dddd "+data.getLawyerInfoJsonBean().getLawyerFlag());
        // A non-empty lawyer flag shows the badge and loads a remote image whose file name is the
        // flag value.
        if (!ListUtils.isEmpty(data.getLawyerInfoJsonBean().getLawyerFlag())){
            specsIcon.setVisibility(View.VISIBLE);
            ImageLoader2.loadImageAlt(specsIcon.getContext(),"https://oss.example/app/"+data.getLawyerInfoJsonBean().getLawyerFlag()+".png", specsIcon);
        }else{
            specsIcon.setVisibility(View.GONE);
        }
        // An empty combined line is made INVISIBLE, so the row keeps its height; otherwise it
        // replaces the specialty text set earlier.
        if (TextUtils.isEmpty(tempString)) {
            specialtyView.setVisibility(View.INVISIBLE);
        } else {
            specialtyView.setVisibility(View.VISIBLE);
            specialtyView.setText(tempString);
        }

        // A settleStatus of exactly 1 counts as online; it also decides the consult button's path
        // below.
        if ("1".equals(lawyerInfoJsonBeanBean.getSettleStatus())) {
            //在线
            onlineIcon.setVisibility(View.VISIBLE);
        } else {
            onlineIcon.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so it uses the current item's lawyer id and
        // name.
        consultButton.setOnClickListener(view -> {
            if (UserUtils.isLawyerIdentity()) {
                ToastUtil.showToast("暂未开通律师之间快速咨询业务");
            } else {
                if ("1".equals(lawyerInfoJsonBeanBean.getSettleStatus())) {
                    EventTracker.trackQuickPageBrowsing("律师列表页", "");
                    AppHelper.openPublishConsult(activity, data.getLawyerInfoJsonBean().getLawyerId(), data.getLawyerInfoJsonBean().getLawyerName());
                } else {
                    // The dialog is created on the first offline tap and shown again on later
                    // taps.
                    if (null == selectDialog) {
                        selectDialog = new SelectDialog(activity);
                        selectDialog.show();
                    } else {
                        selectDialog.show();
                    }
                }
            }
        });

        // Medals are shown through a new MedalAdapter on each bind; an empty or missing list hides
        // the flow.
        if (ListUtils.isEmpty(data.getLawyerInfoJsonBean().getMedalList())) {
            flagLayout.setVisibility(View.GONE);
        } else {
            MedalAdapter medalAdapter = new MedalAdapter(activity, data.getLawyerInfoJsonBean().getMedalList());
            flagLayout.setAdapter(medalAdapter);
            flagLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * At most one dialog per holder, created on demand.
     */
    private SelectDialog selectDialog;

    class SelectDialog extends BaseDialog {

        @BindView(R.id.order_iv_img)
        ImageView order_iv_img;
        @BindView(R.id.order_tv_consult_title)
        TextView order_tv_consult_title;
        @BindView(R.id.order_tv_consult_desc)
        TextView order_tv_consult_desc;

        public SelectDialog(Context context) {
            super(context);
        }

        @Override
        public View getView(Context context) {
            // The bind must happen before the fixed image and texts are set, since the fields are
            // null until then.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_zixun_type, null);
            ButterKnife.bind(this, view);
            order_iv_img.setImageResource(R.drawable.ic_kszx_new_1115);
            order_tv_consult_title.setText("快速咨询");
            order_tv_consult_desc.setText("10万律师抢单·智能匹配·极速响应");

            return view;
        }

        @Override
        protected void setWindow() {
            super.setWindow();
        }

        @OnClick({R.id.close, R.id.order_rl_consult})
        public void onViewClicked(View view) {
            // Taps pass through the ClickUtils throttle. The consult row opens quick consult, and
            // both buttons close the dialog.
            if (ClickUtils.isClickAllowed()) {
                if (view.getId() == R.id.order_rl_consult) {
                    AppHelper.openQuickConsult(activity);
                }
                cancel();
            }
        }

        @Override
        protected int getGravity() {
            // The dialog is anchored to the bottom of the window, with the down-up animation.
            return Gravity.BOTTOM;
        }

        @Override
        protected int getWindowAnimations() {
            return R.style.PopAnimation_Down_Up;
        }
    }
}
