/*
 * Shows three tab labels above one container and puts the child fragment for the tapped label into
 * it. The three nullable fields cache the child fragments. onViewCreated recovers them from the
 * child fragment manager by tag, so a recreated screen reuses restored children instead of
 * stacking new ones. Each click handler opens one transaction, lets resetSelect restyle the labels
 * and hide every cached child, then shows the cached child or creates and adds one under its tag,
 * and commits. The tags vip_special_0, vip_special_1 and vip_special_2 must match between
 * onViewCreated and the handlers.
 */
package com.galvorio.user.app.ui.me.activity.vip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.core.presenter.IBasePresenter
import com.galvorio.user.app.R

class VipSpecialFragment : BaseFragment<IBasePresenter>() {

    /**
     * Each field holds the child for one label and is null until that child is created or found by
     * tag; resetSelect reads them and the handlers write them.
     */
    var riskFragment0: Fragment? = null //账户风险
    var riskFragment1: Fragment? = null //交易风险
    var riskFragment2: Fragment? = null //账户


    //高亮被点击的标签，并隐藏已添加的子页面
    private fun resetSelect(id: Int, transaction: FragmentTransaction) {
        // Only the label whose id equals the clicked view's id ends up selected, and the other two
        // are cleared.
        requireView().findViewById<TextView>(R.id.vip_special_account_risk).isSelected = (id == requireView().findViewById<TextView>(R.id.vip_special_account_risk).id)
        requireView().findViewById<TextView>(R.id.vip_special_trade_risk).isSelected = (id == requireView().findViewById<TextView>(R.id.vip_special_trade_risk).id)
        requireView().findViewById<TextView>(R.id.vip_special_account).isSelected = (id == requireView().findViewById<TextView>(R.id.vip_special_account).id)

        // Text colour follows the selection state set just above, so these lines must run after
        // it.
        requireView().findViewById<TextView>(R.id.vip_special_account_risk).setTextColor(if (requireView().findViewById<TextView>(R.id.vip_special_account_risk).isSelected) Color.parseColor("#1775FF") else Color.parseColor("#64696E"))
        requireView().findViewById<TextView>(R.id.vip_special_trade_risk).setTextColor(if (requireView().findViewById<TextView>(R.id.vip_special_trade_risk).isSelected) Color.parseColor("#1775FF") else Color.parseColor("#64696E"))
        requireView().findViewById<TextView>(R.id.vip_special_account).setTextColor(if (requireView().findViewById<TextView>(R.id.vip_special_account).isSelected) Color.parseColor("#1775FF") else Color.parseColor("#64696E"))

        // The hides are only queued on the caller's transaction. The caller then queues a show or
        // add for its own child and commits, and since operations apply in order, the chosen child
        // ends up visible.
        riskFragment0?.apply { transaction.hide(this) }
        riskFragment1?.apply { transaction.hide(this) }
        riskFragment2?.apply { transaction.hide(this) }


    }

    /**
     * The first tap creates the child with newInstance("1"), adds it under tag vip_special_1 and
     * stores it in riskFragment1; later taps only show the stored instance.
     */
    private fun onTradeRiskClick(view: View) {
        val transaction = childFragmentManager.beginTransaction()
        resetSelect(view.id, transaction)
        val fragment = riskFragment1?.apply {
            transaction.show(this).commit()
        } ?: VipRiskFragment.FACTORY.newInstance("1").apply {
            transaction.add(R.id.vip_special_container, this, "vip_special_1").commit()
        }
        riskFragment1 = fragment
    }

    /**
     * Uses the same show-or-create flow as onTradeRiskClick, but the child is an AccountFragment
     * under tag vip_special_2.
     */
    private fun onAccountClick(view: View) {
        val transaction = childFragmentManager.beginTransaction()
        resetSelect(view.id, transaction)
        val fragment = riskFragment2?.apply {
            transaction.show(this).commit()
        } ?: AccountFragment().apply {
            transaction.add(R.id.vip_special_container, this, "vip_special_2").commit()
        }
        riskFragment2 = fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores earlier children, so looking them
        // up by tag keeps the fields pointing at those instances rather than at new copies.
        riskFragment0 = childFragmentManager.findFragmentByTag("vip_special_0")
        riskFragment1 = childFragmentManager.findFragmentByTag("vip_special_1")
        riskFragment2 = childFragmentManager.findFragmentByTag("vip_special_2")
        // The initial state hides any restored second and third child and shows the first one,
        // adding a new one from newInstance("0") when none was restored.
        val initTransaction = childFragmentManager.beginTransaction()
        riskFragment1?.apply { initTransaction.hide(this) }
        riskFragment2?.apply { initTransaction.hide(this) }
        riskFragment0 = riskFragment0?.apply { initTransaction.show(this) }
            ?: VipRiskFragment.FACTORY.newInstance("0").apply { initTransaction.add(R.id.vip_special_container, this, "vip_special_0") }
        initTransaction.commit()
        // Only the first label's selected flag is set here, and its colour is not changed;
        // resetSelect restyles all labels on the first tap.
        requireView().findViewById<TextView>(R.id.vip_special_account_risk).isSelected = true
        requireView().findViewById<TextView>(R.id.vip_special_account_risk).setOnClickListener { view ->
            onAccountRiskClick(view)
        }
        requireView().findViewById<TextView>(R.id.vip_special_trade_risk).setOnClickListener { view ->
            onTradeRiskClick(view)
        }
        requireView().findViewById<TextView>(R.id.vip_special_account).setOnClickListener { view ->
            onAccountClick(view)
        }

    }

    /**
     * Uses the same show-or-create flow for the first child, under tag vip_special_0.
     */
    private fun onAccountRiskClick(view: View) {
        val transaction = childFragmentManager.beginTransaction()
        resetSelect(view.id, transaction)
        val fragment = riskFragment0?.apply {
            transaction.show(this).commit()
        } ?: VipRiskFragment.FACTORY.newInstance("0").apply {
            transaction.add(R.id.vip_special_container, this, "vip_special_0").commit()
        }
        riskFragment0 = fragment
    }

    /**
     * Left empty because all setup runs in onViewCreated.
     */
    override fun onInflated(contentView: View?, savedInstanceState: Bundle?) {

    }

    override fun initContentView() = R.layout.fragment_vip_special

    /**
     * No presenter is used.
     */
    override fun initPresenter(): IBasePresenter? = null

}
