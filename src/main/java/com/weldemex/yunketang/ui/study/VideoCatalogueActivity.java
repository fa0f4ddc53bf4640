/*
 * Shows a course's chapter-and-lesson catalogue with an embedded player, and handles join,
 * collect, share, evaluate and download actions for that course. onCreate reads the intent extras
 * and points the app-wide host at one of two backends chosen by courseType. It then builds the
 * grouped list and the player and starts the requests. The data chain runs loadData to fetch the
 * course project, then loadIsJoin to settle membership, then loadCatalogueData, then splitData,
 * which fills expandableList and seeds saved positions through litepalSave. A tapped lesson
 * becomes currentTask; judgePlayVideo checks access and routes it to a live ticket, a live replay,
 * or loadTaskData, then canPlay, then play.
 */
package com.weldemex.yunketang.ui.study;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.base.annotation.Translucent;
import com.weldemex.yunketang.bean.VipLevel;
import com.weldemex.yunketang.bean.lesson.LessonItem;
import com.weldemex.yunketang.bean.seting.VIPSetting;
import com.weldemex.yunketang.databinding.ActivityVideoCatalogueBinding;
import com.weldemex.yunketang.edu.api.CourseApi;
import com.weldemex.yunketang.edu.api.LessonApi;
import com.weldemex.yunketang.edu.api.PluginsApi;
import com.weldemex.yunketang.edu.bean.CourseItem;
import com.weldemex.yunketang.edu.bean.CourseMember;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.CourseTask;
import com.weldemex.yunketang.edu.bean.ErrorResult;
import com.weldemex.yunketang.edu.bean.TaskEvent;
import com.weldemex.yunketang.edu.bean.TaskResultEnum;
import com.weldemex.yunketang.edu.bean.innerbean.TaskResult;
import com.weldemex.yunketang.edu.http.HttpUtils;
import com.weldemex.yunketang.edu.http.SubscriberProcessor;
import com.weldemex.yunketang.edu.order.confirm.ConfirmOrderActivity;
import com.weldemex.yunketang.edu.utils.LiveTaskLauncher;
import com.weldemex.yunketang.edu.utils.SettingHelper;
import com.weldemex.yunketang.helper.AppPreferences;
import com.weldemex.yunketang.helper.CourseAccessHelper;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.common.ShareActivity;
import com.weldemex.yunketang.ui.course.CourseEvaluateActivity;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.study.adapter.VideoCatalogueAdapter;
import com.weldemex.yunketang.ui.study.download.LessonDownloadingActivity;
import com.weldemex.yunketang.ui.study.entity.LocationDetails;
import com.weldemex.yunketang.ui.study.entity.VideoLocation;
import com.weldemex.yunketang.utils.ClickUtils;
import com.weldemex.yunketang.utils.DialogUtil;
import com.weldemex.yunketang.utils.HttpUtil;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.NetworkUtils;
import com.weldemex.yunketang.utils.ProgressDialogUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.utils.StringUtils;
import com.weldemex.yunketang.widget.DefinitionControlView;
import com.weldemex.yunketang.widget.ErrorView;
import com.weldemex.yunketang.widget.ProgressManagerImpl;
import com.weldemex.yunketang.widget.VideoView;
import com.weldemex.yunketang.widget.dialog.SimpleDialog;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Layout and translucency come from annotations read by BaseActivity. The class also serves as the
 * speed-switch listener for its DefinitionControlView.
 */
@Layout(R.layout.activity_video_catalogue)
@Translucent(false)
public class VideoCatalogueActivity extends BaseActivity<ActivityVideoCatalogueBinding> implements DefinitionControlView.OnRateSwitchListener {
    /**
     * Intent extra keys, written by launch and read back in onCreate.
     */
    public static final String COURSE_TYPE = "course_type";
    public static final String COURSE_ID = "coure_id";
    public static final String IS_MEMBER = "is_member";
    /**
     * This key includes a trailing space; launch and onCreate both use the constant, so writer and
     * reader still agree.
     */
    public static final String IS_EVALUATE = "is_evaluate ";
    /**
     * A value of 1 selects every online endpoint and host; any other value, including the default
     * 0, selects the accountant ones. onCollectClick additionally treats 2 as its own case.
     */
    private int courseType;
    /**
     * Course id from the intent. It goes into the course, collect and favourite URLs, and it keys
     * the VideoLocation rows in LitePal.
     */
    public int couretId;
    /**
     * Passed only to the adapter; access checks in this class use isJoined instead.
     */
    private boolean is_member;
    /**
     * Set by loadIsJoin and joinFreeOrVipCourse, and read by checkLearnAble and onJoinStudyClick.
     * These are public observable fields, so the bound layout can react to changes.
     */
    public ObservableField<Boolean> isJoined = new ObservableField<>(false);
    public ObservableField<Boolean> isCollected = new ObservableField<>(false);
    public ObservableField<Boolean> isEvaluate = new ObservableField<>(false);
    private VideoCatalogueAdapter catalogueAdapter;
    public List<CourseItem> expandableList = new ArrayList<>();
    private String uid;
    /**
     * The task of the last tapped child row, or null before the first tap. clickUpdate,
     * getContinue and getFinish all read it without a null check.
     */
    private CourseTask currentTask;
    private StandardVideoController mController;
    /**
     * isPause is read only in canPlay's non-dialog branch, where a true value suppresses playback;
     * isPlay is set by play.
     */
    private boolean isPause, isPlay;
    private String courseUrl;
    private TextView sendView;

