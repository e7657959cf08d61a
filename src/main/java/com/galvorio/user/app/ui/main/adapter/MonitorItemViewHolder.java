/*
 * Binds a MonitorBean into a monitoring list row whose content depends on its type. Type "0"
 * entries are companies, and they show the legal person, registered capital and at most one status
 * tag; every other type shows a linked-company count and the entry's tag list. The logo comes from
 * a type-specific folder keyed by the monitor key. The action button's look follows the entry's
 * status, and clicks go to an OnMonitorActionListener according to the mode passed at
 * construction.
 */
package com.galvorio.user.app.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.MonitorBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ListUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class MonitorItemViewHolder extends BaseViewHolder<MonitorBean> {
    private Activity activity;
    private ImageView logoView;
    private TextView nameView;
    private TextView actionView;
    private TextView timeView;
    private TextView legalPersonView;
    private TextView moneyView;
    private TagFlowLayout tagFlowLayout;
    /**
     * mode decides two things. 1 shows getMonitorCompName while any other value shows getName. For
     * clicks, 1 forwards only entries with a status, 2 forwards every click, and other values
     * ignore clicks.
     */
    private int mode;
    /**
     * listener may be null, and the click handler checks for that before calling it.
     */
    private OnMonitorActionListener listener;

    public MonitorItemViewHolder(ViewGroup parent, Activity activity, int mode, OnMonitorActionListener listener) {
        super(parent, R.layout.item_monitor);
        this.activity = activity;
        this.mode = mode;
        this.listener = listener;
        logoView = $(R.id.img);
        nameView = $(R.id.name);
        actionView = $(R.id.txt_action);
        timeView = $(R.id.time);
        legalPersonView = $(R.id.faren);
        moneyView = $(R.id.money);
        tagFlowLayout = $(R.id.tagFlow);
    }

    @Override
    public void setData(MonitorBean data) {
        super.setData(data);
        if (!ListUtils.isNull(data)) {
            String type = data.getType();
            // The logo path is built from a company or person folder chosen by type, plus
            // getMonitorKeyno and ".jpg". The placeholder drawable is chosen by the same type
            // test.
            ImageLoader2.loadImage(activity, ("0".equals(type) ? "https://cdn.example/bigdata/companyLogo/" : "https://cdn.example/bigdata/humanLogo/") + data.getMonitorKeyno() + ".jpg", logoView, "0".equals(type) ? R.drawable.icon_company_default : R.drawable.icon_default_lawyer);
            nameView.setText(mode == 1 ? data.getMonitorCompName() : data.getName());
            // The start date is cut from "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd". If parsing fails,
            // the raw string is shown, and an empty date clears the view so a recycled row shows
            // nothing stale.
            if (!TextUtils.isEmpty(data.getStartDate())) {
                try {
                    timeView.setText(DateUtils.convertFormat(data.getStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                    timeView.setText(data.getStartDate());
                }
            } else {
                timeView.setText("");
            }
            // Visibility is set in both branches because the same row views are reused for entries
            // of different types.
            if ("0".equals(type)) {
                legalPersonView.setText(data.getOperName());
                moneyView.setText(data.getRegistCapi());
                moneyView.setVisibility(View.VISIBLE);
                legalPersonView.setVisibility(View.VISIBLE);
            } else {
                moneyView.setVisibility(View.GONE);
                legalPersonView.setVisibility(View.VISIBLE);
                // Html.fromHtml renders the count inside a coloured font tag in the middle of the
                // 共关联…家企业 sentence.
                legalPersonView.setText(Html.fromHtml("共关联<font color='#ED4033'>" + data.getCount() + "</font>家企业"));
            }
            // tags is rebuilt on every bind. Company rows add at most one tag, their eci status,
            // and other rows add the whole tag list.
            List<String> tags = new ArrayList<>();
            if ("0".equals(type)) { //工商
                if (!ListUtils.isEmptyString(data.getEciStatus())) {
                    tags.add(data.getEciStatus());
                }
            } else {
                if (!ListUtils.isEmpty(data.getTagList())) {
                    tags.addAll(data.getTagList());
                }
            }
            // With no tags, the flow layout is hidden instead of being given an empty adapter.
            if (ListUtils.isEmpty(tags)) {
                tagFlowLayout.setVisibility(View.GONE);
            } else {
                tagFlowLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setAdapter(new TagAdapter<String>(tags) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // Each tag view is inflated from tag_flow_layout and attached to
                        // tagFlowLayout by the adapter itself, not at inflation.
                        RTextView tv = (RTextView) LayoutInflater.from(activity)
                                .inflate(R.layout.tag_flow_layout, tagFlowLayout, false);
                        tv.setText(s);
                        // tags belongs to this setData call, so every tag in the row gets the same
                        // colour pair: one pair when there is a single tag, and the other pair for
                        // all tags when there are two or more.
                        if (tags.size() <= 1) {
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1A0265D9"));
                            tv.setTextColor(Color.parseColor("#1775FF"));
                        } else {
                            tv.getHelper().setBackgroundColorNormal(Color.parseColor("#1AED4033"));
                            tv.setTextColor(Color.parseColor("#ED4033"));
                        }
                        return tv;
                    }
                });
            }

            // A missing or unknown status shows the layout's plain, empty button.
            actionView.setText("");
            actionView.setBackground(null);
            if (!TextUtils.isEmpty(data.getStatus())) {
                // Status "1" offers adding, "0" offers cancelling and "2" shows expiry.
                switch (data.getStatus()) {
                    case "1":
                        actionView.setText("添加监测");
                        actionView.setTextColor(Color.parseColor("#ff9b9b9b"));
                        actionView.setBackgroundResource(R.drawable.claims_grey_shape_bg);
                        break;
                    case "0":
                        actionView.setText("取消监测");
                        actionView.setTextColor(Color.parseColor("#0265D9"));
                        actionView.setBackgroundResource(R.drawable.text_blue_stroke_white_solid_rect_shape_bg);
                        break;
                    case "2":
                        actionView.setText("监控到期");
                        actionView.setTextColor(Color.parseColor("#ff9b9b9b"));
                        actionView.setBackgroundResource(R.drawable.claims_grey_shape_bg);
                        break;
                }
            }

            // Each bind replaces the previous click listener, so it always captures the current
            // bean. getAdapterPosition is read when the click happens.
            actionView.setOnClickListener(v -> {
                if (mode == 1) {
                    // In mode 1, a click does nothing while the status is empty, so the listener
                    // only receives entries that have a status.
                    if (listener != null && !TextUtils.isEmpty(data.getStatus())) {
                        listener.onMonitorAction(data, getAdapterPosition());
                    }
                } else if (mode == 2) {
                    if (listener != null) {
                        listener.onMonitorAction(data, getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Receives the clicked bean and the adapter position read at click time. That position is
     * RecyclerView.NO_POSITION, which is -1, if the row is no longer in the adapter.
     */
    public interface OnMonitorActionListener {
        void onMonitorAction(MonitorBean bean, int position);
    }
}
