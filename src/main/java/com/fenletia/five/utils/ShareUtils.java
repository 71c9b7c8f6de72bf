/*
 * Sends a file at a path to another app through the system chooser as an audio send intent,
 * exposing it as a content URI from the app's FileProvider.
 */
package com.fenletia.five.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtils {

    /**
     * 通过系统分享发送文件
     */
    public static void shareFile(Context context, String path) {
        // The authority must match a provider declared as the package name plus ".fileprovider";
        // getUriForFile throws if the file lies outside that provider's configured roots.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
