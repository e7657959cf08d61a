/*
 * Wraps JustizsacheService, forwarding a case list query and a data export request with their body
 * beans unchanged and returning each Single as is. The service sits in a static field that the
 * first construction creates and every instance shares.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;

import io.reactivex.Single;

import java.util.ArrayList;

public class JustizsacheBuild {

    private static JustizsacheService mService;
    public JustizsacheBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(JustizsacheService.class);
        }
    }

    public Single<BaseBean<ArrayList<JustizsacheResponse>>> requestJustizsacheListInfo(JustizsacheRequestBean requestBean) {
        return mService.requestJustizsacheListInfo(requestBean);
    }

    public Single<BaseBean<Object>> exportData(JustisacheExportBean parameter) {
        return mService.exportData(parameter);
    }
}
