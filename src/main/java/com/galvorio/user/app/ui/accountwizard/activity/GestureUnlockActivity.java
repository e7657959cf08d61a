/*
 * Hosts a gesture-pattern screen that either records a new pattern or checks the saved one, chosen
 * by the "type" intent extra read once from initView. On the create path the drawn pattern goes to
 * the presenter: addAccountBook with the old and new codes when an old code was passed in,
 * otherwise queryAccountsInfo. The presenter's success callbacks save the new code through
 * AccountWizardManager, clear AppConfig.hideFlag and close the screen. The verify paths load the
 * saved code into a verify fragment. The boolean extras decide where the user goes next: a
 * SendMessageToWizardFrBean event, WizardIndexActivity, ResetGestureVerifyAcy, or a JumpToHomeBean
 * on back.
 */
package com.galvorio.user.app.ui.accountwizard.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dds.gestureunlock.fragment.GestureCreateFragment;
import com.dds.gestureunlock.fragment.GestureVerifyFragment;
import com.dds.gestureunlock.vo.ConfigGestureVO;
import com.dds.gestureunlock.vo.ResultVerifyVO;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.LogUtil;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.accountwizard.AccountWizardManager;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.bean.AccountsGradeHistoryBean;
import com.galvorio.user.app.ui.accountwizard.bean.AmtChangeBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindSettingsBean;
import com.galvorio.user.app.ui.accountwizard.bean.RemindType;
import com.galvorio.user.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsDetailReps;
import com.galvorio.user.app.ui.accountwizard.bean.WizardAccountsListReps;
import com.galvorio.user.app.ui.accountwizard.contract.AccountWizardContract;
import com.galvorio.user.app.ui.accountwizard.presenter.AccountWizardPresenter;
import com.galvorio.user.app.ui.home.bean.JumpToHomeBean;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.widget.view.TopBar;
import com.galvorio.user.app.widget.view.callback.TopBarCallback;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Of the presenter callbacks from View2, only showEciResult and showGestureResult have bodies; the
 * rest are left empty.
 */
public class GestureUnlockActivity extends BaseActivity<AccountWizardContract.Presenter> implements AccountWizardContract.View2 {
    @BindView(R.id.topBar)
    TopBar topBar;

    /**
     * 使用intent传递进来的type
     */
    public static final int TYPE_CREATE = 1;
    /**
     * parseIntent also falls back to this mode when the intent carries no "type" extra.
     */
    public static final int TYPE_VERIFY_RESET = 2;
    /**
     * Checks the saved pattern first and, once it matches, switches to the create screen so a new
     * pattern can be drawn.
     */
    public static final int TYPE_VERIFY = 3;
    /**
     * Comes from the "code" extra; when it is non-empty, a finished drawing is sent with
     * addAccountBook instead of queryAccountsInfo.
     */
    private String oldGestureCode;
    /**
     * Set as soon as drawing finishes, but saved only inside showEciResult or showGestureResult,
     * so nothing is stored unless one of those runs.
     */
    private String newGestureCode;
    /**
     * Chooses the tracking label in showEciResult, and together with isBeginUse it stops
     * onBackPressed from posting JumpToHomeBean.
     */
    private boolean isJumpSetting;
    /**
     * When true, a successful setup and the top bar's right button open WizardIndexActivity
     * instead of posting the wizard event.
     */
    private boolean isBeginUse;
    /**
     * Read only in reset mode: on success it opens WizardIndexActivity instead of posting the
     * event, and on failure or cancel it is forwarded to ResetGestureVerifyAcy.
     */
    private boolean isNullUse;

    /**
     * Reads every extra before choosing a mode, because the listeners installed by the show
     * methods read these fields later. An unrecognised type calls finish(), and the method still
     * goes on to install the top bar callback.
     */
    private void parseIntent() {
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", TYPE_VERIFY_RESET);
        oldGestureCode = intent.getStringExtra("code");
        isJumpSetting = intent.getBooleanExtra("isJumpSetting", false);
        isBeginUse = intent.getBooleanExtra("isBeginUse", false);
        isNullUse = intent.getBooleanExtra("isNullUse", false);
        if (type == TYPE_CREATE) {
            showCreateGesture();
        } else if (type == TYPE_VERIFY_RESET) {
            showVerifyForReset();
        } else if (type == TYPE_VERIFY) {
            showVerifyThenCreate();
        } else {
            finish();
        }
        // The callback is installed in every mode, although only showCreateGesture gives the right
        // button its text.
        topBar.setTopBarCallback(new TopBarCallback() {
            @Override
            public void onRightClick(View v) {
                super.onRightClick(v);
                // Without isBeginUse the caller is told through the event bus; with it the wizard
                // index opens directly. The screen closes in both cases.
                if (!isBeginUse) {
                    EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
                } else {
                    readyGo(WizardIndexActivity.class);
                }
                finish();
            }
        });
    }

