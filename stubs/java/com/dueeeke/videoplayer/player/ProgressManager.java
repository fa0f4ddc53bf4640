/*
 * Stand-in for dkplayer's ProgressManager (com.dueeeke.videoplayer.player): keeps where each URL
 * was left. VideoView saves the position when it is released and starts there next time.
 */
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {

    public abstract void saveProgress(String url, long progress);

    /** 0 when nothing was saved for the URL. */
    public abstract long getSavedProgress(String url);
}
