/*
 * Screen listing every function group from the weapon.json asset. initView sets the title and back
 * button and attaches a vertical list whose adapter makes FuncItemViewHolder rows. It then parses
 * the asset into NewMenuEntity groups and adds them. A tapped child is routed through
 * AppHelper.navigateByFunctionCode with its title and id.
 */
package com.galvorio.user.app.ui.main.dragfunction.ui;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.dragfunction.adapter.FuncItemViewHolder;
import com.galvorio.user.app.ui.main.dragfunction.entity.NewMenuEntity;
import com.galvorio.user.app.utils.AppHelper;
import com.galvorio.user.app.utils.ListUtils;

import java.util.List;

/**
 * Every function group of the home tab's tools (the "weapon.json" asset), each with its entries;
 * tapping an entry opens that function.
 */
public class AllFunctionActivity extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_all_function;
    }

    @Override
    public Marker initPresenter() {
        // No presenter; the screen only reads a local asset.
        return null;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_center)).setText("全部功能");
        // The back arrow just closes the screen.
        findViewById(R.id.ll_title_left).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // An anonymous adapter that overrides only holder creation, so every view type gets the
        // same holder.
        RecyclerArrayAdapter<NewMenuEntity> adapter = new RecyclerArrayAdapter<NewMenuEntity>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FuncItemViewHolder(parent, AllFunctionActivity.this,
                        child -> AppHelper.navigateByFunctionCode(AllFunctionActivity.this, child.getTitle(), child.getId()));
            }
        };
        // The adapter is attached before data is added, so the later addAll refreshes the list
        // that is already shown.
        recycler.setAdapter(adapter);
        List<NewMenuEntity> groups = GsonHolder.getGson().fromJson(GsonHolder.readAssetJson(this, "weapon.json"),
                new TypeToken<List<NewMenuEntity>>() {
                }.getType());
        // Guarded by ListUtils.isEmpty, so nothing is added when the asset yields no groups.
        if (!ListUtils.isEmpty(groups)) adapter.addAll(groups);
    }
}
