/*
 * Shows one company's feed of dynamics inside the enterprise detail screen: a header with company
 * info, a paged list, a two-level type filter panel, monitoring controls and a long-image share.
 * Each time the fragment becomes visible it asks the presenter for the company info and page 1 of
 * dynamics. The presenter answers through the EnterpriseView callbacks, and once both answers have
 * been counted the hosting activity is notified. The filter lists hold the same bean objects as
 * dynamicTypes, so taps recorded by the DynamicTypesCallback methods are what the confirm button
 * turns into type codes. EventBus events drive the monitoring badge and poster generation;
 * registration in bindViews is undone in onDestroyView.
 */
package com.galvorio.user.app.ui.lawyerservice.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.SpUtil;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.LongBitmapShareActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.DynamicItemViewHolder;
import com.galvorio.user.app.ui.lawyerservice.adapter.DynamicTypeAdapter;
import com.galvorio.user.app.ui.lawyerservice.adapter.DynamicTypesCallback;
import com.galvorio.user.app.ui.lawyerservice.bean.DetailSuccessBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DynamicTypesBean;
import com.galvorio.user.app.ui.lawyerservice.bean.EnterpriseResponse;
import com.galvorio.user.app.ui.lawyerservice.bean.LongBitmapDynamicBean;
import com.galvorio.user.app.ui.lawyerservice.bean.ProvinceBean;
import com.galvorio.user.app.ui.lawyerservice.bean.RiskReponse;
import com.galvorio.user.app.ui.main.activity.ClaimsMonitorActivity;
import com.galvorio.user.app.ui.main.bean.AddCompanyBean;
import com.galvorio.user.app.ui.main.bean.DiagnoseListResposeBean;
import com.galvorio.user.app.ui.main.bean.index.EnterprisePropertyBean;
import com.galvorio.user.app.ui.me.bean.DynamicInfoBean;
import com.galvorio.user.app.ui.me.bean.NewDynamicInfoBean;
import com.galvorio.user.app.ui.contract.EnterpriseContract;
import com.galvorio.user.app.ui.presenter.EnterpriseReportPresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.AppUtils;
import com.galvorio.user.app.utils.BitmapUtils;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ImageLoader2;
import com.galvorio.user.app.utils.ImageUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.utils.RecycleViewUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the presenter's view, receiving results through the show* callbacks, and as the
 * click callback for the two type lists in the filter panel.
 */
