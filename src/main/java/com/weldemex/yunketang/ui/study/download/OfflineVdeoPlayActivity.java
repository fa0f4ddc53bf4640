/*
 * Plays a downloaded lesson through a local HTTP playlist and remembers how far the user watched
 * it. onCreate reads the LessonItem from the intent and looks up a saved position for the lesson
 * id in LitePal's LocalVideoEntity table. If that position is non-zero, it shows a "continue" bar,
 * which mHandler hides after nine seconds. It then loads the lesson JSON from the data_cache table
 * and builds the player. The cache server is started in play and is then resumed, paused and
 * stopped along with the activity. onDestroy writes the current position back to the row keyed by
 * the lesson id.
 */
package com.weldemex.yunketang.ui.study.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.lesson.LessonItem;
import com.weldemex.yunketang.databinding.ActivityOfflineVideoPlayBinding;
import com.weldemex.yunketang.ui.study.entity.LocalVideoEntity;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.SYVideosPlayer;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.List;

import org.litepal.LitePal;

/**
 * 离线视频播放
 */

@Layout(R.layout.activity_offline_video_play)
public class OfflineVdeoPlayActivity extends BaseActivity<ActivityOfflineVideoPlayBinding> {

    /**
     * Intent extra key; onCreate casts getSerializableExtra to LessonItem, so the value must be a
     * serializable LessonItem.
     */
    public static final String LESSON_ITEM = "lesson_item";
    LessonItem mLessonItem;
    private SYVideosPlayer videoPlayer;
    int mLessonId;
    public String lessonUrl;

    public static void launch(Context context, LessonItem lessonItem) {
        Intent starter = new Intent(context, OfflineVdeoPlayActivity.class);
        starter.putExtra(LESSON_ITEM, lessonItem);
        context.startActivity(starter);
    }

    /**
     * Last playback position in milliseconds; 0 means no resume offer, otherwise it is the seek
     * target for the continue button.
     */
    long location = 0; //上次的播放进度

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LessonItem lessonItem = (LessonItem) getIntent().getSerializableExtra(LESSON_ITEM);
        mLessonId = lessonItem.id;
        videoPlayer = getDataBinding().videoPlayer;

        // Saved positions are keyed by lesson id in couretId; only the first matching row is read.
        List<LocalVideoEntity> localVideoEntityList = LitePal.where("couretId = ?", mLessonId + "")
                .find(LocalVideoEntity.class);
        if (localVideoEntityList.size() != 0) {
            location = localVideoEntityList.get(0).getLocation();
            if (location != 0) {
                // For example, a saved 125000 ms becomes 125 seconds before second2Min formats it.
                getDataBinding().tvLocation.setText("上次播放到" + DateUtils.second2Min((int) location / 1000));
                getDataBinding().llContinue.setVisibility(View.VISIBLE);
                // The handler ignores the message code and hides the bar on any message, so this
                // message is only a nine-second timeout.
                mHandler.sendEmptyMessageDelayed(0, 9 * 1000);
            }
        }
        initPlayer();
        loadLessonFromCache();

        // Seeking also removes the pending hide message, so the handler cannot act on the already
        // hidden bar.
        getDataBinding().tvContinue.setOnClickListener(v -> {
            videoPlayer.getGSYVideoManager().seekTo(location);
            getDataBinding().llContinue.setVisibility(View.GONE);
            mHandler.removeCallbacksAndMessages(null);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        invalidateOptionsMenu();
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        CacheServerFactory.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.getCurrentPlayer().onVideoPause();
        CacheServerFactory.getInstance().pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        CacheServerFactory.getInstance().stop();
    }

    /**
     * The lesson must exist in data_cache under type "lesson" and key "lesson-<id>"; if parsing
     * gives no LessonItem, the activity closes without starting playback.
     */
    private void loadLessonFromCache() {
        SqliteUtil sqliteUtil = SqliteUtil.getUtil(mContext);
        LessonItem lessonResultType = getLessonResultType(sqliteUtil.query(String.class, "value", "select * from data_cache where type=? and key=?", new String[]{"lesson", "lesson-" + mLessonId}));
        if (lessonResultType == null) {
            finish();
            return;
        }
        mLessonItem = lessonResultType;
        play(mLessonItem.mediaUri);
    }

    private LessonItem getLessonResultType(String json) {
        LessonItem lessonItem = new Gson().fromJson(json, LessonItem.class);
        if (lessonItem == null) {
            return null;
        }
        lessonItem.mediaUri = String.format("http://%s:8800/playlist/%d.m3u8", "localhost", mLessonId); //每次他的端口号是固定的,videoID一直变化
        filterJsonFormat(lessonItem.mediaUri);
        return lessonItem;
    }

    // 去掉地址中 "?" 之后的参数部分
    private String filterJsonFormat(String json) {
        // For example, "a.m3u8?t=1" returns "a.m3u8", while "a.m3u8?" splits into one part because
        // Java drops trailing empty strings, so it is returned unchanged.
        if (json.contains("?")) {
            String[] split = json.split("\\?");
            if (split.length > 1) {
                return split[0];
            }
        }
        return json;
    }

    private void play(String medialUri) {
        // The cache server gets the application domain and the user id before the player is
        // configured and started.
        CacheServerFactory.getInstance().start(mContext, SYApplication.application.domain, ShareData.getUid(mContext));
        //直接播放
        this.lessonUrl = medialUri;
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setUrl(medialUri)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false) //手动旋转屏幕
                .setNeedLockFull(true)  //全屏时显示锁屏按钮
                .setShowFullAnimation(false)//关闭全屏动画
                .build(videoPlayer);
        // Playback starts only after build has applied the options to videoPlayer.
        videoPlayer.startPlayLogic();
        videoPlayer.getBackButton().setOnClickListener(v -> finish());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalVideoEntity localVideoEntity;
        List<LocalVideoEntity> localVideoEntityList = LitePal.where("couretId = ?", mLessonId + "")
                .find(LocalVideoEntity.class);
        if (localVideoEntityList.size() == 0) {
            localVideoEntity = new LocalVideoEntity();
        } else {
            localVideoEntity = localVideoEntityList.get(0);
        }
        localVideoEntity.setCouretId(mLessonId);
        // The current position is stored whether or not the user accepted the resume offer; save
        // inserts a new row or updates the existing one.
        localVideoEntity.setLocation(videoPlayer.getGSYVideoManager().getCurrentPosition());
        localVideoEntity.save();
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * Returning false reports the message as unhandled, but hiding the bar is its only effect.
     */
    private Handler mHandler = new Handler(message -> {
        getDataBinding().llContinue.setVisibility(View.GONE);
        return false;
    });

    private void initPlayer() {
    }

}
