package com.galvorio.user.app.ui.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.core.presenter.IBasePresenter;
import com.galvorio.user.app.R;
import com.galvorio.user.app.netease.main.fragment.SessionListFragmentCopy;
import com.galvorio.user.app.ui.casecenter.activity.MyCaseCenterActivity;
import com.galvorio.user.app.ui.main.bean.JumpCaseCenterBean;
import com.galvorio.user.app.ui.main.bean.JumpMineBean;
import com.galvorio.user.app.ui.main.fragment.erlingeryi.CUserIndexFragment;
import com.galvorio.user.app.ui.me.fragment.MineNewFragment;
import com.galvorio.user.app.widget.view.GalvorioRadioButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 首页: three tabs (home, messages, me) over one container, switched by the radio buttons. The
 * messages tab shows the IM's total unread count.
 */
public class HomeActivity extends BaseActivity<IBasePresenter> {
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.rg_home)
    RadioGroup rgHome;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_msg)
    GalvorioRadioButton rbMsg;
    @BindView(R.id.rb_me)
    RadioButton rbMe;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private final Fragment[] fragments = new Fragment[3];
    private int current = -1;
    private final Observer<List<RecentContact>> recentObserver = this::showUnreadCount;

    public static void start(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startHomeClearTask(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens home with the extras the caller was started with (a push or link payload), closing the caller.
     */
    public static void startHomeWithIntent(Activity activity, Intent data) {
        Intent intent = new Intent(activity, HomeActivity.class);
        if (data != null && data.getExtras() != null) {
            intent.putExtras(data.getExtras());
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_home;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rgHome.setOnCheckedChangeListener((group, checkedId) ->
                showTab(checkedId == R.id.rb_msg ? 1 : checkedId == R.id.rb_me ? 2 : 0));
        rbHome.setChecked(true);
        EventBus.getDefault().register(this);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        showUnreadCount(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpMineBean bean) {
        rbMe.setChecked(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(JumpCaseCenterBean bean) {
        readyGo(MyCaseCenterActivity.class);
    }

    private void showUnreadCount(List<RecentContact> recent) {
        int count = 0;
        for (RecentContact contact : recent) {
            count += contact.getUnreadCount();
        }
        rbMsg.setBadge(count > 0, String.valueOf(count), count);
    }

    private void showTab(int index) {
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new CUserIndexFragment() : index == 1 ? new SessionListFragmentCopy() : new MineNewFragment();
            transaction.add(R.id.container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        current = index;
    }
}
