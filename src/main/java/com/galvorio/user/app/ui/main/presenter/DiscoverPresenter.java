/*
 * Loads and updates the discovery feed: article pages, hot spots, a user's posts, comments,
 * question-and-answer records, follows and praise records. Each public method takes a request from
 * DiscoverBuild, composes the view's bindToLife() transformer and then
 * RxSchedulers.applySchedulers(), and subscribes a BaseBeanObserver. On data that observer calls
 * one view method, and on a no-data response it calls the same method with null. Both onError and
 * onFailure end in showNetWorkError. Paged lists arrive wrapped in BaseBodyBean. Two of the list
 * methods share the showDiscoverPage target.
 */
package com.galvorio.user.app.ui.main.presenter;

import android.content.Context;

import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.consult.bean.AnswerRecordsBean;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverCommentReps;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverPraiseRequest;
import com.galvorio.user.app.ui.main.bean.discover.DiscoverReps;
import com.galvorio.user.app.ui.main.contract.DiscoverContract;
import com.galvorio.user.app.ui.main.request.DiscoverBuild;
import com.galvorio.user.app.ui.me.bean.FollowsBean;

public class DiscoverPresenter implements DiscoverContract.DiscoverPresenter {
    /**
     * Set once in the constructor. bindToLife() is called on it before each subscription, so it
     * must be non-null whenever a request method runs.
     */
    private DiscoverContract.DiscoverView view;

    private Context context;

    /**
     * A single DiscoverBuild, created in the constructor, is shared by all request methods of this
     * presenter.
     */
    private DiscoverBuild discoverBuild;

    /**
     * Creates the builder but sends nothing; requests start only when a method below is called.
     */
    public DiscoverPresenter(Context context, DiscoverContract.DiscoverView view) {
        this.view = view;
        this.context = context;
        discoverBuild = new DiscoverBuild();
    }

    /**
     * Takes an int userId, while follows takes a String. The Boolean result goes to
     * showUnfollowResult, and a no-data response also goes there as null, so the view sees three
     * states: true, false and null.
     */
    @Override
    public void deletefollows(int userId) {
        discoverBuild.deletefollows(userId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Boolean>() {
                    @Override
                    public void onDataCallback(Boolean bean) {
                        if (view != null) {
                            view.showUnfollowResult(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first; onFailure further down skips
                        // super and only tells the view.
                        super.onError(e);
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The failure message is not passed on, so the view shows the same error
                        // as for a lost connection.
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            view.showUnfollowResult(null);
                        }
                    }
                });
    }

    /**
     * 关注
     */
    @Override
    public void follows(String userId, String type) {
        // Calls follows(userId, type) and passes the FollowsBean, or null, to showFollows.
        discoverBuild.follows(userId, type).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<FollowsBean>() {
                    @Override
                    public void onDataCallback(FollowsBean bean) {
                        // The FollowsBean is handed over unchanged; the follow state is not stored
                        // in the presenter.
                        if (view != null) {
                            view.showFollows(bean);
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
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // The view must handle null here, which is distinct from an error:
                            // errors never reach showFollows.
                            view.showFollows(null);
                        }
                    }
                });
    }

