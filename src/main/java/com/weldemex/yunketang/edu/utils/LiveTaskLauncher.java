package com.weldemex.yunketang.edu.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.weldemex.yunketang.edu.bean.CourseTask;

/**
 * Opens a live lesson or its replay from the school's ticket (replayState false for live, true
 * for a replay). Stand-in of the live-class host, a separate player that can't be had here: the
 * room's address (the ticket's extra.url) is handed to the system to open.
 */
public class LiveTaskLauncher {

    private Context mContext;
    private CourseTask mTask;
    private JsonObject mLiveTick;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private final LiveTaskLauncher mLauncher = new LiveTaskLauncher();

        public Builder init(Context context) {
            mLauncher.mContext = context;
            return this;
        }

        public Builder setCourseTask(CourseTask task) {
            mLauncher.mTask = task;
            return this;
        }

        public Builder setLiveTick(JsonObject liveTick) {
            mLauncher.mLiveTick = liveTick;
            return this;
        }

        public LiveTaskLauncher build() {
            return mLauncher;
        }
    }

    public void launch() {
        JsonObject extra = mLiveTick.has("extra") && mLiveTick.get("extra").isJsonObject() ? mLiveTick.getAsJsonObject("extra") : null;
        if (extra == null || !extra.has("url")) {
            Toast.makeText(mContext, "暂不支持该直播类型在客户端上播放", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(extra.get("url").getAsString()));
        intent.putExtra(Intent.EXTRA_TITLE, mTask.title);
        intent.putExtra("replayState", mLiveTick.has("replayState") && mLiveTick.get("replayState").getAsBoolean());
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "暂不支持该直播类型在客户端上播放", Toast.LENGTH_SHORT).show();
        }
    }
}
