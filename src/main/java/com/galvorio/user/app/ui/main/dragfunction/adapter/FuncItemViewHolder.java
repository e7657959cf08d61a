/*
 * Renders one section of the function page: a header with the section's project name and, under
 * it, a grid of child entries. renderChildren builds that grid from a fresh RecyclerArrayAdapter
 * of FuncChildItemViewHolder cells. Before the grid is built, setData drops one entry that depends
 * on the user's identity from UserUtils. A tap on a child cell goes to the OnChildClickListener
 * given at construction, together with the tapped child entity.
 */
package com.galvorio.user.app.ui.main.dragfunction.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.ui.main.dragfunction.entity.NewMenuEntity;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

public class FuncItemViewHolder extends BaseViewHolder<NewMenuEntity> {

    private RecyclerView childRecycler;
    private Activity activity;
    private TextView titleView;
    //点击事件接口
    private OnChildClickListener childClickListener;

    public FuncItemViewHolder(ViewGroup parent, Activity activity, OnChildClickListener onChildClickListener) {
        super(parent, R.layout.item_func);
        this.childClickListener = onChildClickListener;
        bindViews(activity);
    }

    // 控件关联、初始化
    private void bindViews(Activity activity) {

        this.activity = activity;
        titleView = $(R.id.titleName);
        childRecycler = $(R.id.childRecycler);
    }
    @Override
    public void setData(NewMenuEntity data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        // A section with no children hides its header and detaches the grid adapter, so a recycled
        // holder shows nothing left over from an earlier section.
        if(ListUtils.isEmpty(data.getItems())){//没有子节点
            titleView.setVisibility(View.GONE);
            childRecycler.setAdapter(null);
        }else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(data.getProjectName());


            NewMenuEntity.NewMenuChildEntity xxTag = null;
            //根据用户身份去除智能普法和找律师
            if (UserUtils.isLawyerIdentity() == false) {//一般用户移除找律师功能
                for (NewMenuEntity.NewMenuChildEntity childEntity : data.getItems()) {
                    if ("找律师".equals(childEntity.getTitle())) { //找律师标签
                        xxTag = childEntity;
                        break;
                    }
                }

                if (xxTag != null) {
                    data.getItems().remove(xxTag);
                }
            } else {
                for (NewMenuEntity.NewMenuChildEntity childEntity : data.getItems()) {
                    if ("智能普法".equals(childEntity.getTitle())) {//智能普法标签
                        xxTag = childEntity;
                        break;
                    }
                }

                if (xxTag != null) {
                    data.getItems().remove(xxTag);
                }
            }
            renderChildren(activity,childRecycler,data.getItems(),data.getProjectName());
        }
    }


    private void renderChildren(Activity mActivity, RecyclerView recyclerView, List<NewMenuEntity.NewMenuChildEntity> items, String projectName) {
        // The grid has two columns by default; the 计算器 section gets four, to fit the compact
        // calculator cells of FuncChildItemViewHolder.
        int spanCount = 2;

        if("计算器".equals(projectName)){
            spanCount = 4;
        }
        // Vertical scrolling is turned off so the grid does not scroll on its own inside the outer
        // list.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(mActivity, spanCount) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(mGridLayoutManager);

        // A new layout manager and a new adapter are made on every bind, so the grid never keeps
        // entries from the section this holder showed before.
        RecyclerArrayAdapter mAdapter = new RecyclerArrayAdapter<NewMenuEntity.NewMenuChildEntity>(mActivity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FuncChildItemViewHolder(parent, mActivity);
            }
        };

        recyclerView.setAdapter(mAdapter);

        // The position is checked against -1 before the item is fetched; the listener receives the
        // child entity, not its index.
        mAdapter.setOnItemClickListener(position -> {
            if (position > -1) {
                if(childClickListener != null ){
                    childClickListener.onChildClick((NewMenuEntity.NewMenuChildEntity) mAdapter.getItem(position));
                }
            }
        });
        // Items are added only after the adapter and its click listener are attached.
        mAdapter.addAll(items);
    }


    //点击监听事件
    public interface OnChildClickListener{
        /**
         * Implemented by whoever builds this holder, to react to a tapped child entry.
         */
        void onChildClick(NewMenuEntity.NewMenuChildEntity data);
    }
}
