/*
 * Formats a millisecond length as hours, minutes and seconds, dropping leftover milliseconds; e.g.
 * 3725999 gives 01:02:05.
 */
package com.fenletia.five.utils;

import java.util.Locale;

public class TimeUtils {

    /**
     * 毫秒转为 HH:mm:ss
     */
    public static String formatTimeIntervalHourMinSec2(long length) {
        long seconds = length / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
