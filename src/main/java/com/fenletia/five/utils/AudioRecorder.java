package com.fenletia.five.utils;

import android.media.MediaRecorder;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音：MediaRecorder写入m4a文件（AAC编码）
 */
public class AudioRecorder {
    private static final long PROGRESS_INTERVAL = 100;

    private static AudioRecorder instance;

    private MediaRecorder recorder;
    private File recordFile;
    private boolean isRecording = false;
    private boolean isPaused = false;
    //暂停前已录制的毫秒数
    private long recordedMills = 0;
    private long resumeTime = 0;
    private Timer timer;
    private RecorderContract.RecorderCallback recorderCallback;

    private AudioRecorder() {
    }

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public void setRecorderCallback(RecorderContract.RecorderCallback callback) {
        this.recorderCallback = callback;
    }

    public synchronized void startRecording(String outputFile, int channelCount, int bitrate, int sampleRate) {
        if (isRecording) {
            return;
        }
        recordFile = new File(outputFile);
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setAudioChannels(channelCount);
        recorder.setAudioSamplingRate(sampleRate);
        recorder.setAudioEncodingBitRate(bitrate);
        recorder.setOutputFile(recordFile.getAbsolutePath());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | IllegalStateException e) {
            recorder.release();
            recorder = null;
            if (recorderCallback != null) {
                recorderCallback.onError(new AppException("录音失败", e));
            }
            return;
        }
        isRecording = true;
        isPaused = false;
        recordedMills = 0;
        resumeTime = SystemClock.elapsedRealtime();
        startProgress();
        if (recorderCallback != null) {
            recorderCallback.onStartRecord(recordFile);
        }
    }

    public synchronized void pauseRecording() {
        if (!isRecording || isPaused) {
            return;
        }
        recorder.pause();
        stopProgress();
        recordedMills += SystemClock.elapsedRealtime() - resumeTime;
        isPaused = true;
        if (recorderCallback != null) {
            recorderCallback.onPauseRecord();
        }
    }

    public synchronized void resumeRecording() {
        if (!isRecording || !isPaused) {
            return;
        }
        recorder.resume();
        isPaused = false;
        resumeTime = SystemClock.elapsedRealtime();
        startProgress();
        if (recorderCallback != null) {
            recorderCallback.onResumeRecord();
        }
    }

    /**
     * 返回前已回调onStopRecord
     */
    public synchronized void stopRecording() {
        if (!isRecording) {
            return;
        }
        stopProgress();
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            if (recorderCallback != null) {
                recorderCallback.onError(new AppException("停止录音失败", e));
            }
        }
        recorder.release();
        recorder = null;
        isRecording = false;
        isPaused = false;
        if (recorderCallback != null) {
            recorderCallback.onStopRecord(recordFile);
        }
    }

    /**
     * 开始到停止之间为true，暂停时也是
     */
    public boolean isRecording() {
        return isRecording;
    }

    public boolean isPaused() {
        return isPaused;
    }

    private void startProgress() {
        timer = new Timer("AudioRecorder");
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long mills;
                int amp;
                synchronized (AudioRecorder.this) {
                    if (!isRecording || isPaused || recorder == null) {
                        return;
                    }
                    mills = recordedMills + SystemClock.elapsedRealtime() - resumeTime;
                    amp = recorder.getMaxAmplitude();
                }
                RecorderContract.RecorderCallback callback = recorderCallback;
                if (callback != null) {
                    callback.onRecordProgress(mills, amp);
                }
            }
        }, PROGRESS_INTERVAL, PROGRESS_INTERVAL);
    }

    private void stopProgress() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
