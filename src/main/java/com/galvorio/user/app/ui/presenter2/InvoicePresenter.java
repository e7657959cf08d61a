/*
 * Connects the invoice screens to their requests. Each presenter method starts one call on the
 * shared InvoiceBuild, passes it through the view's bindToLife transformer and then
 * RxSchedulers.applySchedulers, and subscribes a BaseBeanObserver that forwards the outcome to one
 * view method. Data and empty bodies go to the same view method, with the empty case passed as
 * null. Both onError and onFailure end in showNetWorkError. Nothing is kept between calls beyond
 * the view, the context and the one InvoiceBuild, so requests need no call order and each call
 * starts a new chain.
 */
package com.galvorio.user.app.ui.presenter2;

import android.content.Context;

import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.rx.RxSchedulers;
import com.galvorio.user.app.network.BaseBeanObserver;
import com.galvorio.user.app.ui.contract2.InvoiceContract;
import com.galvorio.user.app.ui.me.bean.EciCreditBean;
import com.galvorio.user.app.ui.me.bean.InvoiceInfoBean;
import com.galvorio.user.app.ui.me.bean.OrderListBean;
import com.galvorio.user.app.ui.me.request.InvoiceBuild;

public class InvoicePresenter implements InvoiceContract.Presenter {
    /**
     * Receives every result and also supplies the bindToLife transformer that each request method
     * calls before subscribing, so it has to be non-null whenever a request method runs.
     */
    private InvoiceContract.View2 view;
    private Context context;
    /**
     * Built once in the constructor and shared by every request method; it produces the
     * observables, while this class only routes their results to the view.
     */
    private InvoiceBuild invoiceBuild;

    /**
     * Neither argument is checked here. Each request method dereferences view straight away
     * through view.bindToLife().
     */
    public InvoicePresenter(Context context, InvoiceContract.View2 view) {
        this.view = view;
        this.context = context;
        invoiceBuild = new InvoiceBuild();
    }


