// Stand-in for com.viterbi.common.base.BasePresenter (the maker's common library, not served here).
package com.viterbi.common.base;

public interface BasePresenter {
}
