package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.lawyerservice.fragment.LawyerListFragment;

/**
 * Finding a lawyer, for users who are not lawyers: the lawyer list with search and area picker.
 */
public class SearchLawyerIndexAcy extends BaseActivity<Marker> {

    @Override
    protected int initContentView() {
        return R.layout.activity_search_lawyer_index;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new LawyerListFragment()).commit();
    }
}