    /**
     * On every result the shared host is set back to this screen's backend. The course is reloaded
     * only after a successful login result for LOGIN_REQUEST_CODE.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SYApplication.getInstance().setHost(courseType == 1 ? SYConstants.HTTP_URL_ONLINE : SYConstants.HTTP_URL_ACCOUNTANT);
        if (requestCode == LoginNewActivity.LOGIN_REQUEST_CODE && resultCode == RESULT_OK) {
            loadData();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0, which selects the accountant backend in every later ternary.
        courseType = getIntent().getIntExtra(COURSE_TYPE, 0);
        couretId = getIntent().getIntExtra(COURSE_ID, 0);
        is_member = getIntent().getBooleanExtra(IS_MEMBER, false);
        // The host is set before initView and before any request below is issued.
        SYApplication.getInstance().setHost(courseType == 1 ? SYConstants.HTTP_URL_ONLINE : SYConstants.HTTP_URL_ACCOUNTANT);
        initView();
        // These three requests start independently; only loadData leads on to the catalogue.
        loadData();
        getVIPLevels();
        loadIsCollect();
        isEvaluate.set(getIntent().getBooleanExtra(IS_EVALUATE, false));
        // uid is used later by litepalSave when it creates a new VideoLocation row.
        uid = ShareData.getUid(mContext);
    }

    @Override
    public void onBackButtonClick(View view) {
        finish();
    }

    private void initView() {
        // initView runs before loadData, so courseProject is still null here and the adapter
        // starts with tryLookable 1. loadData later replaces it through setTryLookable.
        getDataBinding().rvVideoCat.setLayoutManager(new LinearLayoutManager(this));
        catalogueAdapter = new VideoCatalogueAdapter(this, expandableList, false, courseProject == null ? 1 : courseProject.tryLookable);
        catalogueAdapter.setIsCourseMember(is_member);
        getDataBinding().rvVideoCat.setAdapter(catalogueAdapter);
        // Tapping a group header toggles that group between expanded and collapsed.
        catalogueAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                if (catalogueAdapter.isExpand(groupPosition)) {
                    catalogueAdapter.collapseGroup(groupPosition);
                } else {
                    catalogueAdapter.expandGroup(groupPosition);
                }
            }
        });
        catalogueAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // Three guards come before anything is played. Rows without a task are ignored. A
                // re-tap of the task whose id equals videoId is ignored while the player is
                // playing. Rapid repeat taps are dropped by ClickUtils.
                if (expandableList.get(groupPosition).childList.get(childPosition).task == null) {
                    return;
                }
                if (videoId == expandableList.get(groupPosition).childList.get(childPosition).task.id && mVideoView.isPlaying()) {
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The tapped task becomes shared state for judgePlayVideo, clickUpdate,
                // getContinue and getFinish.
                currentTask = expandableList.get(groupPosition).childList.get(childPosition).task;
                if (currentTask == null) {
                    return;
                }
                // getContinue is called even when judgePlayVideo refused the task, so the server
                // request and the START marking still happen.
                judgePlayVideo();
                getContinue(groupPosition, childPosition);

                // The true flag makes LitePal load eagerly, so getDetailsBean below already holds
                // the associated LocationDetails rows.
                List<VideoLocation> videoLocations = LitePal.where("couretId = ?", "" + couretId).find(VideoLocation.class, true);
                // With no stored row for this course the handler returns before videoId is
                // updated, so videoId keeps its previous value.
                if (videoLocations.size() == 0) {
                    return;
                }

                // videoId drives the re-tap guard above, the tag set in play, and the error-view
                // retry.
                videoId = expandableList.get(groupPosition).childList.get(childPosition).task.id;
                List<LocationDetails> detailsBean = videoLocations.get(0).getDetailsBean();
                // A linear scan where the first matching id wins. If no entry matches, location
                // keeps its previous value.
                for (int i = 0; i < detailsBean.size(); i++) {
                    if (detailsBean.get(i).getVideoId() == videoId) {
                        location = detailsBean.get(i).getLocation();
                        break;
                    }
                }
            }
        });
        initPlayer();
    }

    /**
     * Marks only the row whose task id equals currentTask.id as selected and clears every other
     * row, then redraws. canPlay calls this, so currentTask must be non-null.
     */
    public void clickUpdate() {
        for (CourseItem courseItem : expandableList) {
            if (courseItem.childList == null) {
                continue;
            }
            for (CourseItem childCourseItem : courseItem.childList) {
                if (childCourseItem.task != null) {
                    childCourseItem.task.isSelected = currentTask.id == childCourseItem.task.id;
                }
            }
        }

        catalogueAdapter.notifyDataSetChanged();
    }

