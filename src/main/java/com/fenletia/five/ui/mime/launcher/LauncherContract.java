/*
 * Contract between the launcher screen and its presenter: the presenter starts setup after
 * consent, and the view moves on to the main screen.
 */
package com.fenletia.five.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }

    interface View extends BaseView{
        void toMain();
    }
}
