// Stand-in for com.viterbi.common.base.BaseCommonPresenter (the maker's common library, not served here).
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {
    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    /**
     * Runs the call on an io thread; on the main thread hides the loading, then hands the reply to
     * callBack.onNext, or the failure to callBack.onError.
     */
    protected <T> void newMyConsumer(Observable<T> observable, SimpleMyCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> {
                    view.hideLoading();
                    callBack.onNext(t);
                }, throwable -> {
                    view.hideLoading();
                    callBack.onError(throwable instanceof APIException ? (APIException) throwable
                            : new APIException(-1, String.valueOf(throwable.getMessage())));
                });
    }
}
