/*
 * Shows monitoring counts for a VIP account and a button that opens the account wizard. Once the
 * view exists, onViewCreated requests the monitored count from ApiService. A count fills the
 * in-use and remaining labels. A null count, an empty response or a failure all fall back to
 * emptyHandle's fixed defaults.
 */
package com.galvorio.user.app.ui.me.activity.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.minevan.base.ServiceFactory
import com.minevan.base.activity.marker.Marker
import com.minevan.base.core.fragment.BaseFragment
import com.minevan.base.rx.RxSchedulers
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.network.ApiService
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.main.activity.AccountWizardMainAcy

class AccountFragment : BaseFragment<Marker>() {

    /**
     * The callbacks read views through requireView, so the result must arrive while this fragment
     * still has its view.
     */
    private fun queryVipHistory() {
        ServiceFactory.getInstance().create(ApiService::class.java).getMonitorCount()
                .compose(bindToLife())
                .compose(RxSchedulers.ioMain())
                .subscribe(object : BaseBeanObserver<Int>() {
                    // For a count of 3 the labels show 3 in use and 7 remaining; for a count of 12
                    // the remaining figure is clamped to 0.
                    override fun onDataCallback(respData: Int?) {
                        if (null != respData) {
                            val count = respData
                            requireView().findViewById<TextView>(R.id.vip_account_looking).text = "监控中：${count}笔"
                            // remaining out of 10, never below zero
                            requireView().findViewById<TextView>(R.id.vip_account_reduce).text = "剩余：${if (10 - count > 0) 10 - count else 0}次"
                        } else {
                            emptyHandle()
                        }
                    }

                    override fun onNullDataCallBack() {
                        emptyHandle()
                    }

                    override fun onFailure(e: Throwable?, errorMsg: String?) {
                        emptyHandle()
                    }
                })
    }

    /**
     * This also writes the total label, which the success path leaves at its layout value, and it
     * sets the remaining label to 0 rather than to the total.
     */
    private fun emptyHandle() {
        requireView().findViewById<TextView>(R.id.vip_account_total).text = "监控总笔数：10笔"
        requireView().findViewById<TextView>(R.id.vip_account_looking).text = "监控中：0笔"
        requireView().findViewById<TextView>(R.id.vip_account_reduce).text = "剩余：0笔"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vip_account
    }

    override fun bindViews(view: View?, savedInstanceState: Bundle?) {

    }

    override fun createPresenter(): Marker? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        queryVipHistory()
        view.findViewById<RTextView>(R.id.vip_open_account).setOnClickListener {
            val bundle = Bundle()
            // readyGo passes the wizard activity a bundle holding "enterType" 59.
            bundle.putInt("enterType", 59)
            readyGo(AccountWizardMainAcy::class.java, bundle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