    /**
     * Both fragments are created lazily and reused, so repeated show calls keep one instance each.
     * verifyFragment keeps the listener of whichever verify method created it first.
     */
    private GestureCreateFragment createFragment;
    private GestureVerifyFragment verifyFragment;

    /**
     * Styles the right button as a skip action and shows the create fragment. It is called
     * directly for TYPE_CREATE, and from the verify-then-create listener after a match.
     */
    private void showCreateGesture() {
        topBar.setTv_rightContent("以后再设置");
        topBar.getTv_right().setTextColor(Color.parseColor("#919498"));
        topBar.getTv_right().setTextSize(12f);
        topBar.getTv_right().setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.right666666), null );
        // The listener is attached only when the fragment is first created; a later call reuses
        // the same listener.
        if (createFragment == null) {
            createFragment = new GestureCreateFragment();
            createFragment.setGestureCreateListener(new GestureCreateFragment.GestureCreateListener() {
                @Override
                public void onCreateFinished(String gesture) {
                    newGestureCode = gesture;
                    // For example, launchWithCode(ctx, TYPE_CREATE, someCode) with a non-empty
                    // code calls addAccountBook with the new pattern, the old one and the user's
                    // mobile number. A plain launch leaves the code null, so queryAccountsInfo is
                    // called.
                    if (!TextUtils.isEmpty(oldGestureCode)) {
                        mPresenter.addAccountBook("gestureCode", gesture, oldGestureCode, UserInfoManager.getInstance().getUserInfo().mobileNo, null);
                    } else {
                        mPresenter.queryAccountsInfo("gestureCode", gesture);
                    }
                }

                @Override
                public void onDrawStart() {

                }

                @Override
                public void onEventOccur(int event) {

                }

                @Override
                public void onVerifyResult(ResultVerifyVO resultBean) {

                }

                @Override
                public void onCancel() {
                    // Cancelling posts the same event as the skip button but never opens
                    // WizardIndexActivity, even when isBeginUse is set.
                    EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
                    finish();
                }

            });
        }
        // The config is applied again on every call, including when the fragment is reused.
        createFragment.setConfig(ConfigGestureVO.defaultConfig()); // 重复设置
        switchFragment(createFragment, R.id.fragment_container, "GestureCreateFragment");
    }

    /**
     * A failed attempt here only logs, and cancel and forget-gesture do nothing, so the screen
     * stays open until the pattern matches.
     */
    private void showVerifyThenCreate() {
        if (verifyFragment == null) {
            verifyFragment = new GestureVerifyFragment();
            verifyFragment.setGestureVerifyListener(new GestureVerifyFragment.GestureVerifyListener() {
                @Override
                public void onVerifyResult(ResultVerifyVO resultBean) {
                    if (resultBean.isFinished()) {
                        LogUtil.log("onVerifyResult:验证成功");
                        showCreateGesture();
                    } else {
                        LogUtil.log("onVerifyResult:验证失败");
                    }
                }

                @Override
                public void onEventOccur(int event) {
                    LogUtil.log("onEventOccur:" + event);
                }

                @Override
                public void onDrawStart() {

                }

                @Override
                public void onForgetGesture() {

                }

                @Override
                public void onCancel() {

                }
            });
        }
        verifyFragment.setConfig(ConfigGestureVO.defaultConfig()); // 重复设置
        switchFragment(verifyFragment, R.id.fragment_container, "GestureVerifyFragment");
        // The expected pattern is the code AccountWizardManager has saved for this context.
        verifyFragment.setGestureCode(AccountWizardManager.getInstance().getGestureCode(this));
    }

    private void showVerifyForReset() {
        if (verifyFragment == null) {
            verifyFragment = new GestureVerifyFragment();
            verifyFragment.setGestureVerifyListener(new GestureVerifyFragment.GestureVerifyListener() {
                @Override
                public void onVerifyResult(ResultVerifyVO resultBean) {
                    // A match clears AppConfig.hideFlag before routing, so the flag is reset
                    // whichever way isNullUse sends the user.
                    if (resultBean.isFinished()) {
                        LogUtil.log("onVerifyResult:验证成功");
                        AppConfig.hideFlag = false;
                        if (!isNullUse) {
                            EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
                        } else {
                            readyGo(WizardIndexActivity.class);
                        }
                        finish();
                    } else {
                        // A failed attempt and a cancel both open ResetGestureVerifyAcy and
                        // forward isNullUse only when it is true. The onForgetGesture() path forwards no extras.
                        LogUtil.log("onVerifyResult:验证失败");
                        Bundle bundle = new Bundle();
                        if (isNullUse) {
                            bundle.putBoolean("isNullUse", isNullUse);
                        }
                        readyGo(ResetGestureVerifyAcy.class, bundle);
                        finish();
                    }
                }

                @Override
                public void onEventOccur(int event) {
                    LogUtil.log("onEventOccur:" + event);
                }

                @Override
                public void onDrawStart() {

                }

                @Override
                public void onForgetGesture() {

                    readyGo(ResetGestureVerifyAcy.class);
                    finish();
                }

                @Override
                public void onCancel() {
                    Bundle bundle = new Bundle();
                    if (isNullUse) {
                        bundle.putBoolean("isNullUse", isNullUse);
                    }
                    readyGo(ResetGestureVerifyAcy.class, bundle);
                    finish();
                }
            });
        }
        // Uses a fresh config carrying only the user's avatar, unlike the default config used by
        // the other two screens.
        ConfigGestureVO configGestureVO = new ConfigGestureVO();
        configGestureVO.setIconImage(UserInfoManager.getInstance().getUserInfo().avatar);
        verifyFragment.setConfig(configGestureVO); // 重复设置
        switchFragment(verifyFragment, R.id.fragment_container, "GestureVerifyFragment");
        verifyFragment.setGestureCode(AccountWizardManager.getInstance().getGestureCode(this));
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_gesture_unlock;
    }

    @Override
    protected void initView() {
        // Binding has to come before parseIntent, which uses topBar in every mode.
        ButterKnife.bind(this);
        parseIntent();

    }

    @Override
    public void onBackPressed() {
        // JumpToHomeBean is posted only when the screen was launched with neither isJumpSetting
        // nor isBeginUse. The default back handling runs afterwards in every case.
        if (!isJumpSetting && !isBeginUse) {
            EventBus.getDefault().post(new JumpToHomeBean());
        }
        super.onBackPressed();
    }

    @Override
    public void showAccountsCount(Integer result) {

    }

    @Override
    public void showSavedAccountsDetail(WizardAccountsDetailReps reps) {

    }

    @Override
    public void showMessage(String result) {

    }

    @Override
    public void showAccountBookDetail(AccountBookBean accountBookBean) {

    }

    @Override
    public void showAmtChangeList(ArrayList<AmtChangeBean> rows) {

    }

    @Override
    public void showRemarkResult(Object result) {

    }

    @Override
    public void showUnreadResult(Object result) {

    }

    @Override
    public void showUpdatedAccountsDetail(WizardAccountsDetailReps reps) {

    }

    @Override
    public void showAccountBookList(ArrayList<AccountBookBean> rows) {

    }

    @Override
    public void showDeleteResult(Object result) {

    }

    @Override
    public void showGradeHistory(AccountsGradeHistoryBean result) {

    }

    /**
     * Logs one of two tracking labels depending on isJumpSetting, then navigates according to
     * isBeginUse. The new code is saved after the navigation step and before finish().
     */
    @Override
    public void showEciResult(Object obj) {
        if (isJumpSetting) {
            EventTracker.trackAccountPasswordSetting("列表页设置");
        } else {
            EventTracker.trackAccountPasswordSetting("初次设置");
        }
        ToastUtil.show("手势密码设置成功~");
        AppConfig.hideFlag = false;
        if (isBeginUse) {
            readyGo(WizardIndexActivity.class);
        } else {
            EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
        }
        AccountWizardManager.getInstance().saveGestureCode(this, newGestureCode);
        finish();
    }

    @Override
    public void showAccountsList(WizardAccountsListReps result) {

    }

    @Override
    public void showAccountsDetailList(ArrayList<WizardAccountsDetailReps> arrayList) {

    }

    @Override
    public void showAccountsDetail(WizardAccountsDetailReps result) {

    }

    @Override
    public void showRemindList(ArrayList<RemindBean> rows) {

    }

    @Override
    public void showRemindChildType(RemindType.ChildType rows) {

    }

    @Override
    public void showRemindSetting(RemindSettingsBean rows) {

    }

    @Override
    public void showRemindTypes(ArrayList<RemindType> rows) {

    }

    /**
     * Unlike showEciResult, this logs no tracking and always posts the wizard event, whatever
     * isBeginUse holds.
     */
    @Override
    public void showGestureResult(Object result) {
        ToastUtil.show("手势密码设置成功~");
        AppConfig.hideFlag = false;
        EventBus.getDefault().post(new SendMessageToWizardFrBean(1));
        AccountWizardManager.getInstance().saveGestureCode(this, newGestureCode);
        finish();
    }

    @Override
    public void setCheckedState(Boolean state) {

    }

    @Override
    public void showAddReceiptResult(Boolean state) {

    }

    @Override
    public AccountWizardContract.Presenter initPresenter() {
        return new AccountWizardPresenter(this, this);
    }

    /**
     * All launch helpers set "type" and at most one other extra, so every flag that is not passed
     * reads as false. FLAG_ACTIVITY_NEW_TASK is needed when starting from a context that is not an
     * Activity.
     */
    public static void launch(Context context,  int type) {
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The code becomes oldGestureCode, which is read only on the create path.
     */
    public static void launchWithCode(Context context,  int type, String oldGestureCode) {
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", oldGestureCode);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * isJumpSetting affects only the tracking label and the back-press event.
     */
    public static void launchJumpSetting(Context context,  int type, boolean isJumpSetting) {
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isJumpSetting", isJumpSetting);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * With isBeginUse set, both success and skip lead to WizardIndexActivity.
     */
    public static void launchBeginUse(Context context, int type, boolean isBeginUse) {
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isBeginUse", isBeginUse);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * isNullUse matters only with TYPE_VERIFY_RESET.
     */
    public static void launchNullUse(Context context, int type, boolean isNullUse) {
        Intent intent = new Intent(context, GestureUnlockActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isNullUse", isNullUse);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The fragment that switchFragment or swapFragment last made visible; it is hidden when
     * another fragment is added.
     */
    private Fragment currentFragment;

    /**
     * A fragment restored by the FragmentManager under the tag is removed and replaced by the
     * given instance, which carries the listener, so no duplicate is added.
     */
    private void switchFragment(Fragment to, int containerId, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        Fragment toF = fragmentManager.findFragmentByTag(tag);
        if (toF != null && toF != to) {
            transaction.remove(toF);
        }

        // A fragment that is not yet attached is added under the tag, and the current one is
        // hidden first if it is attached.
        if (!to.isAdded()) {
            if (currentFragment != null && currentFragment.isAdded()) {
                transaction.hide(currentFragment).add(containerId, to, tag).commit();
            } else {
                transaction.add(containerId, to, tag).commit();
            }
            currentFragment = to;
        } else {
            // An already attached fragment is shown through swapFragment instead of being added a
            // second time.
            swapFragment(transaction, to, containerId, tag);
        }
    }

    private void swapFragment(FragmentTransaction transaction, Fragment to, int containerId, String tag) {
        // Swapping to the fragment that is already current does nothing; the begun transaction is
        // never committed.
        if (currentFragment == to) {
            return;
        }
        if (!to.isAdded()) {
            transaction.hide(currentFragment).add(containerId, to, tag).commit();
        } else {
            transaction.hide(currentFragment).show(to).commit();
        }
        // The visibility hints are switched so that only the newly current fragment reports itself
        // as visible.
        currentFragment.setUserVisibleHint(false);
        currentFragment = to;
        currentFragment.setUserVisibleHint(true);
    }
}
