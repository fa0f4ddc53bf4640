/*
 * Opens a file from the app's assets by its path, returning an input stream.
 */
package com.weldemex.yunketang.ui.study.download;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetsUtil {
    public static InputStream open(Context ctx, String filePath)
            throws IOException {
        return ctx.getAssets().open(filePath);
    }
}
