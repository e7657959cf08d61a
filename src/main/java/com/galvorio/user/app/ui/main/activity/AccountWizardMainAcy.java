/*
 * Hosts the account wizard screens as fragments inside R.id.imLayout. initView reads enterType,
 * then either fetches the account book list (when a user id is present) or goes straight to
 * showCurrentFragment. Every fetch outcome also ends in showCurrentFragment, which picks a
 * fragment from the login state and the list cached in AppPreferences. After that, EventBus
 * messages switch fragments or close the activity, so registration happens in initView and is
 * undone in onDestroy. Existing fragments are reused through show, and no transaction here hides
 * or removes a fragment.
 */
package com.galvorio.user.app.ui.main.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.rx.RxSchedulers;
import com.minevan.base.utils.ActivityHelper;
import com.minevan.base.model.res.LocalUserInfo;
import com.minevan.base.session.UserInfoManager;
import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.accountwizard.AccountWizardManager;
import com.galvorio.user.app.ui.accountwizard.bean.AccountBookBean;
import com.galvorio.user.app.ui.accountwizard.bean.SendMessageToWizardFrBean;
import com.galvorio.user.app.ui.accountwizard.fragment.AccountBookFragment;
import com.galvorio.user.app.ui.accountwizard.fragment.WizardDescribeFragment;
import com.galvorio.user.app.ui.accountwizard.fragment.WizardIndexFragment;
import com.galvorio.user.app.ui.accountwizard.fragment.WizardLoadingFragment;
import com.galvorio.user.app.ui.accountwizard.request.WizardService;
import com.galvorio.user.app.ui.casecenter.bean.ToFinishActivityBean;
import com.galvorio.user.app.ui.home.bean.JumpToHomeBean;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账款精灵
 */
public class AccountWizardMainAcy extends BaseActivity {
    private FragmentManager fragmentManager;
    /**
     * Holds whichever intro fragment was created first: WizardIndexFragment for a logged-in user
     * with no books, WizardDescribeFragment otherwise; later calls show that same instance.
     */
    private Fragment wizardFragment;
    /**
     * When set, showCurrentFragment prefers it (or the loading fragment) over the intro fragment;
     * message type 1 replaces it with a new instance.
     */
    private Fragment accountBookFragment;
    /**
     * Created by message type 3 and dropped by type 1; showCurrentFragment shows it only while
     * accountBookFragment is also set.
     */
    private Fragment loadingFragment;
    /**
     * Only message type 2 creates or shows this one, so showCurrentFragment never picks it.
     */
    private Fragment secondaryAccountBookFragment;
    private int enterType;//跳转到精灵的方式
    @BindView(R.id.imLayout)
    ConstraintLayout container;

    @Override
    protected int initContentView() {
        return R.layout.activity_im;
    }

