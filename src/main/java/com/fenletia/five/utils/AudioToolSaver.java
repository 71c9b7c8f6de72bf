/*
 * Shared save step for the audio tool screens. outputPath builds a file path in the app's save
 * folder and appends a time value to the name when that file already exists. saveWithFFmpeg shows
 * the activity's loading dialog and runs a ready ffmpeg command on an IO thread. It then hides the
 * dialog on the main thread. On exit code 0 it records the output through VTBStringUtils.insert,
 * shows a success toast and runs the optional follow-up; otherwise it shows an error toast.
 */
package com.fenletia.five.utils;

import android.content.Context;

import com.fenletia.five.R;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 音频工具页面共用的保存：输出路径与 ffmpeg 执行
 */
public class AudioToolSaver {

    /**
     * e.g. name "mix" with format "mp3" gives save/mix.mp3, or mix followed by the
     * currentDateParserLong value when that file exists; the second path is not checked again.
     */
    public static String outputPath(Context context, String name, String format) {
        String path = FileUtils.getSavePath(context) + File.separator + name + "." + format;
        //判断是否存在
        if (FileUtils.isPathExist(path)) {
            path = FileUtils.getSavePath(context) + File.separator + name + VTBTimeUtils.currentDateParserLong() + "." + format;
        }
        return path;
    }

    public static void saveWithFFmpeg(BaseActivity<?, ?> activity, String command, String outputPath) {
        // Uses the type_establish record type and no follow-up.
        saveWithFFmpeg(activity, command, outputPath, "type_establish", null);
    }

    /**
     * onSaved 在登记之后运行，可为 null
     */
    public static void saveWithFFmpeg(BaseActivity<?, ?> activity, String command, String outputPath, String type, Runnable onSaved) {
        activity.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                try {
                    // Holder for the exit code set in onEnd and read after executeSync returns.
                    int[] code = {0};
                    new FFmpegHandler(null).executeSync(command, new OnHandleListener() {
                        @Override
                        public void onBegin() {

                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                            LogUtil.e("--------------------", progress + "onProgress" + duration);
                        }

                        @Override
                        public void onMsg(String message) {

                        }

                        @Override
                        public void onEnd(int result, String message) {
                            code[0] = result;
                        }
                    });
                    // Exit code 0 means success; an exception is sent as false rather than as an
                    // error signal, so the subscriber gets a value either way.
                    emitter.onNext(code[0] == 0);
                } catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(false);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                activity.hideLoadingDialog();
                if (success) {
                    VTBStringUtils.insert(activity, outputPath, type);
                    ToastUtils.showShort(R.string.toast_warn_success_save);
                    if (onSaved != null) {
                        onSaved.run();
                    }
                } else {
                    ToastUtils.showShort(R.string.toast_warn_error_save_02);
                }
            }
        });
    }
}
