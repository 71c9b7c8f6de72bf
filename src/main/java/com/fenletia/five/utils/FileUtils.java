/*
 * File helpers for the audio features. They give the save folder under the app's external files
 * directory, check whether a path exists, read whole files, and decode an audio file to 8 kHz mono
 * samples through a temp PCM file produced by ffmpeg.
 */
package com.fenletia.five.utils;

import android.content.Context;

import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 保存音频的文件夹
     */
    public static String getSavePath(Context context) {
        File dir = new File(context.getExternalFilesDir(null), "save");
        // The folder is created on demand, so callers can build paths inside it straight away.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isPathExist(String path) {
        return new File(path).exists();
    }

    public static byte[] readFileByBytes(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            // The file length presizes the buffer, but the loop still reads until end of stream.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * 用ffmpeg把音频解码为8000Hz单声道16位采样，失败时返回空数组；不要在主线程调用
     */
    public static short[] readSamples(String path) {
        File pcm = null;
        try {
            // The temp file is deleted in finally on both the success and the failure path.
            pcm = File.createTempFile("samples", ".pcm");
            new FFmpegHandler(null).executeSync(VTBStringUtils.getFFmpegCmd(
                    "ffmpeg -i %s -ac 1 -ar 8000 -f s16le -acodec pcm_s16le %s", path, pcm.getAbsolutePath()),
                    new OnHandleListener() {
                        @Override
                        public void onBegin() {
                        }

                        @Override
                        public void onProgress(int progress, int duration) {
                        }

                        @Override
                        public void onMsg(String msg) {
                        }

                        @Override
                        public void onEnd(int result, String msg) {
                        }
                    });
            // The ffmpeg exit code is not checked; an empty output file also yields zero samples.
            byte[] data = readFileByBytes(pcm);
            // Two bytes per sample, and an odd trailing byte is dropped; e.g. 16001 bytes give
            // 8000 samples.
            short[] samples = new short[data.length / 2];
            for (int i = 0; i < samples.length; i++) {
                // Little-endian: the low byte is masked to unsigned and the high byte keeps its
                // sign; e.g. bytes 0x34, 0x12 give 0x1234.
                samples[i] = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8));
            }
            return samples;
        } catch (Exception e) {
            e.printStackTrace();
            return new short[0];
        } finally {
            if (pcm != null) {
                pcm.delete();
            }
        }
    }
}
