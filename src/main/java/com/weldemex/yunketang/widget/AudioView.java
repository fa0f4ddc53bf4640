/*
 * Streams one recording through a MediaPlayer that is created lazily. The first tap builds the
 * player and prepares it asynchronously, and the prepared callback starts playback. While playing,
 * tick reposts itself every TICK_MS to move the seek bar and time text, and stops reposting once
 * paused or finished. release tears the player down and resets the controls. It runs on error, on
 * setUp and on detach, so each of these leaves the next tap to build a fresh player.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.DensityUtil;

import java.io.IOException;

/**
 * The player of a question's recording: a play/pause button, a seek bar and the time played of the
 * whole. The recording is fetched when the play button is first tapped.
 */
public class AudioView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    /**
     * Refresh period, in milliseconds, of the seek bar and time text while playing.
     */
    private static final int TICK_MS = 500;

    private final ImageView playButton;
    private final SeekBar seekBar;
    private final TextView timeText;
    /**
     * A single Runnable instance, so that removeCallbacks cancels exactly the pending tick.
     */
    private final Runnable ticker = this::tick;
    private MediaPlayer player;
    /**
     * True only between onPrepared and release. Calls such as getDuration and seekTo are kept
     * behind it because they need a prepared player.
     */
    private boolean prepared;
    private String path;

    public AudioView(Context context) {
        this(context, null);
    }

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = DensityUtil.dip2px(context, 36);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(v -> togglePlay());
        addView(playButton, new LayoutParams(size, size));
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        timeText = new TextView(context);
        addView(timeText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Starts with the time text for a zero position and a zero duration.
        showTime(0, 0);
    }

    /** Sets the recording's URL; nothing is fetched until play is tapped. */
    public void setPath(String path) {
        // Changing only the path keeps any existing player on the old recording; setUp releases
        // that player first.
        this.path = path;
    }

    /** Stops what is playing and starts over with the recording at path. */
    public void setUp(String path) {
        release();
        setPath(path);
    }

    public boolean isPlaying() {
        // False while the recording is still being fetched.
        return player != null && prepared && player.isPlaying();
    }

    /** Stops and frees the player; the view goes back to the start. */
    public void release() {
        // Cancels any queued tick so none is left pending after the reset.
        removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playButton.setImageResource(android.R.drawable.ic_media_play);
        seekBar.setProgress(0);
        showTime(0, 0);
    }

    private void togglePlay() {
        // With no player yet, this tap builds one. If a player exists but isn't prepared yet, taps
        // do nothing until preparation finishes.
        if (player == null) {
            if (path == null) {
                return;
            }
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
            player.setOnPreparedListener(mp -> {
                prepared = true;
                // The seek bar's range is the duration in milliseconds, the same unit that
                // getCurrentPosition and seekTo use.
                seekBar.setMax(mp.getDuration());
                start();
            });
            player.setOnCompletionListener(mp -> {
                removeCallbacks(ticker);
                playButton.setImageResource(android.R.drawable.ic_media_play);
                // One last tick moves the bar and time to the final position; because the player
                // has stopped playing, it doesn't repost.
                tick();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                release();
                // Returning true marks the error as handled, so MediaPlayer doesn't go on to call
                // the completion listener.
                return true;
            });
            try {
                player.setDataSource(path);
                player.prepareAsync();
            } catch (IOException | RuntimeException e) {
                release();
            }
        } else if (prepared) {
            if (player.isPlaying()) {
                player.pause();
                removeCallbacks(ticker);
                playButton.setImageResource(android.R.drawable.ic_media_play);
            } else {
                start();
            }
        }
    }

    private void start() {
        player.start();
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        tick();
    }

    private void tick() {
        // Drops any queued tick so at most one is pending, even when start or the completion
        // listener call tick directly.
        removeCallbacks(ticker);
        if (player == null || !prepared) {
            return;
        }
        seekBar.setProgress(player.getCurrentPosition());
        showTime(player.getCurrentPosition(), player.getDuration());
        if (player.isPlaying()) {
            postDelayed(ticker, TICK_MS);
        }
    }

    private void showTime(int positionMs, int durationMs) {
        // Milliseconds are cut to whole seconds before formatting; for example, 65400 ms is shown
        // as 65 seconds.
        timeText.setText(DateUtils.second2Min(positionMs / 1000) + "/" + DateUtils.second2Min(durationMs / 1000));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek. The setProgress calls made by tick arrive with fromUser
        // false, so they don't loop back into seekTo.
        if (fromUser && player != null && prepared) {
            player.seekTo(progress);
            showTime(progress, player.getDuration());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Frees the player and any queued tick once the view leaves the window.
        release();
        super.onDetachedFromWindow();
    }
}
