/*
 * Saves and reads a single int under key "type" in the private "mediaSupportRate" preferences
 * file.
 */
package com.weldemex.yunketang.ui.study.download;

import android.content.Context;

public class MediaUtil {

    public static void saveMediaSupportType(Context context, int type) {
        // commit() writes synchronously, so the value is stored when this returns.
        context.getSharedPreferences("mediaSupportRate", Context.MODE_PRIVATE).edit().putInt("type", type).commit();
    }

    public static int getMediaSupportType(Context context){
        // Returns 0 when nothing has been saved yet.
        return context.getSharedPreferences("mediaSupportRate", Context.MODE_PRIVATE).getInt("type", 0);
    }

}
