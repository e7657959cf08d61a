/*
 * Shows up to four lawyers of one type, taken from the "type" argument, in a two-column grid that
 * does not scroll by itself, and shows an empty view when none come back. bindViews binds the
 * views, reads the type, builds the adapter and then starts loadLawyers, whose callback fills that
 * adapter. Tapping a card opens the lawyer detail screen and sends a tracking event for logged-in
 * users; other users are sent to login. onDestroyView releases the bindings through the stored
 * Unbinder.
 */
package com.galvorio.user.app.ui.main.fragment.erlingeryi;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.StringUtils;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.LawyerMatchDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.bean.CLawyerInfoEntity;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerServiceBuild;
import com.galvorio.user.app.ui.login.activity.LoginActivity;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;

public class LawyerTypeFragment extends BaseFragment {

    @BindView(R.id.lawyerRecycler)
    RecyclerView lawyerRecycler;

    /**
     * Lawyer type read from the arguments; it stays null if no arguments were set.
     */
    private String type;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Created the first time loadLawyers runs and kept for later loads.
     */
    private LawyerServiceBuild lawyerService;
    private BaseQuickAdapter<CLawyerInfoEntity, BaseViewHolder> lawyerAdapter;
    Unbinder unbinder;

    /**
     * Requests page 1 with 4 entries of the given type; the label "综合" is sent as an empty string
     * rather than as itself. Replies pass through RxSchedulers.applySchedulers before they reach
     * the callbacks.
     */
    private void loadLawyers(String type) {
        if (lawyerService == null) {
            lawyerService = new LawyerServiceBuild();
        }
        lawyerService.getLawyerListByType(1, 4, "综合".equals(type) ? "" : type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<CLawyerInfoEntity>>() {
                    @Override
                    public void onDataCallback(ArrayList<CLawyerInfoEntity> listCommonBeanBaseBean) {
                        // The view may be gone by the time the reply arrives, because unbind sets
                        // these fields to null; in that case the reply is dropped.
                        if (lawyerRecycler == null || ll_empty == null) return;
                        // A non-empty list replaces the grid's data and shows the grid; an empty
                        // list shows the empty view instead.
                        if (!ListUtils.isEmpty(listCommonBeanBaseBean)) {
                            lawyerAdapter.replaceData(listCommonBeanBaseBean);
                            lawyerRecycler.setVisibility(View.VISIBLE);
                            ll_empty.setVisibility(View.GONE);
                        } else {
                            lawyerRecycler.setVisibility(View.GONE);
                            ll_empty.setVisibility(View.VISIBLE);
                        }
                    }

                    // A reply with no data is shown the same way as an empty list.
                    @Override
                    public void onNullDataCallBack() {
                        if (lawyerRecycler == null || ll_empty == null) return;
                        lawyerRecycler.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
    }

    public static LawyerTypeFragment newInstance(String type) {
        LawyerTypeFragment fragment = new LawyerTypeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up a 2-column grid with vertical scrolling turned off, then the adapter that draws each
     * lawyer card, then the click handler.
     */
    private void setupRecycler() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        lawyerRecycler.setLayoutManager(layoutManager);
        lawyerAdapter = new BaseQuickAdapter<CLawyerInfoEntity, BaseViewHolder>(R.layout.item_lawyer_c_new_) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, CLawyerInfoEntity item) {
                // Skips binding when the item is null.
                if (ListUtils.isNull(item)) return;
                ImageView avatar = baseViewHolder.getView(R.id.avatar);
                ImageLoader2.loadImage(avatar.getContext(), item.getAvatar(), avatar, R.drawable.icon_default_lawyer);
                baseViewHolder.setText(R.id.lawyerName, StringUtils.safeString(item.getUserName()));
                baseViewHolder.setText(R.id.lawyerYears, "执业" + item.getLawyerYear() + "年");
                // Joins the fields with a full-width comma and then cuts at the last comma. For
                // example, ["A", "B"] becomes "A，B，" and then "A，B". No fields gives an empty
                // string, which is shown as "-".
                StringBuilder advFiled = new StringBuilder();
                for (String s : item.getAdvFiledList()) {
                    advFiled.append(s + "，");
                }
                String result = advFiled.toString();
                if(TextUtils.isEmpty(result)){
                    baseViewHolder.setText(R.id.advFiled, "-");
                }else{
                    result = result.substring(0, result.lastIndexOf("，"));
                    baseViewHolder.setText(R.id.advFiled, result);
                }
            }
        };
        lawyerRecycler.setAdapter(lawyerAdapter);
        lawyerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Logged-out users are sent to login. Quick repeat taps, rows with no position and a
            // fragment with no activity are ignored. Otherwise the detail screen opens with the
            // lawyer's name and id, fixed authenticated and settled flags and an origin tag, and
            // the click is tracked with the type, the name and "province city".
            if (UserInfoManager.getInstance().isLoggedIn()) {

                if (!ClickUtils.isFastClick()) {
                    if (position == -1) return;
                    if (getActivity() == null) return;
                    Bundle mBundle = new Bundle();
                    mBundle.putString("lawyerName", lawyerAdapter.getItem(position).getUserName());
                    mBundle.putString("lawyerId", lawyerAdapter.getItem(position).getLawyerId() + "");
                    mBundle.putBoolean("isAuthen", true);
                    mBundle.putBoolean("isSettleStatus", true);
                    mBundle.putString("lawyerType", "shouyeyouxuan");
                    readyGo(LawyerMatchDetailActivity.class, mBundle);
                    EventTracker.trackPreferredLawyerClick(type, lawyerAdapter.getItem(position).getUserName(),
                            lawyerAdapter.getItem(position).getProvince()+" "+lawyerAdapter.getItem(position).getCity());
                }


            } else {
                LoginActivity.startFromActivity(getActivity());
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lawyer_type;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    public Marker createPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, which the network callbacks check for null.
        unbinder.unbind();
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
        // The adapter is built before loadLawyers, so the reply has one to fill.
        setupRecycler();
        loadLawyers(type);
    }
}