    /**
     * 文章刷新
     */
    @Override
    public void refreshArticleDiscovery(int articleId) {
        // Takes an int articleId and returns a single DiscoverReps, not a page.
        discoverBuild.refreshArticleDiscovery(articleId).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<DiscoverReps>() {
                    @Override
                    public void onDataCallback(DiscoverReps bean) {
                        if (view != null) {
                            // showDiscover gets a single article, while the page methods below
                            // feed showDiscoverPage with a BaseBodyBean of many.
                            view.showDiscover(bean);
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
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // A refresh that returns no data reaches the view as null, not as an
                            // error, so the view must check for null before it replaces the shown
                            // article.
                            view.showDiscover(null);
                        }
                    }
                });
    }

    /**
     * 点赞记录
     */
    @Override
    public void articlePariseRecord(DiscoverPraiseRequest request) {
        // Sends the DiscoverPraiseRequest as given. The reply is typed as Object and passed to the
        // generic showResult, so the view has to know what to do with it.
        discoverBuild.articlePariseRecord(request).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<Object>() {
                    @Override
                    public void onDataCallback(Object bean) {
                        if (view != null) {
                            view.showResult(bean);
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
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // showResult receives null both when the record call has no data and
                            // when the server's data itself is empty of content.
                            view.showResult(null);
                        }
                    }
                });
    }

    /**
     * 评论列表
     */
    @Override
    public void getCommentList(String userId, int page, int size) {
        // userId is a String here. page and size
        // are passed on unchanged.
        discoverBuild.getCommentList(userId, page, size).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers())
                .subscribe(new BaseBeanObserver<BaseBodyBean<DiscoverCommentReps>>() {
                    // Comments arrive wrapped in BaseBodyBean, the same page wrapper the article
                    // lists use, and go to showCommentList in one piece.
                    @Override
                    public void onDataCallback(BaseBodyBean<DiscoverCommentReps> bean) {
                        if (view != null) {
                            view.showCommentList(bean);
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
                    public void onFailure(Throwable e, String msg) {
                        if (view != null) {
                            view.showNetWorkError();
                        }
                    }

                    @Override
                    public void onNullDataCallBack() {
                        if (view != null) {
                            // No page number travels with the null, so a view that appends pages
                            // must track which page it asked for.
                            view.showCommentList(null);
                        }
                    }
                });
    }

    /**
     * 动态列表
     */
    @Override
    public void getDiscoverPageList(String identity, int page, int size) {
        // The chain is split over two lines, but the order is the same as elsewhere: bindToLife()
        // first, then applySchedulers(), then subscribe.
        discoverBuild.getDiscoverPageList(identity, page, size).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<DiscoverReps>>() {
            @Override
            public void onDataCallback(BaseBodyBean<DiscoverReps> bean) {
                if (view != null) {
                    // This target is also fed by getDiscoverPageList_. If both run at once, the
                    // page that answers last is the one the view receives last.
                    view.showDiscoverPage(bean);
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
            public void onFailure(Throwable e, String msg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showDiscoverPage(null);
                }
            }
        });
    }

    /**
     * 热点列表
     */
    @Override
    public void getHotSpotList(String identity, int page, int size) {
        // Hot spot results are delivered to showRecommendPage, not to showUserPage.
        discoverBuild.getHotSpotList(identity, page, size).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<DiscoverReps>>() {
            @Override
            public void onDataCallback(BaseBodyBean<DiscoverReps> bean) {
                if (view != null) {
                    // Both data and the no-data null go to showRecommendPage.
                    view.showRecommendPage(bean);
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
            public void onFailure(Throwable e, String msg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showRecommendPage(null);
                }
            }
        });
    }

    /**
     * 动态列表
     */
    @Override
    public void getDiscoverPageList_(String identity, int page, int size) {
        // Same view target as getDiscoverPageList, from the lawyerClass list.
        discoverBuild.getDiscoverPageList_(identity, page, size).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<DiscoverReps>>() {
            // Reuses the same BaseBodyBean<DiscoverReps> type as the other page methods, so the
            // view handles it the same way.
            @Override
            public void onDataCallback(BaseBodyBean<DiscoverReps> bean) {
                if (view != null) {
                    // Lands on the same showDiscoverPage as getDiscoverPageList, so the view
                    // cannot tell from this callback which of the two lists answered.
                    view.showDiscoverPage(bean);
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
            public void onFailure(Throwable e, String msg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showDiscoverPage(null);
                }
            }
        });
    }

    /**
     * Takes the user's id as a String and the page and size as given; the result goes to
     * showUserPage.
     */
    @Override
    public void getUserPageList(String userId, int page, int size) {
        // User page results are delivered to showUserPage.
        discoverBuild.getUserPageList(userId, page, size).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<DiscoverReps>>() {
            @Override
            public void onDataCallback(BaseBodyBean<DiscoverReps> bean) {
                if (view != null) {
                    view.showUserPage(bean);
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
            public void onFailure(Throwable e, String msg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    // A user with no posts, or a page past the end, shows up here as null if the
                    // response carries no data.
                    view.showUserPage(null);
                }
            }
        });
    }

    /**
     * Asks for a user's question-and-answer records, typed with AnswerRecordsBean, and delivers
     * the wrapped page to showAnswerRecords.
     */
    @Override
    public void getMyQaList(String userId, int page, int size) {
        discoverBuild.getMyQaList(userId, page, size).compose(view.bindToLife())
                .compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<AnswerRecordsBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<AnswerRecordsBean> bean) {
                if (view != null) {
                    view.showAnswerRecords(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    // As in every method here, an error after super.onError only triggers
                    // showNetWorkError; showAnswerRecords is not called, so any list already shown
                    // stays as it was.
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                if (view != null) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (view != null) {
                    view.showAnswerRecords(null);
                }
            }
        });
    }
}
