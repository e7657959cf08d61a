/*
 * Wraps DeadBeatService. The list methods unpack a DeadBeatRequestBean into the separate query
 * parameters the service declares, and the other methods forward their arguments unchanged. As in
 * the other request builders, the service is static, created lazily by the first constructor call
 * and shared by all instances.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatCountBean;
import com.galvorio.user.app.ui.lawyerservice.bean.DeadBeatRequestBean;

import io.reactivex.Single;

import java.util.List;

public class DeadBeatBuild {
    /**
     * Null until the first constructor call. It is reused by every DeadBeatBuild instance
     * afterward.
     */
    private static DeadBeatService mService;

    public DeadBeatBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(DeadBeatService.class);
        }
    }

    public Single<BaseBean<List<DeadBeatBean>>> deadBeatPerson(DeadBeatRequestBean Bean) {
        // The getters are passed in the order the service declares, from type through pageSize.
        // Reordering them would send values under the wrong query names.
        return mService.deadBeatPerson(Bean.getType(), Bean.getName(), Bean.getCardNum(), Bean.getGender(), Bean.getBirthYear()
                , Bean.getProvince(), Bean.getPublishDate(), Bean.getPageNum(), Bean.getPageSize());
    }

    public Single<BaseBean<DeadBeatBean>> deadBeatPersonDetail(String id, String queryType, int pageNum, int pageSize) {
        // queryType and the paging values go straight through, so any paging of the detail data
        // follows the caller's numbers.
        return mService.deadBeatPersonDetail(id, queryType, pageNum, pageSize);
    }

    public Single<BaseBean<List<DeadBeatBean>>> deadBeatCompany(DeadBeatRequestBean Bean) {
        // Same field mapping as deadBeatPerson, but against the company endpoint, so gender and
        // birthYear are sent even for companies.
        return mService.deadBeatCompany(Bean.getType(), Bean.getName(), Bean.getCardNum(), Bean.getGender(), Bean.getBirthYear()
                , Bean.getProvince(), Bean.getPublishDate(), Bean.getPageNum(), Bean.getPageSize());
    }

    public Single<BaseBean<DeadBeatBean>> deadBeatCompanyDetail(String id, String queryType, int pageNum, int pageSize) {
        return mService.deadBeatCompanyDetail(id, queryType, pageNum, pageSize);
    }

    public Single<BaseBean<DeadBeatCountBean>> getTotalCount(String name) {
        // The name given here is sent as the service's "keyword" query parameter.
        return mService.getTotalCount(name);
    }
}
