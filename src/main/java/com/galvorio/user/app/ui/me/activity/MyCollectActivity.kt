/*
 * Shows a screen of three swipeable pages, each a MyCollectFragment told its own page index, under
 * a tab strip with custom tab views. initView sets up the title bar, builds the pager adapter and
 * attaches the tabs. It then styles each tab and installs a listener that restyles tabs as the
 * selection changes. The first page to show comes from the "type" intent extra, and it is applied
 * only after the listener is installed.
 */
package com.galvorio.user.app.ui.me.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.minevan.base.activity.marker.Marker
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.util.LogUtil
import com.galvorio.user.app.R
import com.galvorio.user.app.ui.me.fragment.MyCollectFragment
import kotlinx.android.synthetic.main.activity_news_flash.*

class MyCollectActivity : BaseActivity<Marker>() {
    // These titles are indexed by the adapter's positions, so this array and the adapter's titles
    // must keep the same length and order.
    private val tabTitles = arrayOf("企业", "人员", "律师")
    private var adapter: FragmentPagerAdapter? = null

    // This is the index of the page to open first, and it is 0 when the launching intent has no
    // "type" extra.
    private var initialPage = 0

    override fun initView() {
        tv_center.text = getString(R.string.string_my_collect)
        iv_title_left.visibility = View.VISIBLE
        tv_center.visibility = View.VISIBLE

        initialPage = intent.getIntExtra("type", 0)

        adapter = NewsFlashAdapter(supportFragmentManager)
        viewpager.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after this call, as the loop below does.
        tablayout.setupWithViewPager(viewpager)
        // A limit equal to the page count keeps all three pages within range, so switching tabs
        // does not tear any of them down.
        viewpager.offscreenPageLimit = tabTitles.size
        tablayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
        for (i in 0 until adapter!!.count) {
            val tab = tablayout.getTabAt(i)
            tab!!.setCustomView(R.layout.tab_index_flash_item)
            val tabSel = tab.customView!!.findViewById<TextView>(R.id.tab_text)
            val view = tab.customView!!.findViewById<View>(R.id.indicator)
            tabSel.text = tabTitles[i]
            // Tab 0 starts in the selected style to match the pager's default page; any other
            // initialPage is restyled later through the listener.
            if (i == 0) {
                tabSel.setTextColor(resources.getColor(R.color.app_text_color_1))
                tabSel.typeface = Typeface.DEFAULT_BOLD
                view.visibility = View.VISIBLE
            } else {
                tabSel.setTextColor(resources.getColor(R.color.app_text_color_7))
                tabSel.typeface = Typeface.DEFAULT
                view.visibility = View.INVISIBLE
            }
        }
        tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewpager.currentItem = tab.position
                val tabSel = tab.customView!!.findViewById<TextView>(R.id.tab_text)
                val view = tab.customView!!.findViewById<View>(R.id.indicator)
                tabSel.setTextColor(resources.getColor(R.color.app_text_color_1))
                tabSel.typeface = Typeface.DEFAULT_BOLD
                view.visibility = View.VISIBLE
            }

            // This reverses onTabSelected's styling, so only the selected tab shows bold text and
            // a visible indicator.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabSel = tab.customView!!.findViewById<TextView>(R.id.tab_text)
                val view = tab.customView!!.findViewById<View>(R.id.indicator)
                tabSel.setTextColor(resources.getColor(R.color.app_text_color_7))
                tabSel.typeface = Typeface.DEFAULT
                view.visibility = View.INVISIBLE
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This runs after the listener is added, so moving to initialPage fires onTabSelected for
        // that tab and onTabUnselected for tab 0. Any exception is only logged.
        try {
            viewpager.currentItem = initialPage
        } catch (e: Exception) {
            LogUtil.log(e.message)
        }

        ll_title_left.setOnClickListener { finish() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    inner class NewsFlashAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        private val titles = arrayOf("企业", "人员", "律师")

        override fun getCount(): Int {
            return titles.size
        }

        /**
         * Each call builds a new MyCollectFragment whose arguments carry its position under
         * "type", so position 2 gets type 2. FragmentPagerAdapter calls this only when it has no
         * fragment for that position yet.
         */
        override fun getItem(position: Int): Fragment {
            val bundle = Bundle()
            bundle.putInt("type", position)
            return Fragment.instantiate(this@MyCollectActivity, MyCollectFragment::class.java.name, bundle)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }

    override fun initContentView(): Int {
        return R.layout.activity_news_flash
    }

    override fun initPresenter(): Marker? {
        return null
    }

}
