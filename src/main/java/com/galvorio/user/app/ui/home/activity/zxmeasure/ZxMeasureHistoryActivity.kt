/*
 * Shows a paged list of saved measure records and lets the user open one or clear them all. The
 * list helper pulls each page through the presenter's myRecord call, and the presenter's list
 * result is passed back to that helper. Tapping a row copies its fields into a Bundle and opens
 * ZxMeasureFlow2Activity. The top bar's right button asks the presenter to delete the records, and
 * the operation callback then empties the list. The list reloads on every resume.
 */
package com.galvorio.user.app.ui.home.activity.zxmeasure

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.recycleview.adapt.listener.OnItemClickListener2
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.ToastUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.home.adapter.ZxMeasureListAdapter
import com.galvorio.user.app.ui.home.bean.ZxMeasureBean
import com.galvorio.user.app.ui.home.bean.ZxMeasureList
import com.galvorio.user.app.ui.home.contract.ZxMeasureContract
import com.galvorio.user.app.ui.home.presenter.ZxMeasurePresenter
import com.galvorio.user.app.utils.RecycleViewUtil
import com.common.lib.list.callback.ListCallbacks
import com.galvorio.user.app.widget.view.TopBar
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import java.math.BigDecimal

class ZxMeasureHistoryActivity : BaseActivity<ZxMeasureContract.ZxMeasurePresenterApi>(),
    ZxMeasureContract.ZxMeasureListView {

    private var recycleViewUtil: RecycleViewUtil<ZxMeasureList>? = null

    override fun initContentView(): Int {
        return R.layout.activity_organ_list
    }

    override fun initView() {
        findViewById<TopBar>(R.id.topBar).setTv_middle("我的执行")
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        recycleViewUtil = RecycleViewUtil(
            null,
            findViewById<RecyclerView>(R.id.recyclerView),
            adapter,
            true, object : ListCallbacks.LoadListener {
                override fun onLoad(page: Int, pageSize: Int) {
                    // The helper's page numbers are converted to strings because myRecord takes
                    // them as text.
                    mPresenter.myRecord(page.toString(), pageSize.toString())
                }
            })
        adapter.setOnItemClickListener(OnItemClickListener2 { view, position ->
            val bundle: Bundle = Bundle()
            bundle.putString("court", adapter.dataList.get(position).court)
            bundle.putString("zhixing", adapter.dataList.get(position).zhixing)
            // Only a positive amount is passed on, so zero or negative amounts leave "num" out of
            // the Bundle.
            if (adapter.dataList.get(position).amt > 0) {
                // toPlainString avoids exponent notation, so a string form such as "1.0E7" becomes
                // "10000000".
                bundle.putString(
                    "num",
                    BigDecimal(adapter.dataList.get(position).amt.toString()).toPlainString()
                )
            }
            bundle.putLong("id", adapter.dataList.get(position).id)
            // type 1 is sent to the next screen with every tapped row.
            bundle.putInt("type", 1)
            readyGo(
                ZxMeasureFlow2Activity::class.java,
                bundle
            )
        })
        findViewById<TopBar>(R.id.topBar).setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(v: View?) {
                // An empty list sends no delete request.
                if (adapter.dataList.size > 0)
                    mPresenter.deleteRecord()
            }
        })
    }

    /**
     * Created lazily on first use in initView, although it is declared after that method.
     */
    private val adapter: ZxMeasureListAdapter by lazy {
        ZxMeasureListAdapter(
            this,
            ArrayList()
        )
    }

    override fun onResume() {
        super.onResume()
        // Uses a null-safe call because the helper is only created in initView.
        recycleViewUtil?.refresh(false)
    }

    override fun initPresenter(): ZxMeasureContract.ZxMeasurePresenterApi {
        return ZxMeasurePresenter(this,this);
    }

    /**
     * This screen only uses the list and operation results, so the other view callbacks are left
     * empty.
     */
    override fun showZxResult(responseObj: String?) {
    }

    override fun showZxFileUrl(responseObj: String) {

    }

    override fun showZxOperationResult(responseObj: Any?) {
        // Local rows are cleared only after the presenter reports the delete as done.
        recycleViewUtil?.clearData()
        ToastUtil.show("清除成功")
    }

    override fun showZxNames(responseObj: ArrayList<String>?) {
    }

    override fun showZxId(responseObj: Long) {
    }

    override fun showZxBean(responseObj: ZxMeasureBean?) {
    }

    override fun showZxList(responseObj: ArrayList<ZxMeasureList>?) {
        recycleViewUtil?.onDataLoaded(responseObj)
    }

    override fun showNetWorkError() {
        super.showNetWorkError()
        // A failed load is passed to the helper as null, the same call used for successful pages.
        recycleViewUtil?.onDataLoaded(null)
    }
}
