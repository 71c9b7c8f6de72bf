/*
 * Declares the callbacks a recorder reports through: start and stop with the output file, pause,
 * resume, progress with elapsed milliseconds and amplitude, and errors.
 */
package com.fenletia.five.utils;

import java.io.File;

public interface RecorderContract {

    interface RecorderCallback {
        void onStartRecord(File output);

        void onPauseRecord();

        void onResumeRecord();

        /**
         * @param mills 已录制的毫秒数（不含暂停）
         * @param amp   振幅
         */
        void onRecordProgress(long mills, int amp);

        void onStopRecord(File output);

        void onError(AppException throwable);
    }
}
