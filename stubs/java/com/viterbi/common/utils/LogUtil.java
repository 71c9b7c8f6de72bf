// Stand-in for com.viterbi.common.utils.LogUtil (the maker's common library, not served here).
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
