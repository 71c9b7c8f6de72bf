/*
 * Builds a timestamp string from year down to second for file names, in the device's current time
 * zone.
 */
package com.fenletia.five.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * 当前时间，用于文件名，如 20240101123000
     */
    public static String currentDateParserLong() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }
}
