/*
 * Declares two POST endpoints under galvorio-justice-service that take a request bean as the body:
 * a case list that returns JustizsacheResponse items, and an export whose data is typed only as
 * Object.
 */
package com.galvorio.user.app.ui.lawyerservice.request;

import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustisacheExportBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheRequestBean;
import com.galvorio.user.app.ui.lawyerservice.bean.JustizsacheResponse;

import io.reactivex.Single;

import java.util.ArrayList;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface JustizsacheService {

    @POST("galvorio-justice-service/justice/case/v8")
    Single<BaseBean<ArrayList<JustizsacheResponse>>> requestJustizsacheListInfo(@Body JustizsacheRequestBean parameter);

    @POST("galvorio-justice-service/justice/v8/export")
    Single<BaseBean<Object>> exportData(@Body JustisacheExportBean parameter);
}
