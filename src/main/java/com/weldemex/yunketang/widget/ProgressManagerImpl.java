package com.weldemex.yunketang.widget;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldemex.yunketang.SYApplication;
import com.dueeeke.videoplayer.player.ProgressManager;

/**
 * Keeps where each lesson URL was left, so the player starts there next time.
 */
public class ProgressManagerImpl extends ProgressManager {

    private final SharedPreferences preferences = SYApplication.getInstance()
            .getSharedPreferences("video_progress", Context.MODE_PRIVATE);

    @Override
    public void saveProgress(String url, long progress) {
        preferences.edit().putLong(url, progress).apply();
    }

    @Override
    public long getSavedProgress(String url) {
        return preferences.getLong(url, 0);
    }
}
