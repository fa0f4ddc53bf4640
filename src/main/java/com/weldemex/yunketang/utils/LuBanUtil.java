package com.weldemex.yunketang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shrinks picked pictures before they are uploaded: each is scaled down by powers of two until
 * its longer side is at most MAX_SIDE and written as a JPEG into the cache folder. Runs off the
 * main thread; the listener gets the files that could be made, on the main thread.
 */
public class LuBanUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface OnCompressListener {
        void onCompressed(List<File> files);
    }

    public static void luBanCompress(Context context, List<String> paths, OnCompressListener listener) {
        File dir = new File(context.getCacheDir(), "luban");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            dir.mkdirs();
            List<File> files = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                File file = compress(paths.get(i), new File(dir, System.currentTimeMillis() + "_" + i + ".jpg"));
                if (file != null) {
                    files.add(file);
                }
            }
            main.post(() -> listener.onCompressed(files));
        }).start();
    }

    private static File compress(String path, File target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            return target;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }
}
