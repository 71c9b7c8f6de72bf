/*
 * Pairs the text-to-speech screen with its presenter: the presenter fetches a token, audio or
 * recognized text, and reports each result through the matching View callback.
 */
package com.fenletia.five.ui.mime.text;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface TextToAudioContract {
    interface View extends BaseView {

        void getTokenSuccess(String token);

        void getTextSuccess(List<String> result);

        /**
         * isSave is passed back unchanged.
         */
        void downloadAudioSuccess(String path,boolean isSave);
    }


    interface Presenter extends BasePresenter {

        void getToken(String ak,String sk);

        void getAudio(Context context,String token, String text, int spd, String per,boolean isSave);

        void getText(Context context, String token,String speech);
    }

}
