/*
 * Reuses the field picker for kind "2", reading the starting choice as option objects and
 * returning the checked option objects instead of names.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch.edit;

import com.galvorio.user.app.ui.lawyerservice.bean.AdvFiledReps;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks the industries a lawyer serves. "selectData" goes in and comes back as a list of
 * AdvFiledReps.AdvFiledName.
 */
public class SelectAdvIndustryActivity extends SelectAdvFiledActivity {

    @Override
    protected String advFieldKind() {
        return "2";
    }

    @Override
    protected List<String> selectedNames() {
        List<String> names = new ArrayList<>();
        // Only names are used for pre-checking, so incoming objects match the server's options by
        // name alone.
        List<AdvFiledReps.AdvFiledName> selected = (List<AdvFiledReps.AdvFiledName>) getIntent().getSerializableExtra("selectData");
        if (selected != null) {
            for (AdvFiledReps.AdvFiledName name : selected) {
                names.add(name.getName());
            }
        }
        return names;
    }

    @Override
    protected Serializable result(List<AdvFiledReps.AdvFiledName> checked) {
        // Returns the option objects from the server's reply, not the ones passed in, copied into
        // an ArrayList so the result is Serializable.
        return new ArrayList<>(checked);
    }
}
