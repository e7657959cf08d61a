/*
 * Each time the view is built, parses the type list from the asset JSON with Gson and shows it in
 * a four-column grid. Tapping a cell closes the dialog and passes the tapped type to the search
 * activity's onOrganTypeSelected.
 */
package com.galvorio.user.app.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.activity.organ.OrganSearchByTypeActivity;
import com.galvorio.user.app.ui.lawyerservice.adapter.OrganTypeAdapter;
import com.galvorio.user.app.ui.lawyerservice.bean.OrganTypeBean;
import com.minevan.base.dialog.BaseDialog;
import com.minevan.base.json.GsonHolder;

import java.util.List;

/**
 * 机构类型选择（类型表来自 assets 的 organlist），选中后交给机构搜索页
 */
public class OrganTypeDialog extends BaseDialog {

    /**
     * Receives the selection. It is held for as long as the dialog lives.
     */
    private final OrganSearchByTypeActivity activity;

    public OrganTypeDialog(Context context, OrganSearchByTypeActivity activity, String currentName) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View getView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_organ_type, null);
        // The TypeToken keeps the generic element type, which is erased at runtime. Without it
        // Gson would fill the list with maps instead of OrganTypeBean objects.
        List<OrganTypeBean> types = GsonHolder.getGson().fromJson(GsonHolder.getJson(context, "organlist"),
                new TypeToken<List<OrganTypeBean>>() {
                }.getType());
        OrganTypeAdapter adapter = new OrganTypeAdapter(context, types);
        // The position indexes the same types list the adapter was built from, so both must stay
        // that one list.
        adapter.setOnItemClickListener((v, position) -> {
            mDialog.dismiss();
            activity.onOrganTypeSelected(types.get(position));
        });
        RecyclerView recycler = view.findViewById(R.id.rv_organ_type);
        // Four cells per row.
        recycler.setLayoutManager(new GridLayoutManager(context, 4));
        recycler.setAdapter(adapter);
        return view;
    }
}
