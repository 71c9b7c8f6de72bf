package com.frank.ffmpeg.listener;

// Stand-in for the ffmpeg Android wrapper's listener (com.frank.ffmpeg).
public interface OnHandleListener {

    void onBegin();

    void onProgress(int progress, int duration);

    void onMsg(String message);

    void onEnd(int resultCode, String resultMsg);
}
