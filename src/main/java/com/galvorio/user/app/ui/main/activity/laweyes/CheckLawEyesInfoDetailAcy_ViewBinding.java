/*
 * Finds the views of one screen's layout, stores them in the activity's fields, and later clears
 * those fields again. The one-argument constructor takes the window's decor view as the search
 * root and passes it to the two-argument constructor, which does the lookups. unbind may run only
 * once per binding: it drops the stored activity and then sets every bound field back to null.
 */
package com.galvorio.user.app.ui.main.activity.laweyes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.view.TopBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CheckLawEyesInfoDetailAcy_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the binding as cleared.
     */
    private CheckLawEyesInfoDetailAcy target;

    @UiThread
    public CheckLawEyesInfoDetailAcy_ViewBinding(CheckLawEyesInfoDetailAcy target) {
        // Searching from the decor view covers the whole window, so the content view must already
        // be set, or the required lookups below will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckLawEyesInfoDetailAcy_ViewBinding(CheckLawEyesInfoDetailAcy target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class, and the quoted field name appears in the error message. Fields assigned before a
        // failing lookup keep their views.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", TopBar.class);
        target.caseTagFlow = Utils.findRequiredViewAsType(source, R.id.caseTagFlow, "field 'caseTagFlow'", TagFlowLayout.class);
        target.caseTagSanJiao = Utils.findRequiredViewAsType(source, R.id.caseTagSanJiao, "field 'caseTagSanJiao'", ImageView.class);
        target.caseRecycler = Utils.findRequiredViewAsType(source, R.id.caseRecycler, "field 'caseRecycler'", EasyRecyclerView.class);
        target.lawFirmTagFlow = Utils.findRequiredViewAsType(source, R.id.lawFirmTagFlow, "field 'lawFirmTagFlow'", TagFlowLayout.class);
        target.lawFirmTagSanJiao = Utils.findRequiredViewAsType(source, R.id.lawFirmTagSanJiao, "field 'lawFirmTagSanJiao'", ImageView.class);
        target.lawFirmRecycler = Utils.findRequiredViewAsType(source, R.id.lawFirmRecycler, "field 'lawFirmRecycler'", EasyRecyclerView.class);
        target.caseEmptyView = Utils.findRequiredViewAsType(source, R.id.caseEmptyView, "field 'caseEmptyView'", RTextView.class);
        target.lawFirmEmptyView = Utils.findRequiredViewAsType(source, R.id.lawFirmEmptyView, "field 'lawFirmEmptyView'", RTextView.class);
        target.caseYearInfoTv = Utils.findRequiredViewAsType(source, R.id.caseYearInfoTv, "field 'caseYearInfoTv'", TextView.class);
        target.checkCaseYearInfo = Utils.findRequiredViewAsType(source, R.id.checkCaseYearInfo, "field 'checkCaseYearInfo'", TextView.class);
        target.llCaseYearInfo = Utils.findRequiredViewAsType(source, R.id.ll_caseYearInfo, "field 'llCaseYearInfo'", LinearLayout.class);
        target.caseLineChart = Utils.findRequiredViewAsType(source, R.id.caseLineChart, "field 'caseLineChart'", LineChart.class);
        target.llCase = Utils.findRequiredViewAsType(source, R.id.llCase, "field 'llCase'", LinearLayout.class);
        target.ll_tongji = Utils.findRequiredViewAsType(source, R.id.ll_tongji, "field 'll_tongji'", LinearLayout.class);
        target.ll_firm = Utils.findRequiredViewAsType(source, R.id.ll_firm, "field 'll_firm'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckLawEyesInfoDetailAcy target = this.target;
        // A second call finds the reference already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so an exception in a later step still leaves
        // the binding marked as cleared.
        this.target = null;

        // Setting the fields to null stops the activity from keeping the views reachable after
        // unbinding.
        target.topBar = null;
        target.caseTagFlow = null;
        target.caseTagSanJiao = null;
        target.caseRecycler = null;
        target.lawFirmTagFlow = null;
        target.lawFirmTagSanJiao = null;
        target.lawFirmRecycler = null;
        target.caseEmptyView = null;
        target.lawFirmEmptyView = null;
        target.caseYearInfoTv = null;
        target.checkCaseYearInfo = null;
        target.llCaseYearInfo = null;
        target.caseLineChart = null;
        target.llCase = null;
        target.ll_tongji = null;
        target.ll_firm = null;
    }
}
