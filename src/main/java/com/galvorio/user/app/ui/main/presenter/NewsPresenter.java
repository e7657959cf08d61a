/*
 * Fetches the news type list and a glad-reports text for a NewsTypeContract view. Each query is
 * answered by a BaseBeanObserver. The type list goes to showNewsTypes, which also gets null for an
 * empty reply, and the report text goes to showGladReportsInfo. Errors and failures from either
 * query end in showNetWorkError. An empty glad-reports reply is the one outcome that calls nothing
 * on the view.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.bean.NewsTypeBean;
import com.galvorio.user.app.ui.main.contract.NewsTypeContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

import java.util.List;

/**
 * Presenter for news types and glad reports. Both requests share one NewsListBuild and bind to the
 * view's lifecycle, so the view must be non-null when a query runs.
 */
public class NewsPresenter implements NewsTypeContract.Presenter {
    private NewsTypeContract.View view;
    private Context context;
    private NewsListBuild newsListBuild;

    public NewsPresenter(Context context, NewsTypeContract.View view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void queryNewsTypes() {
        // Takes no filter, so the whole type list is requested each time.
        newsListBuild
                .getNewsType()
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<List<NewsTypeBean>>() {
                            @Override
                            public void onDataCallback(List<NewsTypeBean> result) {
                                if (view != null) {
                                    // The List of NewsTypeBean is passed on as received.
                                    view.showNewsTypes(result);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                // super.onError runs first, so BaseBeanObserver's handling
                                // precedes the view update, unlike in onFailure.
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    // The message str is not forwarded to the view.
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // An empty reply becomes showNewsTypes(null) rather than an
                                    // empty list, so the view must check for null.
                                    view.showNewsTypes(null);
                                }
                            }
                        });
    }

    /**
     * startTime and endTime are passed on as given strings, with no format or order check here.
     * The String reply goes to showGladReportsInfo unparsed.
     */
    @Override
    public void getGladReportsInfo(int type, String startTime, String endTime) {
        // type is an int passed to the builder unchecked, and nothing here limits its range.
        newsListBuild
                .getGladReportsInfo(type, startTime, endTime)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<String>() {
                            @Override
                            public void onDataCallback(String result) {
                                if (view != null) {
                                    view.showGladReportsInfo(result);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                super.onError(th);
                                // Errors on this query reach the same showNetWorkError as those of
                                // queryNewsTypes, so the view cannot tell the two apart.
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            // On an empty reply nothing is called. Unlike queryNewsTypes, a view
                            // waiting for showGladReportsInfo then receives no callback at all.
                            @Override
                            public void onNullDataCallBack() {}
                        });
    }
}
