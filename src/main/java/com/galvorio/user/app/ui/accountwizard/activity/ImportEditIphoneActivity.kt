/*
 * Lets the user submit a phone number through WizardService.applyKefu. The field is prefilled with
 * the logged-in user's mobile number, and a text watcher recolours the submit button as the text
 * changes. The submit click re-checks the same length rule before it sends the trimmed text. A
 * true response shows a success toast and closes the screen, false shows a failure toast, and
 * errors or failures show the network error. The reset link re-enables editing and raises the
 * keyboard.
 */
package com.galvorio.user.app.ui.accountwizard.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.minevan.base.ServiceFactory
import com.minevan.base.core.activity.BaseActivity
import com.minevan.base.core.presenter.IBasePresenter
import com.minevan.base.rx.RxSchedulers
import com.minevan.base.session.UserInfoManager
import com.minevan.base.util.ToastUtil
import com.ruffian.library.widget.RTextView
import com.galvorio.user.app.R
import com.galvorio.user.app.network.BaseBeanObserver
import com.galvorio.user.app.ui.accountwizard.request.WizardService
import com.galvorio.user.app.widget.view.ClearEditText
import kotlinx.android.synthetic.main.activity_import_edit_phone.*

class ImportEditIphoneActivity : BaseActivity<IBasePresenter?>() {
    override fun initContentView(): Int = R.layout.activity_import_edit_phone

    override fun initPresenter(): IBasePresenter? = null

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        if (UserInfoManager.getInstance().isLoggedIn) {
            // Concatenating with an empty string turns the stored mobile number into text for the
            // field.
            editPhone.setText("" + UserInfoManager.getInstance().userInfo.mobileNo)
        }
        editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Input counts as valid at two or more characters after trimming: " 7 " trims to
                // "7" (length 1) and gets the blue colour, while "13" gets white. Only the colour
                // changes here; clicks are checked separately below.
                if (!TextUtils.isEmpty(editPhone.getText().toString().trim()) && editPhone.getText().toString().trim().length > 1) {
                    commit.helper.setBackgroundColorNormal(Color.parseColor("#ffffff"))
                } else {
                    commit.helper.setBackgroundColorNormal(Color.parseColor("#8BB1FE"))
                }
            }
        })
        commit.setOnClickListener { view ->
            if (!TextUtils.isEmpty(
                    editPhone.getText().toString().trim()
                ) && editPhone.getText().toString().trim().length > 1
            ) {

                // Sends the same trimmed number the check used; a click that fails the check does
                // nothing.
                ServiceFactory.getInstance().create(WizardService::class.java).applyKefu(
                    editPhone.getText().toString().trim()
                ).compose(RxSchedulers.transformer())
                    .subscribe(object : BaseBeanObserver<Boolean?>() {
                        override fun onNullDataCallBack() {}
                        override fun onDataCallback(result: Boolean?) {
                            if (result!!) {
                                ToastUtil.show("已提交申请")
                                finish()
                            } else {
                                ToastUtil.show("申请失败")
                            }

                        }

                        override fun onError(e: Throwable) {
                            // The error path and the failure path both end in showNetWorkError, so
                            // the user sees one message for either.
                            super.onError(e)
                            showNetWorkError()
                        }

                        override fun onFailure(t: Throwable, errorCode: String) {
                            showNetWorkError()
                        }
                    })
            }
        }
        tvReset.setOnClickListener { v ->
            editPhone.setEnabled(true)
            editPhone.setFocusable(true)
            editPhone.requestFocus()
            if (!TextUtils.isEmpty(editPhone.getText().toString().trim())) {
                // Places the cursor at the trimmed length, which is the end of the text unless the
                // text has trailing spaces.
                editPhone.setSelection(editPhone.getText().toString().trim().length)
            }
            showKeyboard(true)
        }
    }
}
