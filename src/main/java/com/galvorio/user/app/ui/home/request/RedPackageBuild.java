/*
 * Gives the red-package screens Singles for opening the package, checking whether its entry shows,
 * and claiming the voucher. Each call is forwarded to a RedPackageService that the first
 * constructor builds through ServiceFactory and keeps in a static field for all later instances.
 */
package com.galvorio.user.app.ui.home.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.RedPackageReps;
import com.galvorio.user.app.ui.me.bean.CoupoyBean;

import io.reactivex.Single;

/**
 * Forwards the red package calls to one shared RedPackageService.
 */
public class RedPackageBuild {

    private static RedPackageService mService;

    public RedPackageBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(RedPackageService.class);
        }
    }

    public Single<BaseBean<RedPackageReps>> queryRedPackageInfo() {
        return mService.queryRedPackageInfo();
    }

    public Single<BaseBean<Boolean>> queryIsShowRedPackage() {
        return mService.queryIsShowRedPackage();
    }

    /**
     * Takes no arguments. The claimed coupon comes back as a CoupoyBean.
     */
    public Single<BaseBean<CoupoyBean>> get50Voucher() {
        return mService.get50Voucher();
    }
}
