/*
 * Shows counts grouped by key for one lawyer, taken from static lists held by
 * LawyerMatchDetailActivity rather than from a request. The tab labels are built in code, one per
 * list, and each tap rebuilds the rows under them through showTab.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.lawyermatch;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.main.bean.laweyes.LawEyesCaseInfoReps;

import java.util.Arrays;
import java.util.List;

/**
 * A lawyer's statistics as the lawyer page loaded them: for "enterType" 0 the cases by reason,
 * court, amount and month, for 1 the clients by party and industry. "mSelectPos" picks the tab
 * shown first.
 */
public class CheckLawCaseInfoDetailAcy extends BaseActivity<Marker> {
    private static final String[] CASE_TABS = {"案由", "法院", "标的额", "裁判年月"};
    private static final String[] SERVICE_TABS = {"服务客户", "服务行业"};
    /**
     * Kept in the same order as the tab labels, so tab i shows list i.
     */
    private List<List<LawEyesCaseInfoReps.CaseInfoBean>> lists;
    private LinearLayout rowLayout;

    @Override
    protected int initContentView() {
        return R.layout.activity_check_law_case_info_detail;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        boolean service = getIntent().getIntExtra("enterType", 0) == 1;
        String[] tabs = service ? SERVICE_TABS : CASE_TABS;
        lists = service ? Arrays.asList(LawyerMatchDetailActivity.partyNameList, LawyerMatchDetailActivity.industryList)
                : Arrays.asList(LawyerMatchDetailActivity.caseReasonList, LawyerMatchDetailActivity.courtList,
                LawyerMatchDetailActivity.amtList, LawyerMatchDetailActivity.judgeMonthList);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("lawyerName"));
        LinearLayout tabLayout = (LinearLayout) findViewById(R.id.tabs);
        rowLayout = (LinearLayout) findViewById(R.id.rows);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(this);
            tab.setText(tabs[i]);
            tab.setPadding(24, 16, 24, 16);
            // Copied into a final local so each lambda keeps its own index rather than the loop
            // variable.
            int position = i;
            tab.setOnClickListener(v -> showTab(position));
            tabLayout.addView(tab);
        }
        int selected = getIntent().getIntExtra("mSelectPos", 0);
        // An index outside the tabs, for instance 5 with two service tabs, falls back to the first
        // tab.
        showTab(selected >= 0 && selected < tabs.length ? selected : 0);
    }

    private void showTab(int position) {
        // The rows of the previous tab are removed first, so switching tabs never stacks lists.
        rowLayout.removeAllViews();
        List<LawEyesCaseInfoReps.CaseInfoBean> rows = lists.get(position);
        // A list that was never loaded leaves the area empty instead of failing.
        if (rows == null) {
            return;
        }
        for (LawEyesCaseInfoReps.CaseInfoBean row : rows) {
            TextView text = new TextView(this);
            // Each row reads as the key, two spaces, then the count with a counting suffix.
            text.setText(row.getKey() + "  " + row.getCount() + "件");
            rowLayout.addView(text);
        }
    }
}
