/*
 * Process-wide singleton that records from the microphone. Starting creates an AudioRecord plus a
 * read thread that writes 16-bit PCM to a temp file and tracks the latest peak amplitude, while a
 * timer reports elapsed time and that peak every 100 ms. Pause stops the thread and the timer and
 * banks the elapsed time; resume restarts both. Stop releases the recorder, encodes the PCM to AAC
 * at the target path with ffmpeg, deletes the temp file and reports the file. A start while
 * recording, or a pause, resume or stop in the wrong state, returns without effect.
 */
package com.fenletia.five.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import com.frank.ffmpeg.handler.FFmpegHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音：AudioRecord读取16位PCM写入临时文件，停止时用ffmpeg编码为m4a文件（AAC编码）
 */
public class AudioRecorder {
    private static final long PROGRESS_INTERVAL = 100;

    /**
     * The only instance, created lazily under the class lock.
     */
    private static AudioRecorder instance;

    private AudioRecord audioRecord;
    private Thread readThread;
    /**
     * Loop flag for the read thread; volatile so a change made on the calling thread is seen by
     * the reader.
     */
    private volatile boolean reading = false;
    /**
     * Largest absolute sample in the last read block, written by the read thread and read by the
     * timer thread.
     */
    private volatile int lastAmp = 0;
    private short[] buffer;
    private FileOutputStream pcmOut;
    private File pcmFile;
    private File recordFile;
    private int channelCount;
    /**
     * Passed unchanged into the ffmpeg -b:a option on stop.
     */
    private int bitrate;
    private int sampleRate;
    private boolean isRecording = false;
    private boolean isPaused = false;
    //暂停前已录制的毫秒数
    private long recordedMills = 0;
    /**
     * elapsedRealtime at the last start or resume; together with recordedMills it gives the total
     * recorded time without pauses.
     */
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

    /**
     * The parameters are kept for the ffmpeg encode in stopRecording, which describes the PCM
     * layout with them.
     */
    public synchronized void startRecording(String outputFile, int channelCount, int bitrate, int sampleRate) {
        if (isRecording) {
            return;
        }
        recordFile = new File(outputFile);
        this.channelCount = channelCount;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        // A channel count of 2 selects stereo; every other value selects mono.
        int channelConfig = channelCount == 2 ? AudioFormat.CHANNEL_IN_STEREO : AudioFormat.CHANNEL_IN_MONO;
        int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT) * 2;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("AudioRecord not initialized");
            }
            pcmFile = File.createTempFile("record", ".pcm");
            pcmOut = new FileOutputStream(pcmFile);
            // The buffer size is in bytes, so halving it gives the number of 16-bit samples; e.g.
            // a 3840-byte minimum doubles to 7680 bytes, which holds 3840 shorts.
            buffer = new short[bufferSize / 2];
            lastAmp = 0;
            startReading();
        } catch (IOException | RuntimeException e) {
            releaseRecord();
            if (recorderCallback != null) {
                recorderCallback.onError(new AppException("录音失败", e));
            }
            return;
        }
        isRecording = true;
        isPaused = false;
        // Start clears the banked time; the progress clock begins at resumeTime.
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
        stopReading();
        stopProgress();
        // Banks the time since the last resume; e.g. resumed at 5000 ms and paused at 8000 ms adds
        // 3000 ms.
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
        startReading();
        isPaused = false;
        resumeTime = SystemClock.elapsedRealtime();
        startProgress();
        if (recorderCallback != null) {
            recorderCallback.onResumeRecord();
        }
    }

    /**
     * 停止读取并把PCM编码为m4a，返回前已回调onStopRecord
     */
    public synchronized void stopRecording() {
        if (!isRecording) {
            return;
        }
        // The read thread is joined before releaseRecord, so it has stopped using the AudioRecord
        // and the stream before they are released.
        stopProgress();
        stopReading();
        // Closing pcmOut here puts every written byte in the file before ffmpeg reads it.
        releaseRecord();
        try {
            // The format flags come before -i because headerless PCM carries no rate or channel
            // data; they repeat the values used while recording.
            new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd("ffmpeg -f s16le -ar " + sampleRate
                    + " -ac " + channelCount + " -i %s -c:a aac -b:a " + bitrate + " %s",
                    pcmFile.getAbsolutePath(), recordFile.getAbsolutePath()), null);
        } catch (RuntimeException e) {
            if (recorderCallback != null) {
                recorderCallback.onError(new AppException("停止录音失败", e));
            }
        }
        // The temp PCM file is deleted whether or not the encode succeeded.
        pcmFile.delete();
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

    private void startReading() {
        audioRecord.startRecording();
        reading = true;
        // Output bytes for one block, two per sample.
        byte[] bytes = new byte[buffer.length * 2];
        readThread = new Thread(() -> {
            while (reading) {
                // Reads block until samples are ready; zero or a negative error code is skipped
                // and the loop checks the flag again.
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n <= 0) {
                    continue;
                }
                int amp = 0;
                for (int i = 0; i < n; i++) {
                    // The peak is kept as an int, so a sample of -32768 gives 32768.
                    amp = Math.max(amp, Math.abs(buffer[i]));
                    // Low byte first, then high byte, matching the s16le input that stopRecording
                    // gives ffmpeg; e.g. 0x1234 is written as 0x34 then 0x12.
                    bytes[2 * i] = (byte) buffer[i];
                    bytes[2 * i + 1] = (byte) (buffer[i] >> 8);
                }
                lastAmp = amp;
                try {
                    pcmOut.write(bytes, 0, 2 * n);
                } catch (IOException e) {
                    // A write error ends the loop and the thread, so later samples are not
                    // written; the state flags are left unchanged.
                    reading = false;
                    if (recorderCallback != null) {
                        recorderCallback.onError(new AppException("录音失败", e));
                    }
                }
            }
        }, "AudioRecorder-read");
        readThread.start();
    }

    private void stopReading() {
        reading = false;
        try {
            // Waits for the reader to leave its loop before AudioRecord is stopped.
            readThread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
    }

    /**
     * The null checks let this run on a partly built state, as in the start failure path.
     */
    private void releaseRecord() {
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        try {
            if (pcmOut != null) {
                pcmOut.close();
            }
        } catch (IOException ignored) {
        }
        pcmOut = null;
    }

    private void startProgress() {
        // A new Timer is made on each start or resume, because a cancelled Timer cannot be
        // scheduled again.
        timer = new Timer("AudioRecorder");
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                long mills;
                // Takes the recorder's lock so the flags and times are read together against pause
                // and stop; the callback then runs outside the lock.
                synchronized (AudioRecorder.this) {
                    if (!isRecording || isPaused) {
                        return;
                    }
                    // e.g. 3000 ms banked, resumed at 10000 ms and now at 10500 ms gives 3500 ms.
                    mills = recordedMills + SystemClock.elapsedRealtime() - resumeTime;
                }
                // Copied to a local so a concurrent setRecorderCallback cannot change it between
                // the null check and the call.
                RecorderContract.RecorderCallback callback = recorderCallback;
                if (callback != null) {
                    callback.onRecordProgress(mills, lastAmp);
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
