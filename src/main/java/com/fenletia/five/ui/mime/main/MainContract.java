/*
 * Presenter and view contracts for the main screen that add nothing to the base interfaces.
 */
package com.fenletia.five.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
    }
}
