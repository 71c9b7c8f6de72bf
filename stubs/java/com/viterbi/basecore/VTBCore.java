// Stand-in for com.viterbi.basecore.VTBCore (the maker's ad and statistics SDK, not served here):
// initialises nothing and reports at once that it is done.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {

    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }
}
