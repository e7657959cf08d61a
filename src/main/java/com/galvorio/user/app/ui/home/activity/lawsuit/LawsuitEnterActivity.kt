/*
 * Hosts a screen whose top bar's right button opens another LawsuitEnterActivity and whose commit
 * button opens LawsuitMainActivity, each through readyGo.
 */
package com.galvorio.user.app.ui.home.activity.lawsuit

import android.view.View
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.galvorio.user.app.R
import com.galvorio.user.app.widget.view.callback.TopBarCallback
import kotlinx.android.synthetic.main.activity_lawsuit_enter.*

class LawsuitEnterActivity : BaseActivity<IBasePresenter>() {
    // Returns no presenter, so this screen only starts other activities and makes no presenter
    // calls.
    override fun initPresenter(): IBasePresenter? = null

    override fun initView() {
        topBar.setTopBarCallback(object : TopBarCallback() {
            override fun onRightClick(v: View?) {
                readyGo(LawsuitEnterActivity::class.java)
            }

        })
        commit.setOnClickListener { readyGo(LawsuitMainActivity::class.java) }
    }

    override fun initContentView(): Int = R.layout.activity_lawsuit_enter
}
