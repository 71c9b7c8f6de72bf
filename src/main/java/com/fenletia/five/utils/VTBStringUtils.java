/*
 * Helpers around saved audio files: registering a file or a rename in the record database, reading
 * a file's duration through MediaMetadataRetriever, filling an ffmpeg command template with quoted
 * paths, and formatting millisecond durations. insert reads the duration itself through
 * getLocalVideoDuration, so a file whose duration cannot be read is stored with duration "0".
 */
package com.fenletia.five.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.fenletia.five.dao.DatabaseManager;
import com.fenletia.five.entitys.RecordEntity;

import java.io.File;
import java.util.Locale;

public class VTBStringUtils {

    /**
     * 保存的文件登记到数据库
     */
    public static void insert(Context context, String path, String type) {
        RecordEntity entity = new RecordEntity();
        entity.setName(new File(path).getName());
        entity.setPath(path);
        entity.setDuration(String.valueOf(getLocalVideoDuration(path)));
        // The creation time is the moment of insertion, not the file's own timestamp.
        entity.setCreateTime(System.currentTimeMillis());
        entity.setType(type);
        DatabaseManager.getInstance(context).getRecordDao().insert(entity);
    }

    /**
     * 重命名后更新记录的路径和名称
     */
    public static void upData(Context context, RecordEntity entity, String newPath) {
        // Only path and name change, on the caller's own entity object as well as in the database;
        // the file on disk is not touched here.
        entity.setPath(newPath);
        entity.setName(new File(newPath).getName());
        DatabaseManager.getInstance(context).getRecordDao().update(entity);
    }

    /**
     * 时长（毫秒），读取失败为0
     */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key yields 0; text that is not a number throws, is caught below
            // and also yields 0.
            return duration == null ? 0 : Integer.parseInt(duration);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 命令模板中第一个%s换成输入路径，第二个换成输出路径，路径加引号
     */
    public static String getFFmpegCmd(String template, String input, String output) {
        // Quotes keep a path with spaces as one argument; e.g. template "-i %s %s" with input a/b
        // c.mp3 and output out.wav gives -i "a/b c.mp3" "out.wav".
        return String.format(template, "\"" + input + "\"", "\"" + output + "\"");
    }

    /**
     * 毫秒转为 mm:ss，超过一小时为 HH:mm:ss
     */
    public static String durationToString(int duration) {
        int seconds = duration / 1000;
        // e.g. 65000 ms gives 01:05, while 3661000 ms reaches an hour and gives 01:01:01.
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 毫秒转为 HH:mm:ss
     */
    public static String millisecondsConvertToHMS(int milliseconds) {
        // Unlike durationToString, hours are always shown; e.g. 65000 gives 00:01:05.
        int seconds = milliseconds / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
