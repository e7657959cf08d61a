/*
 * Shows one deposit solution: a description and a list of names taken from the serialized solution
 * in the data extra, with the title from the title extra. Tapping a name finds debtor entries with
 * the same litigant name and opens an enterprise or a person detail screen, depending on the
 * entry's litigant type. Views are bound in initView and used in initData, so initView must run
 * first. If the data extra is missing, initData sets nothing up and the list stays empty.
 */
package com.galvorio.user.app.ui.home.activity.oldcasedeposit;

import android.graphics.Color;
import android.os.Bundle;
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
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.util.ToastUtil;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.adapter.DepositSolutionDetailItemViewHolder;
import com.galvorio.user.app.ui.home.bean.DepositCaseDetailBean;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.EnterpriseDetailActivity;
import com.galvorio.user.app.ui.lawyerservice.activity.credit.LegalPersonDetailActivity;
import com.galvorio.user.app.ui.main.bean.DebtorInfoBean;
import com.galvorio.user.app.utils.ClickUtils;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

public class DepositSolutionDetailActivity extends BaseActivity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.desc)
    RTextView desc;
    @BindView(R.id.solutionList)
    EasyRecyclerView solutionList;
    /**
     * Holds the plain name strings; richer debtor details are looked up from the solution on tap.
     */
    private RecyclerArrayAdapter<String> solutionAdapter;
    private DepositCaseDetailBean.SolutionListBean solution;

    @Override
    protected int initContentView() {
        return R.layout.activity_solution_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // An absent extra yields null and skips all the setup below; an extra of another type
        // would fail the cast.
        solution = (DepositCaseDetailBean.SolutionListBean) getIntent().getSerializableExtra("data");
        String desc1 = getIntent().getStringExtra("desc");
        if (solution != null) {
            ArrayList<String> debtorInfoBeans = solution.getCompNameList();
            // Vertical scrolling is turned off on the list itself, and setFocusable(false) keeps
            // it from taking focus.
            LinearLayoutManager manager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            solutionList.setLayoutManager(manager);
            solutionList.setFocusable(false);
            // A 1px light divider separates rows but is not drawn after the last one.
            DividerDecoration divider = new DividerDecoration(Color.parseColor("#F8FAFC"), 1, 0, 0);
            divider.setDrawLastItem(false);
            solutionList.addItemDecoration(divider);
            solutionList.setAdapterWithProgress(solutionAdapter = new RecyclerArrayAdapter<String>(this) {
                @Override
                public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                    // Every row holder receives the full debtor list along with its name string.
                    return new DepositSolutionDetailItemViewHolder(parent, DepositSolutionDetailActivity.this, solution.getDebtorInfoBeans());
                }
            });
            if (!ListUtils.isEmpty(debtorInfoBeans)) {
                solutionAdapter.addAll(debtorInfoBeans);
            }
            // An empty or missing desc extra shows a fixed fallback text instead.
            desc.setText(ListUtils.isStringEmpty(desc1) ? "暂无" : desc1);
            solutionAdapter.setOnItemClickListener(position -> {
                if (position > -1) {
                    // With no debtor details there is nothing to match the name against, so a
                    // toast is shown and nothing opens.
                    if (ListUtils.isEmpty(solution.getDebtorInfoBeans())) {
                        ToastUtil.show("数据解析出错~");
                        return;
                    }

                    Bundle bundle = new Bundle();

                    // Each debtor whose litigant name equals the tapped string decides the target;
                    // litigant type "1" goes to the enterprise screen, and any other value goes to
                    // the person screen.
                    for (DebtorInfoBean bean : solution.getDebtorInfoBeans()) {
                        if (bean.getLitigantName().equals(solutionAdapter.getItem(position))) {
                            if ("1".equals(bean.getLitigantType())) {
                                // Names containing XX only show a toast; other names open the
                                // enterprise screen with the name and an empty keyNo.
                                if (!solutionAdapter.getItem(position).contains("XX")) {
                                    bundle.putString("compName", solutionAdapter.getItem(position));
                                    bundle.putString("keyNo", "");
                                    readyGo(EnterpriseDetailActivity.class, bundle);
                                } else {
                                    ToastUtil.show("样例公司暂不支持查看~");
                                }
                            } else {
                                // For a person, the related company and the tapped name are
                                // passed, along with a fixed title.
                                bundle.putString("compName", bean.getRelatedCompany());
                                bundle.putString("operName", solutionAdapter.getItem(position));
                                bundle.putString("title", "详情");
                                readyGo(LegalPersonDetailActivity.class, bundle);
                            }
                        }
                    }

                }
            });

        }

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvCenter.setVisibility(View.VISIBLE);
        // The screen title comes from the caller's title extra.
        tvCenter.setText(getIntent().getStringExtra("title"));
    }

    @OnClick({R.id.ll_title_left})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_title_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public Marker initPresenter() {
        // No presenter is used; all data comes from the launching intent.
        return null;
    }
}
