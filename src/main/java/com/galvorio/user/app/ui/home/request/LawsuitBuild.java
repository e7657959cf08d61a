/*
 * Wraps a LawsuitService so that callers get RxJava Singles for court documents, hearing notices,
 * the ECI lookup and visit checks. The first constructor call builds the service through
 * ServiceFactory and keeps it in a static field, and every later instance reuses that object. Each
 * method passes its arguments on unchanged and returns the service's Single as it is.
 */
package com.galvorio.user.app.ui.home.request;

import com.minevan.base.ServiceFactory;
import com.minevan.base.model.BaseBean;
import com.galvorio.user.app.ui.home.bean.ChairBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckInfoBean;
import com.galvorio.user.app.ui.home.bean.VisitCheckList;
import com.galvorio.user.app.ui.home.bean.WenshuBean;

import io.reactivex.Single;

import java.util.ArrayList;

/**
 * Forwards the lawsuit calls to one shared LawsuitService.
 */
public class LawsuitBuild {

    /**
     * Static, so every LawsuitBuild shares it. It stays null until the first constructor runs.
     */
    private static LawsuitService mService;

    /**
     * The service is created only when none exists yet, so later constructions cost nothing.
     */
    public LawsuitBuild() {
        if (mService == null) {
            mService = ServiceFactory.getInstance().create(LawsuitService.class);
        }
    }

    public Single<BaseBean<ArrayList<WenshuBean>>> document(int id, int page) {
        return mService.document(id, page);
    }

    public Single<BaseBean<ArrayList<ChairBean>>> lecture(int id, int page) {
        return mService.lecture(id, page);
    }

    public Single<BaseBean<String>> queryECI(String name) {
        return mService.queryECI(name);
    }

    public Single<BaseBean<String>> visitcheck(VisitCheckInfoBean bean) {
        return mService.visitcheck(bean);
    }

    public Single<BaseBean<VisitCheckInfoBean>> visitcheckDetail(int id) {
        return mService.visitcheckDetail(id);
    }

    /**
     * page and listrows go out as the page and listrows query values.
     */
    public Single<BaseBean<ArrayList<VisitCheckList>>> visitcheckList(int page, int listrows) {
        return mService.visitcheckList(page, listrows);
    }
}
