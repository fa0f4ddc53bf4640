/*
 * Stand-in for dkplayer's control component (com.dueeeke.videoplayer.controller): a view added to
 * the StandardVideoController that is told each play state of the player (VideoView.STATE_*).
 */
package com.dueeeke.videoplayer.controller;

public interface IControlComponent {
    void onPlayStateChanged(int playState);
}