public class CompanyDynamicFragment extends BaseFragment<EnterpriseContract.EnterprisePresenter>
        implements EnterpriseContract.EnterpriseView, DynamicTypesCallback {

    /**
     * Arrow of the filter toggle; it switches between the down and up drawables whenever the panel
     * closes or opens.
     */
    @BindView(R.id.filterIv)
    ImageView filterIv;
    @BindView(R.id.filterTv)
    TextView filterTv;
    @BindView(R.id.moreSelect)
    RLinearLayout moreSelect;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(com.netease.nim.uikit.R.id.tagFlow)
    TagFlowLayout tagFlow;
    @BindView(R.id.logo)
    RoundedImageView logo;
    @BindView(R.id.updateTime)
    TextView updateTime;
    @BindView(R.id.isMonitorTv)
    TextView isMonitorTv;
    @BindView(R.id.rll_isMonitor)
    RLinearLayout rll_isMonitor;
    @BindView(R.id.rl_add_claims)
    RelativeLayout rl_add_claims;
    @BindView(R.id.addClaims)
    TextView addClaims;
    @BindView(R.id.closePop)
    ImageView closePop;


    /**
     * 已选中的类型标识符
     **/
    private String selectedTypeCodes = "";
    /** 是否还有更多数据 **/
    private boolean hasMore = false;
    /** 动态类型 **/
    private List<DynamicTypesBean> dynamicTypes;
    /**
     * Gets the rounded white background only while the panel is open; every close path sets it
     * back to null.
     */
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.rtv_reset)
    RTextView rtv_reset;
    @BindView(R.id.rtv_confirm)
    RTextView rtv_confirm;
    @BindView(R.id.rcy1)
    RecyclerView rcy1;
    @BindView(R.id.rcy2)
    RecyclerView rcy2;
    /**
     * Its visibility is the only record of whether the filter panel is open, and the moreSelect
     * toggle reads it.
     */
    @BindView(R.id.ll_panel)
    LinearLayout ll_panel;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Dimmed area behind the panel; tapping it closes the panel without applying the selection.
     */
    @BindView(R.id.transBg)
    View transBg;

    /**
     * 动态列表
     **/
    private RecyclerArrayAdapter<NewDynamicInfoBean> dynamicAdapter;
    /**
     * Mirrors the adapter's items, so shareLongPoster can read how many rows are loaded.
     */
    private List<NewDynamicInfoBean> dynamicList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyDesc)
    TextView emptyDesc;
    /**
     * Released in onDestroyView.
     */
    Unbinder unbinder;

    /** 公司名称 **/
    private String compName;

    /**
     * Both adapters receive this fragment as their callback, so taps in either list reach
     * onItemClick or onItemLongClick.
     */
    private DynamicTypeAdapter parentTypeAdapter;
    private DynamicTypeAdapter childTypeAdapter;
    /**
     * The helpers' setData is how the reset button and restoreCachedTypes refill the two lists.
     */
    private RecycleViewUtil parentTypeHelper;
    private RecycleViewUtil childTypeHelper;
    /**
     * Preferred over compName as the request key when non-empty, and compared with the poster
     * event id.
     */
    private String keyNo;


    /** 父级动态类型 **/
    private List<DynamicTypesBean> parentTypes = new ArrayList<>();
    /** 子级级动态类型 **/
    private List<DynamicTypesBean> childTypes = new ArrayList<>();


    /**
     * 请求分页大小
     **/
    private final int PAGE_SIZE = 20;
    /**
     * 当前页码
     **/
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_dynamic;
    }

    /**
     * Asks for page pageNo using the current filter codes and keyNo, or the company name when
     * keyNo is empty; the result arrives in showDynamicList.
     */
    private void requestDynamicList() {
        String name = ListUtils.isEmptyString(keyNo) ? compName : keyNo;
        presenter.getDynamicNew(selectedTypeCodes, null, name, 10, pageNo, PAGE_SIZE);
    }

    private void shareLongPoster(String id) {
        // Only the fragment whose keyNo equals the event id builds a poster; any other instance
        // ignores the event.
        if (keyNo.equals(id)) {
            // 开始生成长图
            HudManager.showLoading(getContext());
            // Capturing, merging and saving run on an IO thread, and the saved file path is
            // delivered back on the main thread.
            posterDisposable = Observable.just(recyclerView)
                    .subscribeOn(Schedulers.io())
                    .map(view -> {
                        // Captures at most the first five rows: three loaded items capture three
                        // rows, while twelve capture five.
                        if (dynamicList.size() > 0 && dynamicList.size() < 5) {
                            topBitmap = BitmapUtils.captureViewBitmap(view, dynamicList.size());
                        } else if (dynamicList.size() >= 5) {
                            topBitmap = BitmapUtils.captureViewBitmap(view, 5);
                        }
                        // With no items, an empty-state layout is inflated and captured at the
                        // header's width and 600 px tall.
                        if (dynamicList.size() == 0) {//为空，展示空页面
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_empty, null, false);
                            topBitmap = BitmapUtils.captureViewBitmap(emptyView, llTop.getWidth(), 600);
                        }
                        // 头部
                        Bitmap topBit = BitmapUtils.captureViewBitmap(llTop, llTop.getWidth(), llTop.getHeight());
                        // Stacks the header captured from llTop above the list image.
                        topBitmap = BitmapUtils.mergeBitmaps(topBit, topBitmap);
                        // The current milliseconds in the file name give each share a new PNG
                        // under the external storage root.
                        posterPath = Environment.getExternalStorageDirectory().getPath() + "/exampleco/longPoster" + System.currentTimeMillis() + ".png";

                        // 底部内容
                        bottomBitmap = BitmapUtils.captureViewBitmap(LayoutInflater.from(getContext()).inflate(R.layout.layout_share_bottom, null, false), llTop.getWidth(), 500);
                        // Appends the inflated footer layout, captured 500 px tall, below the
                        // header and list.
                        topBitmap = BitmapUtils.mergeBitmaps(topBitmap, bottomBitmap);
                        // The merged image is written as PNG, and the path becomes the value
                        // passed to the subscriber.
                        ImageUtils.saveBitmap(topBitmap, posterPath, Bitmap.CompressFormat.PNG);
                        return posterPath;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(posterPath -> {
                        // Opens the share screen with the file path stored under the "picname"
                        // extra.
                        HudManager.dismissLoading();
                        Intent intent = new Intent(getActivity(), LongBitmapShareActivity.class);
                        intent.putExtra("picname", posterPath);
                        startActivity(intent);
                    }, throwable -> {
                        // Failures are only logged, but the loading HUD is still dismissed so it
                        // does not stay on screen.
                        throwable.printStackTrace();
                        HudManager.dismissLoading();
                    });
        }
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        // Binding comes first because every listener and helper below uses the bound views.
        unbinder = ButterKnife.bind(this, view);
        // The arguments are expected to carry both compName and keyNo.
        compName = getArguments().getString("compName");
        keyNo = getArguments().getString("keyNo");
        // Paired with the unregister call in onDestroyView.
        EventBus.getDefault().register(this);

        // The helpers created here are later used by the reset button and by restoreCachedTypes.
        initDynamicRecycler();
        initTypeLists();

        // The banner button adds this company to monitoring; success is reported through
        // showEnterpriseSuccess.
        addClaims.setOnClickListener(v -> {
            HudManager.showLoading(getActivity());
            ArrayList<String> keys = new ArrayList<>();
            keys.add(compName);
            presenter.addMonitorCompany(keys);
        });
        // Closing the banner only hides it; monitoring state is untouched.
        closePop.setOnClickListener(v -> {
            rl_add_claims.setVisibility(View.GONE);
        });

        // Reset re-parses the cached type list and replaces dynamicTypes with new objects, which
        // discards selections made in the panel. selectedTypeCodes and the loaded list stay as
        // they are until confirm is pressed, and nothing happens when no cache exists.
        rtv_reset.setOnClickListener(v -> {
            String search = SpUtil.getString("dynamic_request_data", null);
            if (!ListUtils.isEmptyString(search)) {
                dynamicTypes = GsonHolder.getGson().fromJson(search, new TypeToken<List<DynamicTypesBean>>() {
                }.getType());
                parentTypes.clear();
                childTypes.clear();
                parentTypes.addAll(dynamicTypes);
                // Assumes the cached list has at least one parent; the child list shows the first
                // parent's children.
                childTypes.addAll(parentTypes.get(0).getChild());
                parentTypeHelper.setData(parentTypes);
                childTypeHelper.setData(childTypes);
            }
        });

        // Confirm does nothing until types have been loaded from the cache into dynamicTypes.
        rtv_confirm.setOnClickListener(v -> {
            if (!ListUtils.isEmptyList(dynamicTypes)) {
                StringBuilder sb = new StringBuilder();
                // A fully selected parent contributes only its own code; otherwise each selected
                // child is added. For example, parent A with all children selected and parent B
                // with B1 and B3 selected gives "A,B1,B3,".
                for (DynamicTypesBean bean : dynamicTypes) {
                    if (bean.isChildAllSelected()) {
                        sb.append(bean.getCode()).append(",");
                    } else {
                        for (DynamicTypesBean child : bean.getChild()) {
                            if (child.isSelect()) {
                                sb.append(child.getCode()).append(",");
                            }
                        }
                    }
                }
                // The trailing comma is kept, and an empty selection produces an empty string.
                selectedTypeCodes = sb.toString();
                // Same closing styling as the transBg and moreSelect handlers; the three blocks
                // must stay in sync.
                ll_filter.setBackground(null);
                ll_panel.setVisibility(View.GONE);
                moreSelect.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                filterTv.setTextColor(Color.parseColor("#242A32"));
                filterIv.setImageResource(R.drawable.ic_enterprise_down);
                llTop.setBackgroundResource(R.drawable.shape_bottom_half_rect_white_8dp_bg);

                // Resetting to page 1 makes showDynamicList replace the list instead of appending
                // to it.
                pageNo = 1;
                requestDynamicList();
            }
        });

        transBg.setOnClickListener(v -> {
            ll_filter.setBackground(null);
            ll_panel.setVisibility(View.GONE);
            moreSelect.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            filterTv.setTextColor(Color.parseColor("#242A32"));
            filterIv.setImageResource(R.drawable.ic_enterprise_down);
            llTop.setBackgroundResource(R.drawable.shape_bottom_half_rect_white_8dp_bg);
        });

        // The label text serves as the state. It equals this literal only after onMessageEvent
        // applied the not-monitored style, so the tap requests monitoring; otherwise it opens
        // ClaimsMonitorActivity.
        rll_isMonitor.setOnClickListener(v -> {
            if (isMonitorTv.getText().toString().equals("监测TA")) {
                HudManager.showLoading(getActivity());
                ArrayList<String> keys = new ArrayList<>();
                keys.add(compName);
                presenter.addMonitorCompany(keys);
            } else {//监测中-》已监测页
                readyGo(ClaimsMonitorActivity.class);
            }
        });
        // Toggles the panel, using ll_panel's visibility to decide between closing and opening.
        moreSelect.setOnClickListener(v -> {
            if (ll_panel.getVisibility() == View.VISIBLE) {
                ll_filter.setBackground(null);
                ll_panel.setVisibility(View.GONE);
                moreSelect.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
                filterTv.setTextColor(Color.parseColor("#242A32"));
                filterIv.setImageResource(R.drawable.ic_enterprise_down);
                llTop.setBackgroundResource(R.drawable.shape_bottom_half_rect_white_8dp_bg);
            } else {
                // Opening highlights the toggle and gives llTop a plain white background, so the
                // header joins the panel below it.
                ll_filter.setBackground(getResources().getDrawable(R.drawable.shape_bottom_half_rect_white_8dp_bg));
                ll_panel.setVisibility(View.VISIBLE);
                moreSelect.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
                filterTv.setTextColor(Color.parseColor("#0265D9"));
                filterIv.setImageResource(R.drawable.ic_enterprise_up);
                llTop.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        });
    }

    @Override
    public void showEnterpriseSuccess(Object o) {
        // Posts two AddCompanyBean events built with 0, one of them carrying the company name;
        // subscribers, including onMessageEvent here, receive them.
        EventBus.getDefault().post(new AddCompanyBean(0, compName));
        EventBus.getDefault().post(new AddCompanyBean(0));
        ToastUtil.show("添加成功");
    }

    /** 长图的Bitmap **/
    private Bitmap topBitmap = null;

    /** 分享的Bitmap保存地址 **/
    private String posterPath;
    /**
     * Holds the running poster job so onDestroyView can cancel it.
     */
    private Disposable posterDisposable;
    /**
     * Counts finished first loads (company info and first dynamics page). It is never reset here,
     * so handleDetailSuccess fires at most once per fragment instance.
     */
    private int loadedStepCount = 0;

    /**
     * Despite its name, this also reloads the enterprise info and the first page of dynamics on
     * every visible lazy load, before the cached types are restored.
     */
    private void restoreCachedTypes() {
        //企业信息
        presenter.getEnterpriseInfo(compName, keyNo);
        //动态
        pageNo = 1;
        // pageNo is set to 1 just before, so the response replaces any list already shown.
        requestDynamicList();
        // Reads the cached JSON list of all dynamic types; without a cache the filter panel stays
        // empty.
        String search = SpUtil.getString("dynamic_request_data", null);//读取缓存的全部动态类型
        if (!ListUtils.isEmptyString(search)) {
            dynamicTypes = GsonHolder.getGson().fromJson(search, new TypeToken<List<DynamicTypesBean>>() {
            }.getType());
            parentTypes.clear();
            childTypes.clear();
            parentTypes.addAll(dynamicTypes);
            // Same assumption as reset: at least one parent type must be present.
            childTypes.addAll(parentTypes.get(0).getChild());
            parentTypeHelper.setData(parentTypes);
            childTypeHelper.setData(childTypes);
        }
    }

    @Override
    protected void lazyLoad(boolean isVisibleToUser) {
        // Every time the fragment becomes visible, the header, the first page and the type lists
        // are reloaded; becoming invisible only runs the base behaviour.
        super.lazyLoad(isVisibleToUser);
        if (isVisibleToUser) {
            restoreCachedTypes();
        }
    }

    private void initDynamicRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // Every view type gets a DynamicItemViewHolder bound to the hosting activity.
        dynamicAdapter = new RecyclerArrayAdapter<NewDynamicInfoBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new DynamicItemViewHolder(parent, getActivity());
            }
        };
        recyclerView.setAdapter(dynamicAdapter);
        // Adds a load-more footer; onMoreShow runs when that footer scrolls into view.
        dynamicAdapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // hasMore comes from the size of the last page. pageNo is advanced before the
                // request, so showDynamicList appends the result.
                if (hasMore) {
                    pageNo++;
                    requestDynamicList();
                } else {
                    // Without more pages the footer is stopped so it no longer triggers loads.
                    dynamicAdapter.stopMore();
                }
            }

            @Override
            public void onMoreClick() {

            }
        });
        dynamicAdapter.setOnItemClickListener(position -> {
            // Skips negative positions.
            if (position > -1) {
                // Items without a route are not clickable.
                if (ListUtils.isEmptyString(dynamicAdapter.getItem(position).getRoute())) {
                    return;
                }
                String region = "";
                // The region label comes from the first case type whose id equals the item's
                // infoType as a string; it stays empty when none matches.
                for (ProvinceBean bean : AppHelper.getAllCaseTypes()) {
                    if (String.valueOf(dynamicAdapter.getItem(position).getInfoType()).equals(bean.id)) {
                        region = bean.province;
                        break;
                    }
                }
                // isVip is "Y" exactly when vipSign equals "0", and "N" otherwise; this requires
                // user info to be present.
                String isVip = "0".equals(UserInfoManager.getInstance().getUserInfo().userExt.vipSign) ? "Y" : "N";
                // The page address is the item's route plus its tn, rowkey and id, the session id,
                // the VIP flag and a fixed source marker; the region is passed along to the web
                // view.
                String rl = "https://m.exampleco.example/wx-mobile/newMobile/#/" + dynamicAdapter.getItem(position).getRoute() + "?tn=" + dynamicAdapter.getItem(position).getTn() + "&rowkey=" + dynamicAdapter.getItem(position).getRowkey() + "&sessionId=" + UserInfoManager.getInstance().getUserInfo().sessionId + "&dynamicId=" + dynamicAdapter.getItem(position).getId() + "&isVip=" + isVip + "&fromBusiness=dynamic";
                CommonWebViewActivity.start(getActivity(), rl, region);
            }
        });
    }

    private void initTypeLists() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcy1.setLayoutManager(manager);
        LinearLayoutManager manager2 = new LinearLayoutManager(getActivity());
        rcy2.setLayoutManager(manager2);
        // A 1 dp divider, drawn on the parent list only and not after its last item.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#F2F6F9"), ScreenUtil.dip2px(1), 0, 0);
        divider.setDrawLastItem(false);
        rcy1.addItemDecoration(divider);
        // Both adapters start empty and are filled later through the helpers' setData.
        parentTypeAdapter = new DynamicTypeAdapter(getActivity(), new ArrayList<>(), this);
        parentTypeHelper = new RecycleViewUtil<DynamicTypesBean>(null, rcy1, parentTypeAdapter, false, (position, data) -> {

        });
        childTypeAdapter = new DynamicTypeAdapter(getActivity(), new ArrayList<>(), this);
        childTypeHelper = new RecycleViewUtil<DynamicTypesBean>(null, rcy2, childTypeAdapter, false, (position, data) -> {

        });
    }

    @Override
    public void showEnterpriseInfo(EnterpriseResponse o) {
        // Marks the fragment prepared before any content is applied.
        this.isPrepared = true;
        // Without a usable response, the header falls back to the arguments: the logo comes from
        // keyNo, the name from compName and the update time from the current time.
        if (o == null || o.getCompanyConciseVO() == null) {
            logoUrl = "https://oss.exampleco.example/bigdata/companyLogo/" + keyNo  + ".jpg";
            ImageLoader2.loadImage(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);
            companyName.setText(compName);
            updateTime.setText("更新时间" + DateUtils.getCurrentDateTime());
        } else {
            try {
                // The logo address is built from the response's keyNo; the default icon shows
                // until the image loads.
                logoUrl = "https://oss.exampleco.example/bigdata/companyLogo/" + o.getCompanyConciseVO().getKeyNo() + ".jpg";
                ImageLoader2.loadImage(logo.getContext(), logoUrl, logo, R.drawable.icon_company_default);
                // An empty returned name falls back to compName.
                companyName.setText(TextUtils.isEmpty(o.getCompanyConciseVO().getName()) ? compName : o.getCompanyConciseVO().getName());
                if (!TextUtils.isEmpty(o.getCompanyConciseVO().getCrawledTime())) {
                    // The crawled time is reduced from the full date-time pattern to the date-only
                    // pattern.
                    updateTime.setText("更新时间：" + DateUtils.formatDate(o.getCompanyConciseVO().getCrawledTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
                } else {
                    updateTime.setText("更新时间" + DateUtils.getCurrentDateTime());
                }
            } catch (Exception e) {
                // Exceptions here are only logged, and the load step below is still counted.
                e.printStackTrace();
            }
        }
        // One of the two steps needed before the host activity is notified.
        notifyLoadStepDone();

        // Reattached on every call; a long press copies the displayed name and shows a toast when
        // the copy succeeds.
        companyName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AppUtils.copyText(getContext(), companyName.getText().toString())) {
                    ToastUtil.show("公司名称已复制到剪贴板");
                }
                return true;
            }
        });

    }

    /**
     * Called once for the header and once for each first-page dynamics response, including an
     * empty one.
     */
    private void notifyLoadStepDone() {
        loadedStepCount++;
        // Fires only when the count reaches exactly 2. The host must be EnterpriseDetailActivity,
        // which receives the name, logoUrl, keyNo and the value 1.
        if (loadedStepCount == 2) {
            //企业信息和动态列表都返回后通知详情页
            ((EnterpriseDetailActivity) getActivity()).handleDetailSuccess(new DetailSuccessBean(compName, logoUrl, keyNo, 1));

        }
    }

    @Override
    public void showEnterpriseUpdated(Object o) {

    }

    @Override
    public void showEnterpriseProperty(EnterprisePropertyBean o) {

    }

    @Override
    public void showEnterpriseInfoWithTag(EnterpriseResponse response, String tag) {

    }

    @Override
    public void showReportId(Long o) {

    }

    @Override
    public void showDiagnoseList(DiagnoseListResposeBean o) {

    }

    @Override
    public void showEnterpriseCourtList(String o) {

    }

    @Override
    public void showEnterpriseRisks(ArrayList<RiskReponse> list) {

    }

    @Override
    public EnterpriseContract.EnterprisePresenter createPresenter() {
        // The presenter reports its results back through this fragment's show* methods.
        return new EnterpriseReportPresenter(getActivity(), this);
    }

    @Override
    public void showDynamicList(List<NewDynamicInfoBean> list) {
        if (!ListUtils.isEmptyList(list)) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyDesc.setVisibility(View.GONE);
            // A non-empty first page counts as a load step and replaces the old content in both
            // the adapter and dynamicList.
            if (pageNo == 1) {
                notifyLoadStepDone();
                dynamicAdapter.clear();
                dynamicList.clear();
            }
            dynamicAdapter.addAll(list);
            dynamicList.addAll(list);
            // A full page means more may follow: 20 items give 20 % 20 == 0, so hasMore is true,
            // while 7 items make it false.
            hasMore = list.size() % PAGE_SIZE == 0;
        } else if (pageNo > 1) {//加载更多无数据时保留已有列表
            dynamicAdapter.stopMore();
        } else {//等于0展示空页面
            // An empty first page still counts as a load step and switches to the empty
            // description.
            notifyLoadStepDone();
            recyclerView.setVisibility(View.GONE);
            emptyDesc.setVisibility(View.VISIBLE);
            dynamicAdapter.stopMore();
        }
    }

    @Override
    public void showDynamicInfos(ArrayList<DynamicInfoBean> list) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are released and the EventBus subscription ends together with the view.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        // Cancelling the job stops its subscriber from running, so the HUD it would dismiss is
        // dismissed here.
        if (posterDisposable != null && !posterDisposable.isDisposed()) {
            posterDisposable.dispose();
            HudManager.dismissLoading();
        }
        // The poster bitmaps are recycled and cleared; the next share assigns new ones.
        if (topBitmap != null) {
            topBitmap.recycle();
            topBitmap = null;
        }
        if (bottomBitmap != null) {
            bottomBitmap.recycle();
            bottomBitmap = null;
        }
    }

    /**
     * Status 0 hides the add banner and shows the monitoring style with a blue border; any other
     * status shows the banner, the monitor-TA label with its icon, and a transparent border.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddCompanyBean bean) {
        rl_add_claims.setVisibility(bean.getStatus() == 0 ? View.GONE : View.VISIBLE);
        if (bean.getStatus() == 0) {
            isMonitorTv.setText("监测中..");
            isMonitorTv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            rll_isMonitor.getHelper().setBackgroundColorNormal(Color.parseColor("#ffffff"));
            rll_isMonitor.getHelper().setBorderColorNormal(Color.parseColor("#0265D9"));
            rll_isMonitor.getHelper().setBorderWidthNormal(ScreenUtil.dip2px(1));
        } else {
            isMonitorTv.setText("监测TA");
            isMonitorTv.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_enterprise_small_jiance), null, null, null);
            rll_isMonitor.getHelper().setBackgroundColorNormal(Color.parseColor("#F2F6F9"));
            rll_isMonitor.getHelper().setBorderColorNormal(Color.parseColor("#00000000"));
            rll_isMonitor.getHelper().setBorderWidthNormal(ScreenUtil.dip2px(1));
        }
    }

    /**
     * 长图底部的Bitmap
     **/
    private Bitmap bottomBitmap = null;
    /**
     * logo地址
     **/
    private String logoUrl = "";

    /**
     * Poster requests check storage access by OS version. From Android 11 all-files access is
     * needed, and without it a dialog leads to its settings page. API 23 through 29 ask for
     * runtime storage permission through requestPermission, and older versions share directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LongBitmapDynamicBean bean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                shareLongPoster(bean.getId());
            } else {
                new androidx.appcompat.app.AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip_11).setPositiveButton(R.string.setting, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                    startActivityForResult(intent, 16061);
                }).setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().show();
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            requestPermission(() -> {
                shareLongPoster(bean.getId());
            }, "保存长图，需允许获取文件存储使用权限", UserUtils.STORAGE_PERMISSIONS);
        } else {
            shareLongPoster(bean.getId());
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When permissions are denied, a dialog offers the app's details settings; the activity
        // starts that screen, so the activity receives the result.
        new AlertDialog.Builder(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert).setMessage(R.string.perm_tip).setPositiveButton(R.string.setting, (dialog, which) -> {
            dialog.dismiss();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
            getActivity().startActivityForResult(intent, 16061);

        }).setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        }).create().show();
    }

    /**
     * A level "1" tap shows that parent's children, toggles the parent and copies its new state to
     * every child. A level "2" tap toggles the child, and the parent is selected only while at
     * least one child is, so deselecting the last selected of three children unselects the parent.
     * position must index parentTypes; the clicked flag stays on the tapped item only.
     */
    @Override
    public void onItemClick(DynamicTypesBean bean, int position) {
        bean.setClicked(true);
        if ("1".equals(bean.getLevel())) {
            childTypes.clear();
            childTypes.addAll(parentTypes.get(position).getChild());
            bean.setSelect(!bean.isSelect());
            //只能有一个点击
            for (DynamicTypesBean type : parentTypes) {
                if (!(type.getCode().equals(bean.getCode()))) {
                    type.setClicked(false);
                }
            }
            parentTypeAdapter.notifyDataSetChanged();
            for (DynamicTypesBean chi : childTypes) {
                chi.setSelect(bean.isSelect());
            }
            childTypeAdapter.notifyDataSetChanged();
        } else if ("2".equals(bean.getLevel())) {
            bean.setSelect(!bean.isSelect());
            int selectSum = 0;
            for (DynamicTypesBean child : childTypes) {
                if (!(child.getCode().equals(bean.getCode()))) {
                    child.setClicked(false);
                }
                if (child.isSelect()) {
                    selectSum++;
                }
            }
            childTypeAdapter.notifyDataSetChanged();
            for (DynamicTypesBean parent : parentTypes) {
                if ((parent.getCode().equals(bean.getParentCode()))) {
                    parent.setSelect(selectSum > 0);
                    break;
                }
            }
            parentTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same highlight and child-list switch as onItemClick, but no selection state changes.
     */
    @Override
    public void onItemLongClick(DynamicTypesBean bean, int position) {
        bean.setClicked(true);
        if ("1".equals(bean.getLevel())) {
            childTypes.clear();
            childTypes.addAll(parentTypes.get(position).getChild());
            childTypeAdapter.notifyDataSetChanged();
            //只能有一个点击
            for (DynamicTypesBean type : parentTypes) {
                if (!(type.getCode().equals(bean.getCode()))) {
                    type.setClicked(false);
                }
            }
            parentTypeAdapter.notifyDataSetChanged();
        } else if ("2".equals(bean.getLevel())) {
            for (DynamicTypesBean child : childTypes) {
                if (!(child.getCode().equals(bean.getCode()))) {
                    child.setClicked(false);
                }
            }
            childTypeAdapter.notifyDataSetChanged();
        }
    }

}
