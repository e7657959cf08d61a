/*
 * Builds a four-column grid of organization types from JSON that GsonHolder loads under the name
 * organlist, and routes taps to other screens. A tapped item opens a search filtered by that type,
 * carrying its name and id. The search bar opens a keyword search, and the top bar's right button
 * opens the search history. initView must run before initData, because the parsed list reaches the
 * grid through the RecycleViewUtil that initView creates.
 */
package com.galvorio.user.app.ui.lawyerservice.activity.organ

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.json.GsonHolder
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.lawyerservice.adapter.OrganTypeAdapter
import com.galvorio.user.app.ui.lawyerservice.bean.OrganTypeBean
import com.galvorio.user.app.utils.RecycleViewUtil
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import kotlinx.android.synthetic.main.activity_organ_home.*

class OrganHomeActivity : BaseActivity<IBasePresenter>() {

    private var recycleViewUtil: RecycleViewUtil<OrganTypeBean>? = null
    // Parsed types are appended here, so each initData call adds to whatever is already held.
    private var mData = ArrayList<OrganTypeBean>()

    private val adapter: OrganTypeAdapter by lazy {
        OrganTypeAdapter(this, ArrayList())
    }

    override fun initContentView(): Int {
        return R.layout.activity_organ_home
    }

    override fun initPresenter(): IBasePresenter? {
        return null
    }

    override fun initData() {
        super.initData()
        var json = GsonHolder.getJson(this, "organlist")
        val parser = JsonParser()
        // The text must be a JSON array at its top level, because asJsonArray throws for any other
        // element.
        val jsonArray = parser.parse(json).asJsonArray
        val gson = Gson()
        jsonArray.map {
            gson.fromJson(it, OrganTypeBean::class.java)
        }.forEach {
            mData.add(it)
        }
        // The ?. call does nothing while recycleViewUtil is still null, and the grid then stays
        // empty.
        recycleViewUtil?.onLoadFinished(mData)
    }

    override fun initView() {
        topBar.setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(view: View?) {
                readyGo(OrganSearchHistoryActivity::class.java)
            }
        })

        recyclerView?.layoutManager = GridLayoutManager(this, 4)
        // The load callback ignores its arguments, so the grid's content comes only from the list
        // parsed in initData.
        recycleViewUtil = RecycleViewUtil(null, recyclerView, adapter, false, { _, _ -> })
        adapter.setOnItemClickListener { _, position ->
            val bundle = Bundle()
            // Name and id are read from the adapter's list at the tapped position and passed under
            // the keys name and id.
            bundle.putString("name", (adapter.dataList?.get(position) as OrganTypeBean).name)
            bundle.putInt("id", (adapter.dataList?.get(position) as OrganTypeBean).id)
            readyGo(OrganSearchByTypeActivity::class.java, bundle)
        }

        rl_search.setOnClickListener { v ->
            readyGo(OrganSearchByKeyActivity::class.java)
        }
    }
}
