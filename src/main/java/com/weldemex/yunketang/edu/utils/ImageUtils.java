/*
 * Decodes image bytes into a Bitmap with BitmapFactory, returning null early for null or empty
 * arrays without calling the decoder.
 */
package com.weldemex.yunketang.edu.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片转换。
 */
public class ImageUtils {

    /** 字节数组解码为 Bitmap；为空或无法解码时返回 null。 */
    public static Bitmap bytes2Bitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
