/*
 * Binds views from a layout tree onto fields of a RewardDetailActivity and sends clicks on eight
 * views to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view, which defaults to the window's decor view, and casts the result to the field's type.
 * A missing view or a wrong type makes Utils throw, with the quoted text naming the field. Views
 * that get a click listener are also kept in private fields here so that unbind can detach them.
 * unbind clears every bound activity field, removes the listeners and drops the target, and a
 * second call throws.
 */
package com.galvorio.user.app.ui.me.activity.reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvorio.user.app.R;
import com.galvorio.user.app.widget.ObservableScrollView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RewardDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from the constructor until unbind runs; unbind uses null here as its "already
	 * cleared" marker.
	 */
	private RewardDetailActivity target;

	@UiThread
	public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
		// Using the decor view as the root searches the whole window, so the activity's content
		// view must already be in place or the first required lookup throws.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public RewardDetailActivity_ViewBinding(final RewardDetailActivity target, View source) {
		this.target = target;

		// Each findRequiredViewAsType throws if the id is absent under source or the view is not
		// of the given class, so binding stops at the first failure and leaves later fields unset.
		target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
		View view;
		// For clickable views the lookup and the cast are split: findRequiredView returns the raw
		// view, castView checks its type, and the raw reference is stored so unbind can clear its
		// listener.
		view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'onViewClicked'");
		target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
		ivTitleRightView = view;
		// Every clickable view routes to the same onViewClicked, so the activity must tell the
		// sources apart from the view it is given, for example by its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// p0 is the clicked view, passed through unchanged.
				target.onViewClicked(p0);
			}
		});
		target.rewardTitle = Utils.findRequiredViewAsType(source, R.id.rewardTitle, "field 'rewardTitle'", TextView.class);
		target.rewardTag = Utils.findRequiredViewAsType(source, R.id.rewardTag, "field 'rewardTag'", TagFlowLayout.class);
		target.clueTag = Utils.findRequiredViewAsType(source, R.id.clueTag, "field 'clueTag'", TagFlowLayout.class);
		target.caseLbs = Utils.findRequiredViewAsType(source, R.id.case_lbs, "field 'caseLbs'", TextView.class);
		target.favorNum = Utils.findRequiredViewAsType(source, R.id.favorNum, "field 'favorNum'", TextView.class);
		target.endTime = Utils.findRequiredViewAsType(source, R.id.endTime, "field 'endTime'", TextView.class);
		target.rewardAmt = Utils.findRequiredViewAsType(source, R.id.rewardAmt, "field 'rewardAmt'", TextView.class);
		// clue follows the same split pattern: it is bound both as a TextView field and as a click
		// source.
		view = Utils.findRequiredView(source, R.id.clue, "field 'clue' and method 'onViewClicked'");
		target.clue = Utils.castView(view, R.id.clue, "field 'clue'", TextView.class);
		clueView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.llClue = Utils.findRequiredViewAsType(source, R.id.ll_clue, "field 'llClue'", LinearLayout.class);
		target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
		target.rewardReason = Utils.findRequiredViewAsType(source, R.id.rewardReason, "field 'rewardReason'", TextView.class);
		target.rewardRequire = Utils.findRequiredViewAsType(source, R.id.rewardRequire, "field 'rewardRequire'", TextView.class);
		target.refeCaseNo = Utils.findRequiredViewAsType(source, R.id.refeCaseNo, "field 'refeCaseNo'", TextView.class);
		target.caseNo = Utils.findRequiredViewAsType(source, R.id.caseNo, "field 'caseNo'", TextView.class);
		target.llCaseNo = Utils.findRequiredViewAsType(source, R.id.ll_caseNo, "field 'llCaseNo'", LinearLayout.class);
		target.companyRecycleView = Utils.findRequiredViewAsType(source, R.id.companyRecycleView, "field 'companyRecycleView'", RecyclerView.class);
		target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
		target.personRecycleView = Utils.findRequiredViewAsType(source, R.id.personRecycleView, "field 'personRecycleView'", RecyclerView.class);
		target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
		target.llDebtorName = Utils.findRequiredViewAsType(source, R.id.ll_debtorName, "field 'llDebtorName'", LinearLayout.class);
		target.llDynamic = Utils.findRequiredViewAsType(source, R.id.ll_dynamic, "field 'llDynamic'", LinearLayout.class);
		target.dynamicRecycleView = Utils.findRequiredViewAsType(source, R.id.dynamicRecycleView, "field 'dynamicRecycleView'", RecyclerView.class);
		// showAllDynamic is both a field, so the activity can change it, and a click source.
		view = Utils.findRequiredView(source, R.id.showAllDynamic, "field 'showAllDynamic' and method 'onViewClicked'");
		target.showAllDynamic = Utils.castView(view, R.id.showAllDynamic, "field 'showAllDynamic'", TextView.class);
		showAllDynamicView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.svAimingPoint = Utils.findRequiredViewAsType(source, R.id.sv_aiming_point, "field 'svAimingPoint'", ObservableScrollView.class);
		target.outsideTab = Utils.findRequiredViewAsType(source, R.id.outside_tab, "field 'outsideTab'", TabLayout.class);
		target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_attention, "field 'ivAttention'", ImageView.class);
		target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
		// The click is bound on the llAttention container, while ivAttention and tvAttention
		// inside it are bound only as fields.
		view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
		target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
		llAttentionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// commitTv and commitIv below get no listeners of their own; only the llCommit container
		// is bound for clicks.
		view = Utils.findRequiredView(source, R.id.ll_commit, "field 'llCommit' and method 'onViewClicked'");
		target.llCommit = Utils.castView(view, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
		llCommitView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.commitTv = Utils.findRequiredViewAsType(source, R.id.commitTv, "field 'commitTv'", TextView.class);
		target.commitIv = Utils.findRequiredViewAsType(source, R.id.commitIv, "field 'commitIv'", ImageView.class);
		target.ll_dynamic_null = Utils.findRequiredViewAsType(source, R.id.ll_dynamic_null, "field 'll_dynamic_null'", LinearLayout.class);
		target.isSuccess = Utils.findRequiredViewAsType(source, R.id.isSuccess, "field 'isSuccess'", ImageView.class);
		target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
		target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
		target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
		// This id comes from the com.minevan.base resources rather than the app's own R. Only the
		// click is bound here; no field on the activity holds this view.
		view = Utils.findRequiredView(source, com.minevan.base.R.id.ll_title_left, "method 'onViewClicked'");
		// The raw view is stored only so that unbind can remove its listener.
		llTitleLeftView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Like the title-left area, showAllDesc and phone get only a click binding, so the
		// activity has no field for either view.
		view = Utils.findRequiredView(source, R.id.showAllDesc, "method 'onViewClicked'");
		showAllDescView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.phone, "method 'onViewClicked'");
		phoneView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * The order is: take and null the target, clear the activity's fields, then detach the
	 * listeners.
	 */
	@Override
	@CallSuper
	public void unbind() {
		RewardDetailActivity target = this.target;
		// Calling unbind twice reaches this throw because the first call already set target to
		// null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulling the target first means that any later call fails fast at the check above, even
		// if a step below throws.
		this.target = null;

		// Clearing these fields lets the activity drop its references to the views once the
		// binding ends.
		target.ivTitleLeft = null;
		target.tvCenter = null;
		target.ivTitleRight = null;
		target.rewardTitle = null;
		target.rewardTag = null;
		target.clueTag = null;
		target.caseLbs = null;
		target.favorNum = null;
		target.endTime = null;
		target.rewardAmt = null;
		target.clue = null;
		target.llClue = null;
		target.ll_detail = null;
		target.rewardReason = null;
		target.rewardRequire = null;
		target.refeCaseNo = null;
		target.caseNo = null;
		target.llCaseNo = null;
		target.companyRecycleView = null;
		target.llCompany = null;
		target.personRecycleView = null;
		target.llPerson = null;
		target.llDebtorName = null;
		target.llDynamic = null;
		target.dynamicRecycleView = null;
		target.showAllDynamic = null;
		target.svAimingPoint = null;
		target.outsideTab = null;
		target.ivAttention = null;
		target.tvAttention = null;
		target.llAttention = null;
		target.llCommit = null;
		target.commitTv = null;
		target.commitIv = null;
		target.ll_dynamic_null = null;
		target.isSuccess = null;
		target.rl_root = null;
		target.ll_operate = null;
		target.llBottom = null;

		// Each anonymous listener captures the activity, so removing it means the views no longer
		// hold a path back to the activity.
		ivTitleRightView.setOnClickListener(null);
		ivTitleRightView = null;
		clueView.setOnClickListener(null);
		clueView = null;
		showAllDynamicView.setOnClickListener(null);
		showAllDynamicView = null;
		llAttentionView.setOnClickListener(null);
		llAttentionView = null;
		llCommitView.setOnClickListener(null);
		llCommitView = null;
		llTitleLeftView.setOnClickListener(null);
		llTitleLeftView = null;
		showAllDescView.setOnClickListener(null);
		showAllDescView = null;
		phoneView.setOnClickListener(null);
		phoneView = null;
	}

	/**
	 * These are assigned only in the constructor, one for each view with a listener. unbind
	 * dereferences them without null checks, which works because a construction that completes has
	 * set all of them.
	 */
	private View ivTitleRightView;
	private View clueView;
	private View showAllDynamicView;
	private View llAttentionView;
	private View llCommitView;
	private View llTitleLeftView;
	private View showAllDescView;
	private View phoneView;
}
