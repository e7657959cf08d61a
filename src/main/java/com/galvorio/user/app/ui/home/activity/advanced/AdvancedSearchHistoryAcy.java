/*
 * Shows the user's saved advanced-search templates in a list and lets them open, rename, delete or
 * clear them. initView binds the views, wires the top bar, builds the adapter and its click
 * listeners, then fires refreshTitle and loadHistory. Every server call goes through ApiService,
 * and its observer updates the shared adapter or the top-bar title when the result arrives.
 * Deleting one entry refetches both the list and the count, while clearing resets them locally
 * without another request. Tapping an entry parses its stored JSON into a search request and opens
 * the result screen with it.
 */
package com.galvorio.user.app.ui.home.activity.advanced;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.DialogUtil;
import com.minevan.base.utils.StringUtils;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.ApiService;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.advanced.AdvHistoryReq;
import com.galvorio.user.app.ui.home.bean.advanced.AdvHistoryRes;
import com.galvorio.user.app.ui.home.bean.advanced.AdvancedSearchRequestBean;
import com.galvorio.user.app.utils.DateUtils;
import com.galvorio.user.app.utils.ListUtils;
import com.galvorio.user.app.widget.dialog.InputTextDialog;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 高级搜索历史页
 */
public class AdvancedSearchHistoryAcy extends BaseActivity {
    @BindView(R.id.topBar)
    TopBar topBar;
    @BindView(R.id.rcv)
    RecyclerView rcv;

    /**
     * Created in initView and read by every load, clear and click callback, so none of those may
     * run before initView has built it.
     */
    BaseQuickAdapter<AdvHistoryRes, BaseViewHolder> adapter;

