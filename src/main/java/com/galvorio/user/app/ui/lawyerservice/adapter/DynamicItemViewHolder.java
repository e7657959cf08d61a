/*
 * Shows one enterprise dynamic entry and optionally expands the related entries that were
 * collapsed into it. setData fills the time, type label and a SuperClickAndColorTextView built
 * from the entry's dynamic JSON. When more than one entry was collapsed together, a "check all"
 * control is shown; clicking it reveals a nested, non-scrolling list of the other collapsed
 * entries, drawn by V8ClaimsDynamicChildItemViewHolder. Tapping a nested entry with a route opens
 * it in CommonWebViewActivity, with the current user's session and VIP flag added as query
 * parameters.
 */
package com.galvorio.user.app.ui.lawyerservice.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.adapter.V8ClaimsDynamicChildItemViewHolder;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.view.SuperClickAndColorTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Reused by the outer list, so setData resets every view it touches, including the visibility of
 * the nested list and of the check-all text.
 */
public class DynamicItemViewHolder extends BaseViewHolder<NewDynamicInfoBean> {
    private Activity activity;
    private TextView timeText, tagText, checkAllText;
    private SuperClickAndColorTextView descText;
    private RecyclerView collapseRecycler;

    public DynamicItemViewHolder(ViewGroup viewGroup, Activity activity) {
        super(viewGroup, R.layout.item_enterprise_dynamic_layout);
        this.activity = activity;
        timeText = (TextView) $(R.id.tv_time);
        tagText = (TextView) $(R.id.tv_tag);
        descText = (SuperClickAndColorTextView) $(R.id.rtaDesc);
        collapseRecycler = (RecyclerView) $(R.id.collapseRecycler);
        checkAllText = (TextView) $(R.id.checkAllDynamic);
    }

    @Override
    public void setData(NewDynamicInfoBean bean) {
        super.setData(bean);
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getDynamicTime())) {
                timeText.setText(bean.getDynamicTime());
            } else {
                timeText.setText("未知");
            }
            tagText.setText(bean.getInfoTypeDesc());
            // setList loads the entry's JSON and refresh redraws the text; the text does not
            // update until refresh is called.
            descText.setList(bean.getDynamicJSON());
            descText.refresh();

            // A total of 1 means the entry stands alone, so the nested list and check-all control
            // stay hidden in the else branch.
            if (bean.getCollapseTotal() > 1) {
                // The nested list starts hidden and empty; it is filled only when the check-all
                // text is clicked.
                collapseRecycler.setVisibility(View.GONE);
                checkAllText.setVisibility(View.VISIBLE);
                // Turning off vertical scrolling lets the nested list lay out at full height
                // inside the outer list instead of scrolling on its own.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                collapseRecycler.setLayoutManager(layoutManager);
                // A new adapter is made on each bind, so a reused holder never shows children left
                // over from an earlier entry.
                RecyclerArrayAdapter<NewDynamicInfoBean> adapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(activity) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new V8ClaimsDynamicChildItemViewHolder(parent, activity);
                    }
                };
                collapseRecycler.setAdapter(adapter);
                // Hides itself once clicked, so the children are added to the adapter only on the
                // first click for this bind.
                checkAllText.setOnClickListener(view -> {
                    checkAllText.setVisibility(View.GONE);
                    collapseRecycler.setVisibility(View.VISIBLE);
                    List<NewDynamicInfoBean> beans = new ArrayList<>();
                    // Both branches drop the collapsed entry whose rowkey equals the parent's,
                    // because the parent row already shows that entry; the stream form is used
                    // only from API 24 (N) up.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        beans = bean.getCollapseDynamics().stream().filter(child -> !bean.getRowkey().equals(child.getRowkey())).collect(Collectors.toList());
                    } else {
                        for (NewDynamicInfoBean info : bean.getCollapseDynamics()) {
                            if (!bean.getRowkey().equals(info.getRowkey())) {
                                beans.add(info);
                            }
                        }
                    }
                    adapter.addAll(beans);
                });
                adapter.setOnItemClickListener(index -> {
                    // A negative index means no valid row, so nothing opens.
                    if (index > -1) {
                        // Entries without a route have no page to open and are ignored.
                        if (ListUtils.isStringEmpty(adapter.getItem(index).getRoute())) {
                            return;
                        }
                        // isVip is "Y" only when the user's vipSign is the string "0", and "N" for
                        // any other value.
                        String isVip = "0".equals(UserInfoManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                        // The page address is the route plus query parameters tn, rowkey,
                        // sessionId, dynamicId, isVip and fromBusiness, all taken from the tapped
                        // child entry and the current session.
                        String url = "https://m.app.example/wx-mobile/newMobile/#/" + adapter.getItem(index).getRoute() + "?tn="
                                + adapter.getItem(index).getTn() + "&rowkey=" + adapter.getItem(index).getRowkey()
                                + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId
                                + "&dynamicId=" + adapter.getItem(index).getId()
                                + "&isVip=" + isVip
                                + "&fromBusiness=dynamic";
                        CommonWebViewActivity.start(activity, url, "");
                    }
                });
            } else {
                // Both are hidden here because a reused holder may still show them from an entry
                // with collapsed children.
                checkAllText.setVisibility(View.GONE);
                collapseRecycler.setVisibility(View.GONE);
            }
        }
    }
}
