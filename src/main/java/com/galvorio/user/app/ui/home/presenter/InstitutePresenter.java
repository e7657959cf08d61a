/*
 * Loads academy members, member details, content lists and article details, and sends read-count
 * requests, passing every reply to an AcademyContract.AcademyView. Each of the five methods sends
 * one InstituteBuild request, composes the view's bindToLife transformer and
 * RxSchedulers.applySchedulers, and subscribes with a BaseBeanObserver. Data and empty replies go
 * to one view method per request, with null standing for empty. onError and onFailure both end in
 * showNetWorkError. The member-list, content-list and read-count replies are passed as unparsed
 * strings, while the two detail requests arrive typed as AcademyMemberBean or ArticleBean.
 */
package com.galvorio.user.app.ui.home.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.home.bean.AcademyMemberBean;
import com.galvorio.user.app.ui.home.bean.ArticleBean;
import com.galvorio.user.app.ui.home.contract.AcademyContract;
import com.galvorio.user.app.ui.home.request.InstituteBuild;

/**
 * Holds no per-request state. Overlapping calls run as independent requests and can finish in any
 * order, so the view must not assume replies arrive in call order.
 */
public class InstitutePresenter implements AcademyContract.AcademyPresenterApi {
    /**
     * Created once in the constructor and shared by all five request methods.
     */
    private InstituteBuild instituteBuild;
    /**
     * Target of every callback and source of bindToLife, which each method calls before
     * subscribing, so it has to be non-null when a request starts.
     */
    private AcademyContract.AcademyView view;
    private Context context;

    public InstitutePresenter(Context context, AcademyContract.AcademyView view) {
        this.view = view;
        this.context = context;
        this.instituteBuild = new InstituteBuild();
    }

    /**
     * areaCode and academyName are passed unchanged to InstituteBuild. This request takes no page
     * arguments.
     */
    @Override
    public void getAcademyMembersList(String areaCode, String academyName) {
        instituteBuild.getAcademyMembersList(areaCode, academyName)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String str) {//数据反馈
                        // The member list comes back as a raw string and goes to showAcademyResult.
                        // The view parses it there.
                        if (view != null) {
                            view.showAcademyResult(str);
                        }
                    }

                    // Null marks an empty reply. The view receives it through the same method that
                    // takes the member string.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showAcademyResult(null);
                        }
                    }

                    // super.onError runs first so BaseBeanObserver still handles the throwable.
                    // The view then only gets the generic network-error state.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    // errorMsg is not forwarded and super is not called. The view sees the same
                    // showNetWorkError as for a thrown error.
                    @Override
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Fetches one member by id. The reply is already typed as AcademyMemberBean, so the view gets
     * an object rather than a string.
     */
    @Override
    public void getAcademyMembersDetail(int id) {
        instituteBuild.getAcademyMembersDetail(id)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<AcademyMemberBean>() {
                    @Override
                    public void onDataCallback(AcademyMemberBean dto) {//数据反馈
                        if (view != null) {
                            view.showAcademyMemberDetail(dto);
                        }
                    }

                    // showAcademyMemberDetail(null) stands for a reply with no member, so the view
                    // has to check for null before reading fields.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showAcademyMemberDetail(null);
                        }
                    }

                    // A failed detail request does not call showAcademyMemberDetail, so any detail
                    // shown earlier is left to the view to handle.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * type, keyword and page are passed as they are. page is a String here, unlike the int ids
     * elsewhere, so the caller formats the page value. The raw JSON reply goes to showMessage.
     */
    @Override
    public void getContentList(int type, String keyword, String page) {
        instituteBuild.getContentList(type, keyword, page)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String json) {//数据反馈
                        if (view != null) {
                            view.showMessage(json);
                        }
                    }

                    // showMessage(null) stands for an empty content reply.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showMessage(null);
                        }
                    }

                    // Only the network error is shown. showMessage is not called on error, so
                    // nothing clears earlier content from here.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Fetches one article by id, typed as ArticleBean, and shows it through showArticleDetail.
     */
    @Override
    public void getContentDetail(int id) {
        instituteBuild.getContentDetail(id)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<ArticleBean>() {
                    @Override
                    public void onDataCallback(ArticleBean json) {//数据反馈
                        if (view != null) {
                            view.showArticleDetail(json);
                        }
                    }

                    // A null article means the reply carried no data.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showArticleDetail(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }

    /**
     * Nothing here guards against repeats: each call sends its own request for the id.
     */
    @Override
    public void addReadCounts(int id) {
        // The read-count reply goes to showAcademyResult, just like the member list. The view tells
        // the two apart.
        instituteBuild.addReadCounts(id)
                .compose(view.bindToLife())//在已有rxjava处理流程基础上，再添加需要处理的变化流程进行数据事件转换
                .compose(RxSchedulers.applySchedulers())//线程管理工具类
                .subscribe(new BaseBeanObserver<String>() {
                    @Override
                    public void onDataCallback(String json) {//数据反馈
                        if (view != null) {
                            view.showAcademyResult(json);
                        }
                    }

                    // A null reply reaches showAcademyResult just as an empty member list does.
                    @Override
                    public void onNullDataCallBack() {//数据为空反馈

                        if (view != null) {
                            view.showAcademyResult(null);
                        }
                    }

                    // A failed read-count request still shows the network error, just like the
                    // requests that load data.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String errorMsg) {//数据失败反馈
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }
                });
    }
}
