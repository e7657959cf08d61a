/*
 * Handles the festival red-packet response for the home screen. When the response holds at least
 * one coin reward record, it logs a trigger event with the position string "首页", stores the
 * records in preferences under "redPackage", and adds a dialog fragment that shows them to the
 * home activity. A null response, an empty record list, a failure or a null-data callback does
 * nothing.
 */
package com.galvorio.user.app.ui.home.activity;

import androidx.fragment.app.FragmentManager;

import com.galvorio.user.app.AppPreferences;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.FestivalPackageDialogFragment;
import com.galvorio.user.app.ui.home.bean.FestivalRedPackageBean;
import com.galvorio.user.app.utils.EventTracker;
import com.galvorio.user.app.utils.ListUtils;

class HomeFestivalCallback extends BaseBeanObserver<FestivalRedPackageBean> {
    HomeFestivalCallback(HomeActivity activity) {
        homeActivity = activity;
    }

    final HomeActivity homeActivity;

    @Override
    public void onDataCallback(FestivalRedPackageBean data) {
        if (null == data) {
            return;
        }
        if (ListUtils.isEmpty(data.getWinCoinRewardRecordVOS())) {
            return;
        }
        String where_from = "首页";
        EventTracker.trackEventWithTriggerPosition("red_packet_trigger", where_from);
        AppPreferences.saveList("redPackage", data.getWinCoinRewardRecordVOS());
        FragmentManager fm = homeActivity.getSupportFragmentManager();
        FestivalPackageDialogFragment bottomDialogFragment = new FestivalPackageDialogFragment(homeActivity, where_from, data.getWinCoinRewardRecordVOS());
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw; the add may then be lost if the activity is
        // later restored.
        fm.beginTransaction().add(bottomDialogFragment, "festivalPackageDialogFragment").commitAllowingStateLoss();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {

    }

    @Override
    public void onNullDataCallBack() {

    }
}