    /**
     * Adding and re-adding an invoice both report through showInvoiceSubmitted, so the view gets
     * the same callback for either request.
     */
    @Override
    public void addInvoice(InvoiceInfoBean bean) {
        // The chain runs in this order: the request, then the view's lifecycle transformer, then
        // the scheduler transformer, then the observer. No handle to the subscription is kept, so
        // calling addInvoice twice builds two chains and yields two callbacks.
        invoiceBuild.addInvoice(bean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<EciCreditBean>() {
            @Override
            public void onDataCallback(EciCreditBean map) {
                if (null != view) {
                    view.showInvoiceSubmitted(map);
                }
            }

            // super.onError runs first so BaseBeanObserver's own handling happens before the view
            // is told; showNetWorkError takes no argument, so the Throwable goes no further.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            // Unlike onError, super is not called here, and both thr and msg are dropped, so a
            // failure reported with a message and a plain network error reach the view as the same
            // call.
            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            // An empty body is passed as null to the same method that takes real data, so
            // showInvoiceSubmitted must accept null.
            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showInvoiceSubmitted(null);
                }
            }
        });
    }

    /**
     * The last saved invoice info goes to showLastInvoiceInfo, not to showInvoiceInfo.
     */
    @Override
    public void getLastInvoiceInfo() {
        // Takes no arguments; which invoice counts as the last one is decided inside the request,
        // and this method only routes the answer.
        invoiceBuild.getLastInvoiceInfo().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<InvoiceInfoBean>() {
            @Override
            public void onDataCallback(InvoiceInfoBean map) {
                if (null != view) {
                    view.showLastInvoiceInfo(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showLastInvoiceInfo(null);
                }
            }
        });
    }

    /**
     * companyName, pageIndex and pageSize are passed on unchanged. The raw string result goes to
     * showEciSearchResult, or null on an empty body.
     */
    @Override
    public void queryECI(String companyName, int pageIndex, int pageSize) {
        invoiceBuild.queryECI(companyName, pageIndex, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String map) {
                if (null != view) {
                    view.showEciSearchResult(map);
                }
            }

            // Every error path in this class looks like this one: call super, then show the
            // generic network error, so the search box cannot tell an error from a search with no
            // match except by the null that onNullDataCallBack sends.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showEciSearchResult(null);
                }
            }
        });
    }

    /**
     * Unlike queryECI, which returns a raw String search result, this request is typed to
     * EciCreditBean, so the view receives a parsed object for the chosen company and keyNo.
     */
    @Override
    public void queryECINum(String companyName, String keyNo) {
        // The result goes to showEciCredit, which is not the showInvoiceSubmitted used by the add
        // requests.
        invoiceBuild.queryECINum(companyName, keyNo).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<EciCreditBean>() {
            @Override
            public void onDataCallback(EciCreditBean map) {
                if (null != view) {
                    view.showEciCredit(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            // An empty body reaches showEciCredit as null, the same method that takes a real
            // EciCreditBean, so that method must handle both.
            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showEciCredit(null);
                }
            }
        });
    }

    @Override
    public void queryInvoiceDetails(int id) {
        // id is forwarded unchanged, and the details go to showInvoiceInfo, the view method that
        // getLastInvoiceInfo does not use.
        invoiceBuild.queryInvoiceDetails(id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<InvoiceInfoBean>() {
            @Override
            public void onDataCallback(InvoiceInfoBean map) {
                if (null != view) {
                    view.showInvoiceInfo(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showInvoiceInfo(null);
                }
            }
        });
    }

    @Override
    public void queryInvoiceFailCount() {
        // The count arrives as a boxed Integer, so the view sees either a number such as 0 or 3,
        // or null from onNullDataCallBack below.
        invoiceBuild.queryInvoiceFailCount().compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<Integer>() {
            @Override
            public void onDataCallback(Integer map) {
                if (null != view) {
                    view.showInvoiceFailCount(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                // Passing null rather than 0 keeps an empty body apart from a real count of zero,
                // so showInvoiceFailCount has to accept null.
                if (null != view) {
                    view.showInvoiceFailCount(null);
                }
            }
        });
    }

    /**
     * page and pageSize reach the request as given. The whole body wrapper, not a bare list, reaches
     * showInvoiceList, and null replaces it on an empty body.
     */
    @Override
    public void queryInvoiceList(int page, int pageSize) {
        invoiceBuild.queryInvoiceList(page, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<InvoiceInfoBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<InvoiceInfoBean> map) {
                if (null != view) {
                    view.showInvoiceList(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showInvoiceList(null);
                }
            }
        });
    }

    @Override
    public void queryOrderList(int page, int pageSize) {
        // Same shape as queryInvoiceList but for orders. For example, page 1 with pageSize 10
        // reaches the request exactly as given, and showOrderList gets the whole BaseBodyBean
        // wrapper, or null when the body is empty.
        invoiceBuild.queryOrderList(page, pageSize).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<BaseBodyBean<OrderListBean>>() {
            @Override
            public void onDataCallback(BaseBodyBean<OrderListBean> map) {
                if (null != view) {
                    view.showOrderList(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showOrderList(null);
                }
            }
        });
    }

    /**
     * Shares the showInvoiceSubmitted callback with addInvoice, so a view handling both flows
     * cannot tell from the callback alone which request finished.
     */
    @Override
    public void reAddInvoice(int id, InvoiceInfoBean bean) {
        // id travels with bean here, while addInvoice sends only the bean; the responses are the
        // same EciCreditBean type and share one view method.
        invoiceBuild.reAddInvoice(id, bean).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<EciCreditBean>() {
            @Override
            public void onDataCallback(EciCreditBean map) {
                if (null != view) {
                    view.showInvoiceSubmitted(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            // As in the other methods, a failure is reported only through showNetWorkError, so a
            // resubmission the server rejects gives the view no reason text.
            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showInvoiceSubmitted(null);
                }
            }
        });
    }

    /**
     * Both the returned string and the empty-body null are delivered through showEmailSent.
     */
    @Override
    public void sendEmail(String email, int id) {
        // email and id go to the request as given; no format or emptiness check on the address
        // happens in this method.
        invoiceBuild.sendEmail(email, id).compose(view.bindToLife()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseBeanObserver<String>() {
            @Override
            public void onDataCallback(String map) {
                if (null != view) {
                    view.showEmailSent(map);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onFailure(Throwable thr, String msg) {
                if (null != view) {
                    view.showNetWorkError();
                }
            }

            @Override
            public void onNullDataCallBack() {
                if (null != view) {
                    view.showEmailSent(null);
                }
            }
        });
    }
}
