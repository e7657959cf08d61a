/*
 * Shows a read-only list of attachment links and a description, both passed in the launching
 * Intent. initView binds the views, sets the title and builds a non-scrolling list with its
 * adapter. initData then splits the comma-separated "resultAttach" extra into CaseAttachmentBean
 * rows, or shows the empty state, and fills in the description. initData uses the adapter that
 * initRecycler creates, so initView must run first. Tapping the back arrow closes the screen.
 */
package com.galvorio.user.app.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.LogUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.casecenter.bean.CaseAttachmentBean;
import com.galvorio.user.app.ui.home.adapter.EntrustAttachItemViewHolder;
import com.galvorio.user.app.utils.ClickUtils;

import java.util.ArrayList;

public class CheckAttachActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.desc)
    TextView descTv;
    @BindView(R.id.recycler)
    EasyRecyclerView recycler;
    private RecyclerArrayAdapter<CaseAttachmentBean> adapter;

    private void initRecycler() {
        // The list does not scroll on its own; it is laid out in full inside the page
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recycler.setLayoutManager(layoutManager);
        // Each row is drawn by EntrustAttachItemViewHolder, which gets this activity as its
        // context.
        adapter = new RecyclerArrayAdapter<CaseAttachmentBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new EntrustAttachItemViewHolder(parent, CheckAttachActivity.this);
            }
        };
        recycler.setAdapterWithProgress(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        String resultAttach = getIntent().getStringExtra("resultAttach");
        String desc = getIntent().getStringExtra("desc");
        LogUtil.log(resultAttach);
        if (!TextUtils.isEmpty(resultAttach)) {
            String[] split = resultAttach.split(",");
            ArrayList<CaseAttachmentBean> list = new ArrayList<>();
            for (int j = 0; j < split.length; j++) {
                // The name is the text from the last slash on, slash included: "files/a/b.pdf"
                // gives "/b.pdf". With no slash, lastIndexOf returns -1, Math.max turns it into 0,
                // and the whole entry becomes the name. The full entry is passed as the link.
                list.add(new CaseAttachmentBean("", split[j].substring(Math.max(0, split[j].lastIndexOf("/"))), 0, "", split[j], "", ""));
            }
            adapter.addAll(list);
        } else {
            // A null or empty extra shows the recycler's empty view instead of rows.
            recycler.showEmpty();
        }
        if (TextUtils.isEmpty(desc)) {
            // A missing description shows the placeholder "暂无" (none yet).
            descTv.setText("暂无");
        } else {
            descTv.setText(desc);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("查看承接信息");
        initRecycler();
    }

    @OnClick({R.id.iv_title_left})
    public void onViewClicked(View view) {
        // Taps that ClickUtils counts as too fast are dropped, so a rapid double tap cannot call
        // finish twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_check_attach;
    }

    @Override
    public Marker initPresenter() {
        // There is no presenter, because this screen only renders data from the Intent.
        return null;
    }
}
