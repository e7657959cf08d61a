/*
 * Shows the server's options of one kind as checkboxes under group titles, checks those whose
 * names appear in the incoming list, and returns the checked ones on confirm. initView wires the
 * confirm button first and then starts the request, and a reply with data fills the layout through
 * showOptions. boxes and options grow together, so the box at index i stands for options[i]; the
 * confirm handler relies on this to map checks back to options. Subclasses change the kind
 * requested, how the starting names are read, and the shape of the result.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevan.base.ServiceFactory;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.R;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;
import com.galvorio.user.app.ui.lawyerservice.request.LawyerService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a lawyer's fields of expertise from the list the server gives. The names given as
 * "selectData" start checked, and the checked names go back under "selectData" when confirmed.
 */
public class SelectAdvFiledActivity extends BaseActivity<Marker> {
    private LinearLayout optionLayout;
    /**
     * Kept parallel to options: same size and same order. Any change to one list must be mirrored
     * in the other.
     */
    private final List<CheckBox> boxes = new ArrayList<>();
    private final List<AdvFiledReps.AdvFiledName> options = new ArrayList<>();

    @Override
    protected int initContentView() {
        return R.layout.activity_select_adv_filed;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    /**
     * The kind of option asked of the server.
     */
    protected String advFieldKind() {
        // Sent as the kind argument of queryLawyerAdvField; subclasses override it to ask for
        // another kind.
        return "1";
    }

    /**
     * Names that start checked.
     */
    protected List<String> selectedNames() {
        // A missing extra gives an empty list, so every box then starts unchecked.
        List<String> names = (List<String>) getIntent().getSerializableExtra("selectData");
        return names == null ? new ArrayList<>() : names;
    }

    /**
     * What is handed back for the checked options.
     */
    protected Serializable result(List<AdvFiledReps.AdvFiledName> checked) {
        // An ArrayList is built so the result can go into the intent as a Serializable; for
        // example, checked options named A and C give ["A", "C"].
        ArrayList<String> names = new ArrayList<>();
        for (AdvFiledReps.AdvFiledName name : checked) {
            names.add(name.getName());
        }
        return names;
    }

    @Override
    protected void initView() {
        optionLayout = (LinearLayout) findViewById(R.id.ll_container);
        TextView confirm = (TextView) findViewById(R.id.confirm);
        confirm.setOnClickListener(v -> {
            // With no options loaded (a failed request), nothing goes back, so the caller keeps
            // its names.
            if (options.isEmpty()) {
                finish();
                return;
            }
            List<AdvFiledReps.AdvFiledName> checked = new ArrayList<>();
            // Index i of boxes matches index i of options, so a checked box picks out the option
            // added with it.
            for (int i = 0; i < boxes.size(); i++) {
                if (boxes.get(i).isChecked()) {
                    checked.add(options.get(i));
                }
            }
            // When options are loaded but none is checked, an empty list still goes back, which
            // clears the caller's choice.
            setResult(RESULT_OK, new Intent().putExtra("selectData", result(checked)));
            finish();
        });
        // Empty and failed replies do nothing, so the layout stays without options and confirm
        // then only closes the screen.
        ServiceFactory.getInstance().create(LawyerService.class).queryLawyerAdvField(advFieldKind())
                .compose(bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<AdvFiledReps>>() {
                    @Override
                    public void onDataCallback(ArrayList<AdvFiledReps> data) {
                        showOptions(data);
                    }

                    @Override
                    public void onNullDataCallBack() {
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                    }
                });
    }

    private void showOptions(List<AdvFiledReps> groups) {
        // The starting names are read once per reply and used for every box.
        List<String> selected = selectedNames();
        for (AdvFiledReps group : groups) {
            TextView title = new TextView(this);
            title.setText(group.getName());
            optionLayout.addView(title);
            // A group without a list still shows its title but adds no boxes.
            if (group.getAdvFieldList() == null) {
                continue;
            }
            for (AdvFiledReps.AdvFiledName name : group.getAdvFieldList()) {
                CheckBox box = new CheckBox(this);
                box.setText(name.getName());
                // Uses List.contains, so the match is by exact string equality; a name that
                // differs in case or spacing stays unchecked.
                box.setChecked(selected.contains(name.getName()));
                optionLayout.addView(box);
                boxes.add(box);
                options.add(name);
            }
        }
    }
}