    @Override
    public Marker initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ActivityHelper.prepare(this);
        ActivityHelper.configure(this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Stays 0 when the key is absent.
            enterType = getIntent().getExtras().getInt("enterType", 0);
        }
        fragmentManager = getSupportFragmentManager();
        LocalUserInfo localUserInfo = UserInfoManager.getInstance().getUserInfo();
        // Without a stored user id no request is made, and the screen is built from whatever list
        // is already cached.
        if (localUserInfo == null || ListUtils.isTextEmpty(localUserInfo.userId)) {
            showCurrentFragment();
        } else {
            loadAccountBooks();
        }
    }

    /**
     * Every callback ends in showCurrentFragment, so a screen appears whether the request
     * succeeds, fails, errors or returns no data. Only a successful response overwrites the cached
     * list; otherwise showCurrentFragment reads the previous cache.
     */
    private void loadAccountBooks() {
        ServiceFactory.getInstance()
                .create(WizardService.class)
                .getAccountBookList()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<ArrayList<AccountBookBean>>() {
                    @Override
                    public void onDataCallback(ArrayList<AccountBookBean> list) {
                        // Must be stored before showCurrentFragment runs, because that method
                        // reads the list back from AppPreferences rather than taking it as a
                        // parameter.
                        AppPreferences.putObject("accountBooks", list);
                        // The accountExperience flag is cleared on success and in onFailure, but
                        // onError and the null-data callback leave it as it is.
                        if (UserUtils.isAccountExperience()) {
                            SpUtil.putBoolean("accountExperience", false);
                        }
                        showCurrentFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showCurrentFragment();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        if (UserUtils.isAccountExperience()) {
                            SpUtil.putBoolean("accountExperience", false);
                        }
                        showCurrentFragment();
                    }

                    @Override
                    public void onNullDataCallBack() {
                        showCurrentFragment();
                    }
                });

    }

    /**
     * 显示当前fragment
     */
    private void showCurrentFragment() {
        // Sent every time showCurrentFragment runs, which is once per load attempt.
        EventTracker.trackEventWithReversedProperty("homepage_tab_click", "账款精灵", "button_name");
        ArrayList<AccountBookBean> accountBooks = AppPreferences.getObject("accountBooks", new TypeToken<ArrayList<AccountBookBean>>() {
        }.getType());
        if (UserInfoManager.getInstance().isLoggedIn()) {
            if (ListUtils.isListEmpty(accountBooks)) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (accountBookFragment != null) {
                    // A loading fragment is shown only when an account book fragment also exists;
                    // a loading fragment alone falls through to the intro fragment.
                    if (loadingFragment != null) {
                        transaction.show(loadingFragment);
                    } else {
                        transaction.show(accountBookFragment);
                    }
                } else if (wizardFragment != null) {
                    transaction.show(wizardFragment);
                } else {
                    // A logged-in user with no books gets the index page; a logged-out user gets
                    // the describe page in the last branch.
                    wizardFragment = new WizardIndexFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", enterType);
                    wizardFragment.setArguments(bundle);
                    transaction.add(R.id.imLayout, wizardFragment);
                }
                // commitAllowingStateLoss lets the commit go through even after the activity's
                // state is saved, for example when the network reply arrives in the background, at
                // the cost that the change can be lost if the activity is recreated.
                transaction.commitAllowingStateLoss();
            } else {
                // With both AppConfig flags set, AccountWizardManager decides: it may redirect
                // away; otherwise an existing account book fragment is shown, or launch handles
                // the case where none has been created yet instead of adding one here.
                if (AppConfig.hideFlag && AppConfig.loadFlag) {
                    if (AccountWizardManager.getInstance().shouldRedirect(this)) {
                        AccountWizardManager.getInstance().redirect(this);
                    } else {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        if (accountBookFragment != null) {
                            transaction.show(accountBookFragment);
                            transaction.commitAllowingStateLoss();
                        } else {
                            AccountWizardManager.getInstance().launch(this);
                        }
                    }
                } else {
                    // With either flag off, the book list is shown directly in an
                    // AccountBookFragment that is created once and then reused.
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (accountBookFragment != null) {
                        transaction.show(accountBookFragment);
                    } else {
                        accountBookFragment = new AccountBookFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("enterType", enterType);
                        accountBookFragment.setArguments(bundle);
                        transaction.add(R.id.imLayout, accountBookFragment);
                    }
                    transaction.commitAllowingStateLoss();
                }
            }
        } else {
            // Logged out: an existing account book or intro fragment is reused, and a new describe
            // page gets isShowBack set to true.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (accountBookFragment != null) {
                transaction.show(accountBookFragment);
            } else if (wizardFragment != null) {
                transaction.show(wizardFragment);
            } else {
                wizardFragment = new WizardDescribeFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowBack", true);
                bundle.putInt("enterType", enterType);
                wizardFragment.setArguments(bundle);
                transaction.add(R.id.imLayout, wizardFragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode keeps finish and every fragment transaction below on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToFinishActivityBean bean) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpToHomeBean bean) {
        finish();
    }

    /**
     * Dispatches on bean.getType(); a type outside 0 to 3 begins a transaction and commits
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMessageToWizardFrBean bean) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (bean.getType()) {
            case 0://跳转到简介页
                // If wizardFragment already holds the index page, that page is shown instead of a
                // describe page.
                if (wizardFragment != null) {
                    transaction.show(wizardFragment);
                } else {
                    wizardFragment = new WizardDescribeFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isShowBack", true);
                    bundle.putInt("enterType", enterType);
                    wizardFragment.setArguments(bundle);
                    transaction.add(R.id.imLayout, wizardFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case 1://跳转到账簿列表
                // Only the references are dropped: the old fragments stay added, and the new book
                // fragment is added after them in the container. Clearing loadingFragment stops
                // showCurrentFragment from choosing the loading screen later.
                loadingFragment = null;
                if (accountBookFragment != null) {
                    accountBookFragment = null;
                }
                accountBookFragment = new AccountBookFragment();
                // Arguments are set only for a positive id, so an id of 0 leaves the fragment with
                // no arguments at all, not even enterType.
                if (bean.getAccountBookId() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("accountBookId", bean.getAccountBookId());
                    bundle.putInt("enterType", enterType);
                    accountBookFragment.setArguments(bundle);
                }
                transaction.add(R.id.imLayout, accountBookFragment);
                transaction.commitAllowingStateLoss();
                break;
            case 2:
                if (secondaryAccountBookFragment != null) {
                    transaction.show(secondaryAccountBookFragment);
                } else {
                    secondaryAccountBookFragment = new AccountBookFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("enterType", enterType);
                    secondaryAccountBookFragment.setArguments(bundle);
                    transaction.add(R.id.imLayout, secondaryAccountBookFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
            case 3://进入进度条
                // An existing loading fragment is shown as it is, so the ids carried by a later
                // type 3 message are not applied.
                if (loadingFragment != null) {
                    transaction.show(loadingFragment);
                } else {
                    loadingFragment = WizardLoadingFragment.newInstance(bean.getId(), bean.getAccountBookId());
                    transaction.add(R.id.imLayout, loadingFragment);
                }
                transaction.commitAllowingStateLoss();
                break;
        }
    }
}