    @Override
    protected int initContentView() {
        return R.layout.acy_advanced_search_history;
    }


    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * Removes one template by its server id after the user confirms. A true reply triggers two
     * fresh requests, one for the list and one for the count shown in the title.
     */
    private void deleteHistory(Integer id){
        DialogUtil.showLoading();
        ServiceFactory.getInstance().create(ApiService.class).deleteSearchHistory(id)
                .compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        // Only a true reply refreshes the screen; false leaves the list and title
                        // as they were.
                        if (aBoolean) {
                            loadHistory();
                            refreshTitle();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Empties every template on the server. On a true reply it sets the plain title and an empty
     * list directly instead of refetching, so the empty view appears.
     */
    private void clearHistory(){
        ServiceFactory.getInstance().create(ApiService.class).clearSearchHistory()
                .compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean aBoolean) {
                        if (aBoolean) {
                            topBar.setTv_middle("我的模板");
                            adapter.replaceData(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }



    /**
     * Fetches all templates and hands them to the adapter. An empty list and a null payload both
     * end as an empty list, which makes the adapter show the empty view set up in initView.
     */
    final void loadHistory(){
        ServiceFactory.getInstance().create(ApiService.class).getSearchHistory()
                .compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<List<AdvHistoryRes>>() {
                    @Override
                    public void onDataCallback(List<AdvHistoryRes> result) {
                        if (ListUtils.isEmptyList(result)) {
                            adapter.replaceData(new ArrayList<>());
                        }else {
                            adapter.setNewData(result);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                        adapter.replaceData(new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Asks the server for the template count and writes it into the top-bar title.
     */
    private void refreshTitle(){
        ServiceFactory.getInstance().create(ApiService.class).getSearchHistoryCount()
                .compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                .subscribe(new BaseBeanObserver<Integer>() {
                    @Override
                    public void onDataCallback(Integer result) {
                        // A positive count is appended in brackets, so 3 gives the title followed
                        // by (3); a count of zero or below keeps the plain title.
                        if (StringUtils.isNotEmpty(result) && result > 0) {
                            topBar.setTv_middle("我的模板("+result+")");
                        }else {
                            topBar.setTv_middle("我的模板");
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }

                    @Override
                    public void onNullDataCallBack() {
                        topBar.setTv_middle("我的模板");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {
        // Binding must come first because every later step reads topBar and rcv.
        ButterKnife.bind(this);

        // The right-hand top-bar action clears the whole history.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View rightView) {
                super.onRightClick(rightView);
                clearHistory();
            }
        });

        rcv.setLayoutManager(new LinearLayoutManager(this));
        // A transparent 12dp divider only spaces the rows; setDrawLastItem(false) leaves no gap
        // after the last one.
        DividerDecoration divider = new DividerDecoration(Color.parseColor("#00000000"), ScreenUtil.dip2px(12f), 0, 0);
        divider.setDrawLastItem(false);
        rcv.addItemDecoration(divider);

        adapter = new BaseQuickAdapter<AdvHistoryRes, BaseViewHolder>(R.layout.item_advanced_search_his) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, AdvHistoryRes item) {
                holder.setText(R.id.adv_tv_name, item.getAlias());
                holder.setText(R.id.time, DateUtils.format(item.getTimeCreated(),"yyyy-MM-dd HH:mm"));
                TextView tvCondition = holder.getView(R.id.condition);
                String info = item.getDisplayInfo();
                // A missing condition text or a lone dash hides the line with INVISIBLE, which
                // keeps its space, so the row height does not change.
                if(ListUtils.isEmptyText(info) || "-".equals(info)){
                    tvCondition.setVisibility(View.INVISIBLE);
                }else {
                    tvCondition.setVisibility(View.VISIBLE);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append("筛选条件："+info);
                    // Characters 0 to 5 cover the five-character label prefix, so only that label
                    // is grey and the condition text after it keeps the view's own color.
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#64696E")),0,5,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCondition.setText(spannableStringBuilder);
                }
                // Registering these two child ids routes taps on the name and on the delete icon
                // to onItemChildClick rather than onItemClick.
                holder.addOnClickListener(R.id.adv_tv_name,R.id.adv_iv_delete);
            }
        };
        rcv.setAdapter(adapter);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.case_center_empty_layout,null);
        ((TextView) emptyView.findViewById(R.id.tv_case_empty)).setText("暂无搜索记录");
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored history string holds JSON for a full search request; it is parsed
                // here and passed to the result screen under the key data.
                AdvancedSearchRequestBean requestBean = GsonHolder.getGson().fromJson(AdvancedSearchHistoryAcy.this.adapter.getItem(position).getHistoryInfo(),new TypeToken<AdvancedSearchRequestBean>(){}.getType());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",requestBean);
                readyGo(AdvancedSearchResultAcy.class,bundle);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looked up once here so the delete and rename paths both act on the tapped
                // entry's server id.
                AdvHistoryRes history = AdvancedSearchHistoryAcy.this.adapter.getItem(position);
                switch (view.getId()){
                    case R.id.adv_iv_delete:
                        // Deletion runs only from the confirm callback; cancelling leaves the
                        // entry untouched.
                        DialogUtil.showConfirmDialog(AdvancedSearchHistoryAcy.this,
                                "确定要删除此模板吗？", "删除后不可恢复",
                                "确定删除", "取消", Color.parseColor("#919498"), Color.parseColor("#1775FF"),
                                false, false, new DialogUtil.DialogCallback() {
                                    @Override
                                    public void onConfirmListener() {
                                        deleteHistory(history.getId());
                                    }
                                });
                        break;
                    case R.id.adv_tv_name:
                        // Renaming sends the entered alias with the same id. The reply goes to
                        // ModifyTemplateCallback rather than to loadHistory, so this code does not
                        // reload the list itself.
                        new InputTextDialog(AdvancedSearchHistoryAcy.this,"保存模板",(name)->{
                            AdvHistoryReq req = new AdvHistoryReq();
                            req.setAlias(name);
                            req.setId(history.getId());
                            ServiceFactory.getInstance().create(ApiService.class).renameSearchHistory(req)
                                    .compose(RxSchedulers.applySchedulers()).compose(bindToLife())
                                    .subscribe(new ModifyTemplateCallback(AdvancedSearchHistoryAcy.this));
                        }).show();
                        break;
                }
            }
        });

        // The count and the list load as two independent requests, so either reply may arrive
        // first.
        refreshTitle();
        loadHistory();
    }
}