    /**
     * Routes the current task by type. Live tasks branch on replayStatus; audio and every other
     * type fetch the lesson media through loadTaskData.
     */
    public void judgePlayVideo() {
        //检查该章节

        if (!checkLearnAble(currentTask)) {
            return;
        }

        // type must be non-null here. replayStatus, by contrast, is compared constant-first, so a
        // null status matches no branch and nothing happens.
        if (currentTask.type.equals("live")) {
            if ("ungenerated".equals(currentTask.activity.replayStatus)) {
                // Converting milliseconds to seconds lets this compare directly with endTime. An
                // endTime of 0 is treated as already ended; for example, endTime 0 shows the ended
                // toast instead of starting the live.
                long currentTime = System.currentTimeMillis() / 1000;
                if (currentTask.endTime == 0 || currentTask.endTime <= currentTime) {
                    showToast("直播已结束");
                } else {
                    playLive(currentTask);
                }
            } else if ("generated".equals(currentTask.activity.replayStatus)) {
                playLiveReplay(currentTask);
            } else if ("videoGenerated".equals(currentTask.activity.replayStatus)) {
                loadTaskData(currentTask.id);
            }
        } else if (currentTask.type.equals("audio")) {
            loadTaskData(currentTask.id);
        } else {
            loadTaskData(currentTask.id);
        }
    }

    /**
     * addControlComponents must run first because it creates mDefinitionControlView, which setData
     * uses below. This second PrepareView supplies the thumb image that loadData later fills with
     * the course cover.
     */
    private void initPlayer() {
        mVideoView = getDataBinding().player;
        mController = new StandardVideoController(this);
        addControlComponents();
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        thumbImage = (ImageView) prepareView.findViewById(R.id.thumb);//封面图
        mController.addControlComponent(prepareView);
        //设置倍速
        LinkedHashMap<String, String> videoUrls = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so the choices appear as 1.0, 1.5, 2.0, 0.5 and
        // 0.75. Float.parseFloat in onRateChange accepts both the key and the value form; "1.5"
        // and "1.5f" both give 1.5.
        videoUrls.put("1.0", "1.0f");
        videoUrls.put("1.5", "1.5f");
        videoUrls.put("2.0", "2.0f");
        videoUrls.put("0.5", "0.5f");
        videoUrls.put("0.75", "0.75f");
        mDefinitionControlView.setData(videoUrls);


        mVideoView.setVideoController(mController);
        mVideoView.setProgressManager(new ProgressManagerImpl());//设置记录播放进度
    }

    private void addControlComponents() {
        CompleteView completeView = new CompleteView(this);
        ErrorView errorView = new ErrorView(this);
        PrepareView prepareView = new PrepareView(this);
        prepareView.setClickStart();
        TitleView titleView = new TitleView(this);
        mDefinitionControlView = new DefinitionControlView(this);
        mDefinitionControlView.setOnRateSwitchListener(this);
        GestureView gestureView = new GestureView(this);
        // The speed control is registered together with the other controller components; it
        // reports choices back through onRateChange.
        mController.addControlComponent(completeView, errorView, prepareView, titleView, mDefinitionControlView,
                gestureView
        );
        // Retry on error reloads the lesson for videoId. That is the task id recorded during the
        // last child tap, and it is only updated when a LitePal row exists.
        errorView.setOnClickListener(() -> loadTaskData(videoId));
    }

    @Override
    public void onRateChange(String choice) {
        // choice must parse as a float; a non-numeric string would throw NumberFormatException
        // here.
        mVideoView.setSpeed(Float.parseFloat(choice));
    }


