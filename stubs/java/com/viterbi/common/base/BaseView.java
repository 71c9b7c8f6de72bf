// Stand-in for com.viterbi.common.base.BaseView (the maker's common library, not served here).
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
