// Stand-in for com.viterbi.common.api.SimpleMyCallBack (the maker's common library, not served here).
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.LogUtil;

public abstract class SimpleMyCallBack<T> {

    public abstract void onNext(T t);

    public void onError(APIException e) {
        LogUtil.e("SimpleMyCallBack", e.getCode() + " " + e.getMessage());
    }
}
