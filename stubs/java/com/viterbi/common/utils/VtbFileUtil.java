// Stand-in for com.viterbi.common.utils.VtbFileUtil (the maker's common library, not served here).
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VtbFileUtil {

    /**
     * The app's own folder of that name (under its external files, or its external cache when
     * isCache), created if missing.
     */
    public static String getBaseFilePath(Context context, String dirName, boolean isCache) {
        File base = isCache ? context.getExternalCacheDir() : context.getExternalFilesDir(null);
        File dir = new File(base, dirName);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean copyFile(String fromPath, String toPath) {
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            LogUtil.e("VtbFileUtil", "copyFile " + e.getMessage());
            return false;
        }
    }

    public static boolean delete(String path) {
        return new File(path).delete();
    }
}