    /**
     * Fetches the course project. On a parsed success it fills the header and calls loadIsJoin,
     * which in turn loads the catalogue.
     */
    private void loadData() {
        ProgressDialogUtil.showProgress(this);
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_COURSES : SYConstants.ACCOUNTANT_COURSES, couretId)).isGET().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                ProgressDialogUtil.hideProgress();
                // A plain substring test on the raw response detects an expired token. In that
                // case the login screen opens and nothing is parsed.
                if (data.contains("errorMsg:Unauthorized")) {
                    showSingleToast("token过期，请重新登录!");
                    startActivity(LoginNewActivity.class);
                } else {
                    try {
                        // The response is sanitised by the two StringUtils calls before being
                        // parsed as a list, and only its first element is used. An empty list or a
                        // null first element leaves courseProject unchanged.
                        List<CourseProject> projects = JsonUtil.fromJson(StringUtils.jsonStringConvert(StringUtils.replaceBlank(data)), new TypeToken<List<CourseProject>>() {
                        });
                        if (projects != null && projects.size() > 0 && projects.get(0) != null) {
                            courseProject = projects.get(0);
                            getDataBinding().tvCourseName.setText(courseProject.courseSet.title);
                            getDataBinding().tvStudentNum.setText(courseProject.studentNum + "人");
                            // thumbImage was assigned in initPlayer, which onCreate runs before
                            // this request.
                            Glide.with(mContext).load(courseProject.courseSet.cover.large).into(thumbImage);
                            catalogueAdapter.setTryLookable(courseProject.tryLookable);
                            loadIsJoin();
                        }
                    } catch (Exception e) {
                        // If parsing throws, the catalogue is still requested, but only when a
                        // course project is already known from an earlier load.
                        if (courseProject != null) {
                            loadCatalogueData(courseType, courseProject.id);
                        }
                    }
                }
            }

            @Override
            public void onFail(int i, String error) {
                super.onFail(i, error);
                ProgressDialogUtil.hideProgress();
            }
        });
    }

    /**
     * Null until loadData succeeds. onShareClick, onDownLoadClick, onEvaluateClick and
     * onJoinStudyClick return early while it is null.
     */
    CourseProject courseProject;
    private List<CourseItem> courseItems;

    /**
     * Fetches the flat catalogue for a course id. The list is rebuilt only when the parse gives a
     * non-empty list; an empty or null result leaves the current catalogue in place.
     */
    public void loadCatalogueData(int courseType, int courseSetId) {
        ProgressDialogUtil.showProgress(this);
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_COURSE_CATALOGUE : SYConstants.ACCOUNTANT_COURSE_CATALOGUE, courseSetId)).isGET().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                ProgressDialogUtil.hideProgress();
                try {
                    String s = StringUtils.jsonStringConvert(StringUtils.replaceBlank(data));
                    courseItems = JsonUtil.fromJson(s, new TypeToken<List<CourseItem>>() {
                    });
                    if (courseItems != null && courseItems.size() > 0) {
                        // Clearing first is required because splitData indexes groups by its own
                        // counter starting at 0, which must match positions in expandableList.
                        expandableList.clear();
                        splitData(courseItems);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure the adapter is redrawn with whatever expandableList
                    // already holds.
                    catalogueAdapter.notifyDataSetChanged();
                    showSingleToast("课程目录加载失败");
                }
            }

            @Override
            public void onFail(int i, String error) {
                super.onFail(i, error);
                ProgressDialogUtil.hideProgress();
            }
        });
    }

    /**
     * Turns the flat list into groups: each "chapter" item opens a group, and every other item
     * becomes a child of the latest group. For example, [lesson A, chapter C1, lesson B, lesson C]
     * becomes [nullGroup{A}, C1{B, C}]. groupIndex always equals the number of groups added, so
     * groupIndex - 1 is the last group.
     */
    private void splitData(List<CourseItem> courseItems) {
        int groupIndex = 0;
        for (CourseItem item : courseItems) {
            if ("chapter".equals(item.type)) {
                groupIndex++;
                expandableList.add(item);
            } else {
                //没有章节名称时，添加一个空group
                if (groupIndex == 0) {
                    groupIndex++;
                    CourseItem nullGroup = new CourseItem();
                    nullGroup.type = "nullGroup";
                    if (nullGroup.childList == null) {
                        nullGroup.childList = new ArrayList<>();
                    }
                    nullGroup.childList.add(item);
                    expandableList.add(nullGroup);
                } else {
                    // Chapters arrive from the server possibly without a child list, so it is
                    // created on first use.
                    if (expandableList.get(groupIndex - 1).childList == null) {
                        expandableList.get(groupIndex - 1).childList = new ArrayList<>();
                    }
                    expandableList.get(groupIndex - 1).childList.add(item);
                }
            }
        }

        catalogueAdapter.notifyDataSetChanged();

        // Runs after every successful rebuild, but stores data only the first time for a course.
        litepalSave();
    }

    /**
     * Seeds one VideoLocation per couretId, with a LocationDetails entry at location 0 for each
     * child that has a task. If a row already exists the method returns, so a saved row is never
     * rebuilt here.
     */
    public void litepalSave() {
        List<VideoLocation> videoLocations = LitePal.where("couretId = ?", "" + couretId).find(VideoLocation.class);
        if (videoLocations.size() != 0) {
            return;
        }
        VideoLocation videoLocation = new VideoLocation();
        videoLocation.setUid(uid);
        videoLocation.setCouretId(couretId);

        for (int i = 0; i < expandableList.size(); i++) {
            // a chapter without lessons has no child list
            if (expandableList.get(i).childList == null) {
                continue;
            }
            for (int c = 0; c < expandableList.get(i).childList.size(); c++) {
                if (!(expandableList.get(i).childList.get(c).task == null)) {
                    int videoId = expandableList.get(i).childList.get(c).task.id;
                    LocationDetails locationDetails = new LocationDetails();
                    locationDetails.setLocation(0);
                    locationDetails.setVideoId(videoId);
                    videoLocation.getDetailsBean().add(locationDetails);
                }
            }
        }

        // The details are persisted before the parent so LitePal can record the association when
        // the parent is saved.
        LitePal.saveAll(videoLocation.getDetailsBean());
        videoLocation.save();
    }

    /**
     * Releases the previous media, tags the player with the current videoId as a string, sets the
     * new URL and starts playback. The tag is set before start, so progress is recorded under this
     * id.
     */
    private void play(String path) {

        mVideoView.release();
        mVideoView.setVideoId("" + videoId);
        mVideoView.setUrl(path);
        mVideoView.start();
        isPlay = true;

    }

    /**
     * Fetches the lesson for a task id with a progress indicator. A null lesson or an empty
     * mediaUri shows the missing-video toast; otherwise the URI goes to canPlay.
     */
    private void loadTaskData(int taskId) {
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_GET_LESSON : SYConstants.ACCOUNTANT_GET_LESSON, taskId)).isGET2().addProgressing(true, mContext, "").execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {

                try {
                    String s = StringUtils.jsonStringConvert(data);
                    LessonItem lessonItem = JsonUtil.fromJson(s, LessonItem.class);

                    if (lessonItem == null || TextUtils.isEmpty(lessonItem.mediaUri)) {
                        showSingleToast("视频不存在！");
                    } else {
                        String activityMediaUri = lessonItem.mediaUri;
                        // Only "video" lessons have their query string stripped; other types are
                        // passed to canPlay unchanged.
                        if ("video".equals(lessonItem.type)) {
                            activityMediaUri = filterUrl(activityMediaUri);
                            canPlay(activityMediaUri);
                        } else {
                            canPlay(activityMediaUri);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showSingleToast("视频加载失败");
                }

            }

            @Override
            public void onFail(int i, String error) {
                super.onFail(i, error);
            }
        });
    }

    /**
     * 判断网络类型 是否提示用户流量
     *
     * @param url
     */
    private void canPlay(String url) {
        // A prompt appears unless the allow-mobile-playback setting equals 1 or Wi-Fi is
        // connected. Confirming plays the URL without checking isPause. clickUpdate runs straight
        // away on either branch, so the row is highlighted even if the user declines.
        if (AppPreferences.getSettings().isAllow4GPlay != 1 && !NetworkUtils.isWifiConnected(this)) {
            DialogUtil.showSimpleAnimDialog(this, "您正在使用移动网络，是否继续观看？", "暂时不看", "继续观看", new SimpleDialog.OnSimpleClickListener() {
                @Override
                public void OnLeftBtnClicked(SimpleDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void OnRightBtnClicked(SimpleDialog dialog) {
                    dialog.dismiss();
                    play(url);
                }
            });
        } else {
            if (!isPause) {
                play(url);
            }
        }
        clickUpdate();
    }

    /**
     * Drops everything from the first "?" onward when split gives at least two parts. For example,
     * "v.mp4?k=1" gives "v.mp4". "?k=1" gives the empty first part. "v.mp4?" is returned whole,
     * because split discards the trailing empty part and leaves length 1.
     */
    private String filterUrl(String path) {

        if (path.contains("?")) {
            String[] strs = path.split("\\?");
            if (strs.length > 1) {
                return strs[0];
            } else {
                path.toString();
                return path;
            }
        } else {
            path.toString();
            return path;
        }
    }

    /**
     * videoId is the task id tagged on the player and retried by the error view; location receives
     * the stored position found during a child tap.
     */
    int videoId = 0;
    long location = 0;
    /**
     * Kept so onDestroy can stop the live-ticket polling if the screen closes first.
     */
    private Subscription liveTicketSubscription;

    /**
     * Requests a live ticket and takes its "no" field, then polls the ticket info. repeatWhen
     * resubscribes 500 ms after each completed response. filter drops responses lacking "extra" or
     * "user", and takeUntil ends polling on the first response that has both. That single ready
     * response launches the live, unless "nonsupport" is true, and hides the progress dialog.
     */
    public void playLive(CourseTask task) {
        ProgressDialogUtil.showProgress(this);
        HttpUtils.getOldInstance()
                .addTokenHeader(SYApplication.getInstance().token)
                .baseOnApi()
                .createApi(LessonApi.class)
                .getLiveTicket(task.id, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<JsonObject, Observable<String>>() {
                    @Override
                    public Observable<String> call(JsonObject ticketObj) {
                        // "no" must be present in the ticket response; a missing field would throw
                        // a NullPointerException here.
                        return Observable.just(ticketObj.get("no").getAsString());
                    }
                })
                .subscribe(new SubscriberProcessor<String>() {
                    @Override
                    public void onNext(String ticket) {
                        liveTicketSubscription = getLiveTicketInfo(task, ticket)
                                .repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
                                    @Override
                                    public Observable<?> call(Observable<? extends Void> observable) {
                                        return observable.delay(500, TimeUnit.MILLISECONDS);
                                    }
                                })
                                .takeUntil(new Func1<JsonObject, Boolean>() {
                                    @Override
                                    public Boolean call(JsonObject ticketInfo) {
                                        return ticketInfo != null &&
                                                ticketInfo.get("extra") != null &&
                                                ticketInfo.get("user") != null;
                                    }
                                })
                                .filter(new Func1<JsonObject, Boolean>() {
                                    @Override
                                    public Boolean call(JsonObject ticketInfo) {
                                        if (ticketInfo != null && ticketInfo.get("extra") != null &&
                                                ticketInfo.get("user") != null) {
                                            return true;
                                        }
                                        return false;
                                    }
                                })
                                .subscribe(new SubscriberProcessor<JsonObject>() {
                                    @Override
                                    public void onNext(JsonObject ticketInfo) {
                                        if (ticketInfo.get("nonsupport") != null && ticketInfo.get("nonsupport").getAsBoolean()) {
                                            showToast("暂不支持该直播类型在客户端上播放");
                                        } else {
                                            // replayState false marks this as a live session for
                                            // LiveTaskLauncher, as opposed to the true value set
                                            // in playLiveReplay.
                                            ticketInfo.addProperty("replayState", false);
                                            launchLiveTask(ticketInfo, task);
                                        }
                                        ProgressDialogUtil.hideProgress();
                                    }
                                });
                    }
                });
    }

    /**
     * Needs an app token first; without one it only shows a toast. A supported replay is launched
     * with replayState set to true, through the same launcher as a live session.
     */
    public void playLiveReplay(CourseTask task) {
        if (TextUtils.isEmpty(SYApplication.getInstance().token)) {
            showToast("请先加入学习1");
        } else {
            ProgressDialogUtil.showProgress(this);
            HttpUtils.getOldInstance().addTokenHeader(SYApplication.getInstance().token).baseOnApi()
                    .createApi(LessonApi.class).getLiveReplay(task.id, "android").subscribeOn(Schedulers
                    .io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriberProcessor<JsonObject>() {
                @Override
                public void onNext(JsonObject replayInfo) {
                    if (replayInfo.get("nonsupport") != null && replayInfo.get("nonsupport").getAsBoolean()) {
                        showToast("暂不支持该直播类型在客户端上播放");
                    } else {
                        replayInfo.addProperty("replayState", true);
                        launchLiveTask(replayInfo, task);
                    }
                    ProgressDialogUtil.hideProgress();

                }
            });
        }
    }

    /**
     * Each resubscription triggered by repeatWhen in playLive calls this chain again, with
     * responses delivered on the main thread.
     */
    private Observable<JsonObject> getLiveTicketInfo(CourseTask task, String ticket) {
        return HttpUtils.getOldInstance()
                .addTokenHeader(SYApplication.getInstance().token)
                .baseOnApi()
                .createApi(LessonApi.class)
                .getLiveTicketInfo(task.id, ticket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Hands the task and the ticket or replay JSON, including its replayState flag, to
     * LiveTaskLauncher.
     */
    public void launchLiveTask(JsonObject ticketInfo, CourseTask task) {
        LiveTaskLauncher.build()
                .init(this)
                .setCourseTask(task)
                .setLiveTick(ticketInfo)
                .build()
                .launch();
    }

    public void onShareClick(View view) {
        if (courseProject == null)
            return;

        Intent intent = new Intent(this, ShareActivity.class);
        // The share link is built from the current app host plus "course_set/" and the course set
        // id.
        intent.putExtra("share_url", SYApplication.getInstance().host + "course_set/" + courseProject.courseSet.id);
        intent.putExtra("share_title", courseProject.courseSet.title);
        intent.putExtra("share_content", courseProject.courseSet.summary);
        intent.putExtra("share_thumb_url", courseProject.courseSet.cover.small);
        startActivity(intent);
    }

    public void onDownLoadClick(View view) {
        if (courseProject == null)
            return;
        // The screen's courseType is written into the project before it is handed to the download
        // screen.
        courseProject.courseType = courseType;
        LessonDownloadingActivity.launch(mContext, couretId, courseProject, courseType);
    }

    public void onEvaluateClick(View view) {
        if (courseProject == null)
            return;

        Intent intent = new Intent(this, CourseEvaluateActivity.class);
        intent.putExtra("course_project_id", courseProject.id);
        intent.putExtra("course_type", courseType);
        startActivity(intent);
    }

    /**
     * A task is allowed when it is free, or when the user has joined. Otherwise it is allowed only
     * when the course allows trial viewing and the task is a "video" stored as "cloud". For
     * example, isFree 0, not joined, tryLookable 1 and type "audio" is refused with the join-first
     * toast.
     */
    private boolean checkLearnAble(CourseTask courseTask) {
        if (courseTask.isFree == 1) {
            return true;
        } else {
            if (isJoined.get()) {
                return true;
            } else {
                // courseProject is dereferenced here, so for a paid task with the user not joined
                // the project must already be loaded.
                if (courseProject.tryLookable == 1) {//视频类型允许试看且该课程为试看课程
                    if (courseTask.type.equals("video") && "cloud".equals(courseTask.activity.mediaStorage)) {
                        return true;
                    }
                }
            }
        }
        showToast("请先加入学习");
        return false;
    }


    private DefinitionControlView mDefinitionControlView;

    private VideoView mVideoView;
    private List<VipLevel> mVipInfos;

    /**
     * 根据是否已参加 判断逻辑
     */
    private void loadIsJoin() {
        // Settles isJoined before the catalogue loads. When hasTokenInOtherPlatform is true, the
        // membership request is skipped. Success, exception and failure all end in
        // loadCatalogueData, so the catalogue loads whatever the membership result.
        if (courseProject == null)
            return;
        if (SYApplication.getInstance().hasTokenInOtherPlatform(courseType)) {
            loadCatalogueData(courseType, courseProject.id);
        } else {
            SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_COURSE_MEMBER : SYConstants.ACCOUNTANT_COURSE_MEMBER, courseProject.id)).isGET().directReturn().execute(new SYDataListener<String>() {
                @Override
                public void onSuccess(String data) {
                    try {
                        // Responses of 100 characters or fewer are taken as "no membership record"
                        // and leave isJoined unchanged; only longer ones are parsed as
                        // CourseMember.
                        if (data.length() > 100) {
                            CourseMember courseMember = JsonUtil.fromJson(data, CourseMember.class);
                            if (courseMember != null) {
                                isJoined.set(true);
                            } else {
                                isJoined.set(false);
                            }
                        }
                        loadCatalogueData(courseType, courseProject.id);
                    } catch (Exception e) {
                        loadCatalogueData(courseType, courseProject.id);
                    }
                }

                @Override
                public void onFail(int i, String error) {
                    super.onFail(i, error);
                    loadCatalogueData(courseType, courseProject.id);
                }
            });
        }
    }

    /**
     * Sets the static LOGIN_FLAG before anything else. In the other-platform case it may open
     * login for result with platform courseType + 1, so courseType 1 becomes 2, and
     * onActivityResult reloads the course. Otherwise a user who has not joined is routed by the
     * access code; an already joined user gets no action.
     */
    public void onJoinStudyClick(View view) {
        if (courseProject == null)
            return;

        StudyFragment.LOGIN_FLAG = true;

        if (SYApplication.getInstance().hasTokenInOtherPlatform(courseType)) {
            if (SYApplication.getInstance().isRegisterInOtherPlatform(courseType)) {
                Intent intent = new Intent(this, LoginNewActivity.class);
                intent.putExtra("login_platform", courseType + 1);
                startActivityForResult(intent, LoginNewActivity.LOGIN_REQUEST_CODE);
            }
            return;
        }

        if (!isJoined.get()) {
            // Without access info from the server, nothing happens.
            if (courseProject.access == null)
                return;
            if ("success".equals(courseProject.access.code)) {
                joinFreeOrVipCourse();
            } else if ("course.only_vip_join_way".equals(courseProject.access.code)) {
                // The VIP-only message needs the level name. If the VIP list is not loaded, or no
                // level id matches vipLevelId, no toast appears.
                if (mVipInfos != null) {
                    for (VipLevel vip : mVipInfos) {
                        if (vip.id == courseProject.vipLevelId) {
                            String error = getString(CourseAccessHelper.getErrorResId(courseProject.access.code));
                            showSingleToast(String.format(error, vip.name));
                        }
                    }
                }
            } else {
                String error = getString(CourseAccessHelper.getErrorResId(courseProject.access.code));
                showSingleToast(error);
            }
        }
    }


    /**
     * Fetches VIP levels only when the stored VIP setting exists and is enabled. The list is kept
     * in mVipInfos for the VIP-only message in onJoinStudyClick.
     */
    private void getVIPLevels() {
        VIPSetting vipSetting = (VIPSetting) SettingHelper.getSetting(VIPSetting.class, this, "vip_setting");
        if (vipSetting != null && vipSetting.isEnabled()) {
            HttpUtils.getInstance().createApi(PluginsApi.class).getVIPLevels()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberProcessor<List<VipLevel>>() {
                        @Override
                        public void onError(ErrorResult.Error e) {
                            showSingleToast(e.message);
                        }

                        @Override
                        public void onNext(List<VipLevel> vipInfos) {
                            mVipInfos = vipInfos;

                        }
                    });
        }
    }

    /**
     * Joins with the token that matches courseType. A returned member with a user marks the course
     * joined. Any other non-error result sets the app's courseType and host, then opens order
     * confirmation for this course.
     */
    private void joinFreeOrVipCourse() {
        ProgressDialogUtil.showProgress(this, "正在加入中...");
        HttpUtils.getInstance()
                .addTokenHeader(courseType == 1 ? ShareData.getSyzxToken(mContext) : ShareData.getSykjToken(mContext))
                .createApi(CourseApi.class)
                .joinFreeOrVipCourse(courseProject.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberProcessor<CourseMember>() {
                    @Override
                    public void onError(String error) {

                        // Errors only hide the progress dialog; isJoined stays unchanged.
                        ProgressDialogUtil.hideProgress();
                    }

                    @Override
                    public void onNext(CourseMember courseMember) {
                        ProgressDialogUtil.hideProgress();
                        if (courseMember != null && courseMember.user != null) {

                            showToast("加入成功！");
                            isJoined.set(true);
                        } else {
                            if (courseProject != null) {
                                SYApplication.getInstance().courseType = courseType;
                                SYApplication.getInstance().setHost(courseType == 1 ? SYConstants.HTTP_URL_ONLINE : SYConstants.HTTP_URL_ACCOUNTANT);
                                ConfirmOrderActivity.launch(mContext, courseProject.courseSet.id, courseProject.id);
                            }
                        }
                    }
                });
    }

    /**
     * Login is required first. courseType 1 and 2 each use their own stored token, and an empty
     * token silently does nothing. Any other courseType shows the cannot-operate toast.
     */
    public void onCollectClick(View v) {
        if (!ShareData.isLogin(mContext)) {
            startActivity(LoginNewActivity.class);
        } else {
            if (this.courseType == 1) {
                if (!TextUtils.isEmpty(ShareData.getSyzxToken(mContext))) {
                    setCollectStatus(ShareData.getSyzxToken(mContext));
                }
            } else if (courseType == 2) {
                if (!TextUtils.isEmpty(ShareData.getSykjToken(mContext))) {
                    setCollectStatus(ShareData.getSykjToken(mContext));
                }
            } else {
                showToast("你还不能操作此视频");
            }
        }
    }

    /**
     * Toggles the favourite state: collected sends a DELETE, not collected sends a POST with
     * courseSetId. In both cases isCollected changes only when the JSON reply has a "success" key,
     * and errors change nothing. The token argument is passed only to the DELETE request.
     */
    private void setCollectStatus(String token) {
        if (this.isCollected.get()) {
            // The request runs on a new thread and results are delivered on the main thread, where
            // isCollected and the toast are updated.
            HttpUtil.doDelete(String.format(courseType == 1 ? SYConstants.ONLINE_COLLECT_CANCEL : SYConstants.ACCOUNTANT_COLLECT_CANCEL, couretId), token).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.has("success")) {
                            isCollected.set(false);
                            showSingleToast("已取消收藏");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            SYDataTransport.create(courseType == 1 ? SYConstants.ONLINE_COLLECT : SYConstants.ACCOUNTANT_COLLECT)
                    .isJsonPost(false)
                    .directReturn()
                    .addHead("Accept", "application/vnd.weldemex.v2+json")
                    .addParam("courseSetId", couretId)
                    .execute(new SYDataListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.has("success")) {
                                    isCollected.set(true);
                                    showSingleToast("收藏成功！");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    });
        }
    }

    /**
     * Skipped when no user is signed in or when hasTokenInOtherPlatform is true. Otherwise
     * isCollected takes the reply's "isFavorite" boolean, and a reply without that key leaves it
     * unchanged.
     */
    private void loadIsCollect() {
        if (SYApplication.getInstance().getSignedInUid() == null)
            return;

        if (!SYApplication.getInstance().hasTokenInOtherPlatform(courseType)) {
            SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_IS_COLLECT : SYConstants.ACCOUNTANT_IS_COLLECT, couretId))
                    .isGET()
                    .directReturn()
                    .execute(new SYDataListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                if (jsonObject.has("isFavorite")) {
                                    isCollected.set(jsonObject.getBoolean("isFavorite"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * Reports the tapped task as started and, on any successful reply, marks both the tapped row's
     * task and currentTask as START before redrawing. The positions are captured at tap time, so
     * they must still point at the same row when the reply arrives. The reply body is not
     * inspected.
     */
    public void getContinue(final int groupPosition, final int childPosition) {

        // The URL takes currentTask.courseId and the literal "1" as its format arguments.
        String url = String.format(courseType == 1 ? SYConstants.COURSEITEMS_ZX : SYConstants.COURSEITEMS_JY, currentTask.courseId, "1");

        SYDataTransport.create(url).isGET2()
                .directReturn()
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        expandableList.get(groupPosition).childList.get(childPosition).task.status = TaskResultEnum.START.toString();
                        if (currentTask.result == null) {
                            TaskResult taskResult = new TaskResult();
                            taskResult.status = TaskResultEnum.START.toString();
                            currentTask.result = taskResult;
                        } else {
                            currentTask.result.status = TaskResultEnum.START.toString();
                        }
                        catalogueAdapter.notifyDataChanged();
                    }

                    @Override
                    public void onFail(int i, String error) {
                        super.onFail(i, error);

                    }
                }, Object.class);
    }

    /**
     * 标记完成
     */
    public void getFinish() {
        HttpUtils.getInstance()
                .addTokenHeader(courseType == 1 ? ShareData.getSyzxToken(mContext) : ShareData.getSykjToken(mContext))
                .createApi(CourseApi.class)
                .setCourseTaskFinish(courseProject.id, currentTask.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberProcessor<TaskEvent>() {
                    @Override
                    public void onNext(TaskEvent taskEvent) {
                        if (currentTask.result == null) {
                            TaskResult taskResult = new TaskResult();
                            taskResult.status = TaskResultEnum.FINISH.toString();
                            currentTask.result = taskResult;
                        } else {
                            currentTask.result.status = TaskResultEnum.FINISH.toString();
                        }
                        catalogueAdapter.notifyDataChanged();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player is created in onCreate through initPlayer; the null check guards any
        // lifecycle call that arrives without it.
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any live-ticket polling still running so no later response launches a live session
        // from a destroyed screen, then releases the player.
        if (liveTicketSubscription != null && !liveTicketSubscription.isUnsubscribed()) {
            liveTicketSubscription.unsubscribe();
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    ImageView thumbImage;

    @Override
    public void onBackPressed() {
        // The player gets the first chance to consume Back; the activity closes only if the player
        // is absent or returns false.
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Entry point for this screen: packs the four extras that onCreate reads.
     */
    public static void launch(Context context, int courseType, int couretId, boolean isMember, boolean isEvaluate) {
        Intent intent = new Intent(context, VideoCatalogueActivity.class);
        intent.putExtra(COURSE_TYPE, courseType);
        intent.putExtra(COURSE_ID, couretId);
        intent.putExtra(IS_MEMBER, isMember);
        intent.putExtra(IS_EVALUATE, isEvaluate);
        context.startActivity(intent);
    }

}
