// Stand-in for com.viterbi.basecore.VTBEventMgr (the maker's ad and statistics SDK, not served here):
// shows no ad and sends nothing; the splash and the common event finish at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventExpress(Activity activity, ViewGroup container) {
    }

    public void statEventTab(Activity activity, String page) {
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
    }

    public interface EventCallback {
        void eventFinish();
    }
}
