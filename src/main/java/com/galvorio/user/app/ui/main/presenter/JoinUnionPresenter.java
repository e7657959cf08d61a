/*
 * Sends a join-union application through NewsListBuild and reports the outcome to a ClueContract
 * view. The request is tied to the view's lifecycle with bindToLife. A BaseBeanObserver then sends
 * the reply or an empty result to showClueResult, and an error or a failure to showNetWorkError.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.main.contract.ClueContract;
import com.galvorio.user.app.ui.main.request.NewsListBuild;

public class JoinUnionPresenter implements ClueContract.Presenter {

    private ClueContract.View view;
    private Context context;
    private NewsListBuild newsListBuild;

    public JoinUnionPresenter(Context context, ClueContract.View view) {
        this.view = view;
        this.context = context;
        newsListBuild = new NewsListBuild();
    }

    @Override
    public void applyJoinLawyerUnion(
            String type, String name, String company, String lawyerPhoto, String phone, String introduce) {
        // All six strings go to the builder unchanged and in this order, so arguments swapped at a
        // call site are not caught here. view.bindToLife() is evaluated while the chain is built,
        // so view must be non-null before this method runs.
        newsListBuild
                .applyJoinLawyerUnion(type, name, company, lawyerPhoto, phone, introduce)
                .compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new BaseBeanObserver<String>() {
                            @Override
                            public void onDataCallback(String result) {
                                if (view != null) {
                                    view.showClueResult(result);
                                }
                            }

                            @Override
                            public void onError(Throwable th) {
                                // Whatever BaseBeanObserver.onError does runs before the view is
                                // told. The onFailure path below skips the super call.
                                super.onError(th);
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onFailure(Throwable th, String str) {
                                // The message str is dropped, so the view only learns that the
                                // call went wrong and not why.
                                if (view != null) {
                                    view.showNetWorkError();
                                }
                            }

                            @Override
                            public void onNullDataCallBack() {
                                if (view != null) {
                                    // An empty reply reaches showClueResult as null, so that view
                                    // method must accept null as well as a string.
                                    view.showClueResult(null);
                                }
                            }
                        });
    }
}
