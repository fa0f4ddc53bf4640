/*
 * Builds the study tab. After a login check it fetches today's attendance courses, the user's
 * classes and the user's video courses, and shows each in its own list. Each list collapses to
 * three rows and has a toggle that reveals the rest. initData is gated by the static LOGIN_FLAG,
 * so a resume reloads only after that flag is raised, for example by pull-to-refresh. Class and
 * video data come from one or both backends chosen by courseType. Each response appends to an
 * accumulating list, and a show method then splits that list into displayed, first-three and
 * remaining lists. Tapping a row's attendance button posts a check-in, while the scan path asks
 * for permissions, opens the scanner and reloads attendance on success.
 */
package com.weldemex.yunketang.ui.study;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentStudyBinding;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.edu.bean.CourseClassEntity;
import com.weldemex.yunketang.edu.bean.StudyCourse;
import com.weldemex.yunketang.edu.utils.ToastUtils;
import com.weldemex.yunketang.helper.PicLoadHelper;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.study.activity.CourseWorkActivity;
import com.weldemex.yunketang.ui.study.activity.ScannerActivity;
import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.DialogUtil;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.utils.StringUtils;
import com.weldemex.yunketang.utils.statusbar.StatusBarUtil;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.weldemex.yunketang.widget.dialog.dialog.AlertDialog;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Layout(R.layout.fragment_study)
public class StudyFragment extends BaseFragment<FragmentStudyBinding> {
    /**
     * Static, so every instance shares it. initData does work only while it is true and clears it
     * at once, so later resumes skip reloading until the refresh listener or other code sets it
     * again.
     */
    public static boolean LOGIN_FLAG = true;
    private int REQUEST_CODE_SCAN = 111;
    private String result;
    private String lng;
    private String lat;
    /**
     * Each section keeps four lists: the one bound to the adapter, its first three rows, the rows
     * past three, and the accumulated full result that the responses append to.
     */
    private List<CourseClassEntity> courseClassList = new ArrayList<>();
    private List<CourseClassEntity> courseClassUnfoldList = new ArrayList<>();
    private List<CourseClassEntity> courseClassFoldList = new ArrayList<>();
    private List<CourseClassEntity> courseClassAllList = new ArrayList<>();
    /**
     * Classes and video courses follow the same four-list pattern as the attendance courses above.
     */
    private List<Classroom> tempClassList = new ArrayList<>();
    private List<Classroom> tempClassUnfoldList = new ArrayList<>();
    private List<Classroom> tempClassFoldList = new ArrayList<>();
    private List<Classroom> tempClassAllList = new ArrayList<>();
    private List<StudyCourse> dataVideoList = new ArrayList<>();
    private List<StudyCourse> dataVideoUnfoldList = new ArrayList<>();
    private List<StudyCourse> dataVideoFoldList = new ArrayList<>();
    private List<StudyCourse> dataVideoAllList = new ArrayList<>();
    private CommonRecyclerAdapter<CourseClassEntity> courseClassAdapter;
    private CommonRecyclerAdapter<Classroom> tempClassAdapter;
    private CommonRecyclerAdapter<StudyCourse> dataVideoAdapter;
    /**
     * Each section flag uses 0 for three rows or fewer with no toggle, 1 for collapsed and 2 for
     * expanded. The toggle handlers test only for 1, so any other value makes a tap collapse.
     */
    private int courseFlag;
    private int classFlag;
    private int videoFlag;
    /**
     * These record which backend's class and video requests have been issued. showData renders
     * only when both class flags are true, and showVideoData only when both video flags are true.
     * No line here sets them back to false, so after the first load each response renders.
     */
    private boolean classVideoFlagZX;
    private boolean classVideoFlagKJ;
    private boolean liveVideoFlagZX;
    private boolean liveVideoFlagKJ;
    AlertDialog dialog;
    private int courseType;  //1为网校 2为会计
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        // While LOGIN_FLAG is false this call does nothing. The refresh listener raises the flag
        // first, so a pull always reloads. The listener is set again on every resume, replacing
        // the previous one.
        initData();
        getDataBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            LOGIN_FLAG = true;
            initData();
        });
    }

    int courseTypeT = -1;
    public void initData() {
        if (LOGIN_FLAG) {
            // Rebuilds the adapters and empties the displayed lists before any request is sent, so
            // each reload starts from blank sections.
            initView();
            // Cleared before the login check, so a logged-out user does not trigger a reload on
            // every resume; returning from the login screen reloads only if something raises the
            // flag again.
            LOGIN_FLAG = false;
            if (!ShareData.isLogin(getActivity())) {
                //未登录
                getDataBinding().emptyView.showError(
                        R.drawable.bg_no_course,"你还没有登录，",
                        "去登录",view->{startActivity(new Intent(getSupportedActivity(),LoginNewActivity.class));});
                return;
            }
            // Read from stored preferences; the value decides which backends are queried below.
            courseType = ShareData.getCourseType(getActivity());
            //2 加载视图
            getDataBinding().emptyView.showContent();
                // A value of 1 selects the online host; any other value, including 2 and unknown
                // values, selects the accountant host. The load methods then call setHost again
                // with their own URL.
                SYApplication.getInstance().setHost(courseType == 1 ?
                        SYConstants.HTTP_URL_ONLINE : SYConstants.HTTP_URL_ACCOUNTANT);
                // Every response appends to these lists, so they must be emptied before reloading
                // or a refresh would show each row twice.
                tempClassAllList.clear();
                dataVideoAllList.clear();
                courseClassAllList.clear();
                //XXX 课程要单独判断
                if (courseType == 1) {
                    //透视成天网校的数据显示

                    loadSYKJClassData(1);
                    // Only one backend is queried here, so the other backend's flag is set by
                    // hand. Without it, showData would never find both flags true. For type 1,
                    // loadSYKJClassData(1) sets the ZX flag and this line sets the KJ flag.
                    classVideoFlagKJ = true;


                    // The same pairing applies to the video flags: the load call sets one flag and
                    // the next line sets the other.
                    loadSYKVideoJData(1);
                    liveVideoFlagKJ = true;

                } else if (courseType == 2) {
                    //透视成会计的数据显示
                    loadSYKJClassData(2);
                    classVideoFlagZX = true;


                    loadSYKVideoJData(2);
                    liveVideoFlagZX = true;
                } else {
                    // Any other course type queries both backends. Each load method sets its own
                    // flag as it issues its request, and each response re-renders its section with
                    // whatever both backends have appended so far.
                    loadSYKJClassData(1);
                    loadSYKJClassData(2);


                    loadSYKVideoJData(1);
                    loadSYKVideoJData(2);
                }
                //转换的时候再次加载课程信息
                loadCourseData();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getSupportedActivity() != null) {
            // setUserVisibleHint can run while the fragment has no activity, so the null check
            // skips the status bar change in that case.
            StatusBarUtil.setImmersiveStatusBar(getSupportedActivity(), true);
        }
    }

    private void initView() {
        // Called on every reload pass, so the adapters are recreated each time initData gets past
        // the flag check.
        initAdapter();
        // The live course, schedule and homework entries each send a logged-out user to the login
        // screen instead of their target.
        getDataBinding().tvLiveCourse.setOnClickListener(view -> {
            if (!ShareData.isLogin(getActivity())) {
                startActivity(new Intent(getSupportedActivity(),LoginNewActivity.class));
                return;
            }
            startActivity(new Intent(getActivity(), LiveListActivity.class));
        });
        //今日课程展开、收起 full=3 叠起
        getDataBinding().llCourseUnfold.setOnClickListener(view -> {
            // When collapsed, appends the rows past three to the displayed list. Otherwise it
            // clears the list and refills it with the first three. For example, with 5 courses the
            // list shows 3, one tap shows 5, and the next tap shows 3 again. The arrow is turned
            // 180 degrees while expanded.
            if (courseFlag == 1) {
                courseClassList.addAll(courseClassFoldList);
                courseClassAdapter.notifyDataSetChanged();
                courseFlag = 2;
                getDataBinding().tvCourseUnfold.setText("收起");
                getDataBinding().ivCourseUnfold.setRotation(180);

            } else {
                courseClassList.clear();
                courseClassList.addAll(courseClassUnfoldList);
                courseClassAdapter.notifyDataSetChanged();
                courseFlag = 1;
                getDataBinding().tvCourseUnfold.setText("展开");
                getDataBinding().ivCourseUnfold.setRotation(0);
            }
        });
        //参加的班级点击展开、收起
        getDataBinding().llClassUnfold.setOnClickListener(view -> {
            // Same expand and collapse cycle as the attendance list, applied to the class lists
            // and classFlag.
            if (classFlag == 1) {
                tempClassList.addAll(tempClassFoldList);
                tempClassAdapter.notifyDataSetChanged();
                classFlag = 2;
                getDataBinding().tvClassUnfold.setText("收起");
                getDataBinding().ivClassUnfold.setRotation(180);
            } else {

                tempClassList.clear();
                tempClassList.addAll(tempClassUnfoldList);
                tempClassAdapter.notifyDataSetChanged();
                classFlag = 1;
                getDataBinding().tvClassUnfold.setText("展开");
                getDataBinding().ivClassUnfold.setRotation(0);
            }
        });

        //报名的视频点击展开收起
        getDataBinding().llVideoUnfold.setOnClickListener(view -> {
            // Same expand and collapse cycle, applied to the video lists and videoFlag.
            if (videoFlag == 1) {
                dataVideoList.addAll(dataVideoFoldList);
                dataVideoAdapter.notifyDataSetChanged();
                videoFlag = 2;
                getDataBinding().tvVideoUnfold.setText("收起");
                getDataBinding().ivVideoUnfold.setRotation(180);
            } else {
                dataVideoList.clear();
                dataVideoList.addAll(dataVideoUnfoldList);
                dataVideoAdapter.notifyDataSetChanged();
                videoFlag = 1;
                getDataBinding().tvVideoUnfold.setText("展开");
                getDataBinding().ivVideoUnfold.setRotation(0);
            }
        });
        //查看排课跳转
        getDataBinding().tvScheduleTosee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ShareData.isLogin(getActivity())) {
                    startActivity(new Intent(getSupportedActivity(),LoginNewActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), StudyClassScheduleActivity.class));
            }
        });
        //查看作业
        getDataBinding().tvCourseWork.setOnClickListener(view -> {
            if (!ShareData.isLogin(getActivity())) {
                startActivity(new Intent(getSupportedActivity(),LoginNewActivity.class));
                return;
            }
            startActivity(new Intent(getActivity(), CourseWorkActivity.class));
        });
        getDataBinding().errorStateButton.setOnClickListener(view -> {

        });
    }
    //single click
    public View.OnClickListener onScanClicked = view -> {
        // Scanning requires login. permissionCheck then opens the scanner only after the
        // permissions are granted.
        if (!ShareData.isLogin(getActivity())) {
            startActivity(new Intent(getSupportedActivity(),LoginNewActivity.class));
            return;
        }
                permissionCheck();
    };
    public View.OnClickListener onMessageClicked = view -> {
        // Opens the message screen for a logged-in user; otherwise it sends the user to the login
        // screen.
        if (!ShareData.isLogin(getActivity())) {
            startActivity(new Intent(getSupportedActivity(),LoginNewActivity.class));
            return;
        }
        startActivity(new Intent(getActivity(), MessageActivity.class));
    };
    private void initAdapter() {

        // Nested scrolling is turned off for all three lists.
        getDataBinding().rvCourseClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        getDataBinding().rvCourseClass.setNestedScrollingEnabled(false);
        // Each adapter receives the displayed list itself. Later clear or addAll calls followed by
        // notifyDataSetChanged change what the rows show.
        courseClassAdapter = new CommonRecyclerAdapter<CourseClassEntity>(getActivity(), courseClassList, R.layout.item_course_sign_in) {
            @Override
            public void convert(ViewHolder holder, CourseClassEntity bean, int position) {
                // A NullPointerException while setting the class name is swallowed, so the date
                // and button of that row still bind.
                try {
                    holder.setText(R.id.className, bean.className);
                } catch (NullPointerException e) {
                }
                // Reparses the timestamp from a pattern with seconds into one that ends at
                // minutes, so the seconds are dropped.
                holder.setText(R.id.techDateStr, DateUtils.getStrTimeStr("yyyy-MM-dd HH:mm:ss", bean.techDateStr, "yyyy-MM-dd HH:mm"));
                TextView signIn = holder.getView(R.id.btn_sign_in);
                // A signState of 0 means attendance is already recorded: the button gets the
                // attended background and text. Any other value shows the check-in style.
                if (bean.signState == 0) {
                    signIn.setBackgroundResource(R.drawable.bg_greens_corner_4);
                    signIn.setText("已考勤");
                } else {
                    signIn.setBackgroundResource(R.drawable.bg_green_corner_4);
                    signIn.setText("考勤");
                }
                // Rows are recycled, so attended rows clear the listener explicitly. Otherwise a
                // reused view would keep a listener bound to an earlier row.
                if(bean.signState!=0){
                signIn.setOnClickListener(view -> {
                    // The state is read again at click time, so a row marked attended after
                    // binding ignores further taps.
                    if (bean.signState == 0) {
                    }else {
                        // position is the adapter position captured at bind time. showSignIn uses
                        // it to update the same entry in courseClassList.
                        showSignIn(bean, position);
                    }
                });
                } else {
                    signIn.setOnClickListener(null);
                }
            }
        };
        getDataBinding().rvCourseClass.setAdapter(courseClassAdapter);

        getDataBinding().rvStudyClass.setLayoutManager(new LinearLayoutManager(getActivity()));
        getDataBinding().rvStudyClass.setNestedScrollingEnabled(false);
        tempClassAdapter = new CommonRecyclerAdapter<Classroom>(getActivity(), tempClassList, R.layout.item_study_class_fragment) {
            @Override
            public void convert(ViewHolder holder, Classroom classroom, int position) {
                ImageView iv_study_class = holder.getView(R.id.iv_study_class);
                // Loads the middle-size cover as a rounded image.
                PicLoadHelper.loadRound(mContext, classroom.cover.middle, iv_study_class);
                holder.setText(R.id.tv_study_class_name, classroom.title);
                holder.setText(R.id.studentNum, "学习人数" + classroom.studentNum);
                TextView courseNum = holder.getView(R.id.courseNum);
                courseNum.setText(classroom.courseNum + "个课程");
                //课程数量为空时隐藏
                if (TextUtils.isEmpty(classroom.courseNum)) {
                    courseNum.setVisibility(View.GONE);
                } else {
                    courseNum.setVisibility(View.VISIBLE);
                }
                View view_decoration = holder.getView(R.id.view_decoration);
                // Compares against the displayed list, so the divider hides only under the last
                // visible row. An expand or collapse moves it, because the toggles call
                // notifyDataSetChanged.
                if (position == tempClassList.size() - 1) {
                    view_decoration.setVisibility(View.GONE);
                } else {
                    view_decoration.setVisibility(View.VISIBLE);
                }
            }
        };
        getDataBinding().rvStudyClass.setAdapter(tempClassAdapter);
        tempClassAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getSupportedActivity(), CourseListActivity.class);
                // Passes the backend type stamped on the classroom when its response was parsed,
                // plus its id, so the course list can query the matching backend.
                intent.putExtra("course_type",tempClassList.get(position).courseType);
                intent.putExtra("classroom_id",tempClassList.get(position).id);
                startActivity(intent);
            }
        });


        getDataBinding().rvStudyVideo.setLayoutManager(new LinearLayoutManager(getActivity()));
        getDataBinding().rvStudyVideo.setNestedScrollingEnabled(false);
        // Video courses reuse the class row layout, with the credit and task-count texts placed in
        // the same views.
        dataVideoAdapter = new CommonRecyclerAdapter<StudyCourse>(getActivity(), dataVideoList, R.layout.item_study_class_fragment) {
            @Override
            public void convert(ViewHolder holder, StudyCourse course, int position) {
                ImageView iv_study_class = holder.getView(R.id.iv_study_class);
                PicLoadHelper.loadRound(mContext, course.courseSet.cover.middle, iv_study_class);

                holder.setText(R.id.tv_study_class_name, course.courseSetTitle);
                holder.setText(R.id.studentNum, "已付" + course.courseSet.maxCoursePrice2.amount + "学分");
                holder.setText(R.id.courseNum, course.publishedTaskNum + "个视频课");
                View view_decoration = holder.getView(R.id.view_decoration);
                if (position == dataVideoList.size() - 1) {
                    view_decoration.setVisibility(View.GONE);
                } else {
                    view_decoration.setVisibility(View.VISIBLE);
                }
            }
        };
        getDataBinding().rvStudyVideo.setAdapter(dataVideoAdapter);
        dataVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the stamped backend type and the course set id of the tapped row.
                VideoCatalogueActivity.launch(getActivity(), dataVideoList.get(position).courseType, dataVideoList.get(position).courseSet.id, true, true);
            }
        });

        // Start state until responses decide: the video empty view is shown, while the class
        // section and the video toggle are hidden.
        getDataBinding().llEmpty.setVisibility(View.VISIBLE);

        getDataBinding().llClassTask.setVisibility(View.GONE);
        getDataBinding().llVideoUnfold.setVisibility(View.GONE);

        // The displayed lists are emptied at once, so stale rows disappear before the new data
        // arrives.
        tempClassList.clear();
        tempClassAdapter.notifyDataSetChanged();


        dataVideoList.clear();
        dataVideoAdapter.notifyDataSetChanged();
    }

    /**
     * 加载我的班级数据
     */
    private void loadSYKJClassData(int courseType) {
        // Type 1 selects the online class URL and any other value the accountant URL. The matching
        // flag is set before the request is sent.
        String url = "";
        if (courseType == 1) {
            url = SYConstants.ONLINE_MY_CLASS;
            classVideoFlagZX = true;
        } else {
            url = SYConstants.ACCOUNTANT_MY_CLASS;
            classVideoFlagKJ = true;
        }
        //切换请求地址
        SYApplication.getInstance().setHost(url);
        SYDataTransport.create(url)
                //get请求
                .isGET()
                //返回原字符
                .directReturn()
                //提示条
                .addProgressing(getSupportedActivity(), "加载中..")
                //执行
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        try {
                            // The raw body has its whitespace stripped and is converted before
                            // being parsed as a list of classrooms.
                            String mResult = StringUtils.replaceBlank(result);

                            List<Classroom> classroomList = JsonUtil.fromJson(StringUtils.jsonStringConvert(mResult), new TypeToken<List<Classroom>>() {
                            });
                            // Each classroom is stamped with the backend type it came from and
                            // appended to the shared accumulated list. That list may already hold
                            // the other backend's classes.
                            for (Classroom mClassroom: classroomList) {
                                mClassroom.courseType = courseType;
                                tempClassAllList.add(mClassroom);
                            }
                            // If parsing throws, the catch below swallows it and this response
                            // renders nothing.
                            showData();
                        } catch (final Exception e) {
                        }
                    }

                    @Override
                    public void onFail(int errCode, String response) {
                        super.onFail(errCode, response);
                        // On failure the class section is hidden, and showData still runs, so it
                        // can show the section again if the other backend supplied classes.
                        getDataBinding().llClassTask.setVisibility(View.GONE);
                        showData();
                    }
                });
    }

    //获取签到数据
    private void loadCourseData() {
        // Unlike the class and video loads, this request uses the transport's typed parsing with a
        // TypeToken instead of the raw string.
        SYDataTransport.create(SYConstants.NEW_SIGN_IN)
                //提示条
                .addProgressing(getSupportedActivity(), "加载中..")
                //执行
                .execute(new SYDataListener<List<CourseClassEntity>>() {
                    @Override
                    public void onSuccess(final List<CourseClassEntity> result) {
                        // A null or empty result only hides the section. The accumulated list and
                        // the displayed rows are left untouched.
                        if (result == null || result.size() < 1) {
                            getDataBinding().llTodayCourse.setVisibility(View.GONE);
                        } else {
                            getDataBinding().llTodayCourse.setVisibility(View.VISIBLE);
                            // Appends, so callers must clear courseClassAllList first, as initData
                            // and onActivityResult do.
                            courseClassAllList.addAll(result);
                            showCourse();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String response) {
                        super.onFail(errCode, response);
                    }
                }, new TypeToken<List<CourseClassEntity>>() {
                });
    }

    /**
     * 处理今天课程展示
     */
    public void showCourse() {
        // The three derived lists are rebuilt from scratch on every call.
        courseClassList.clear();
        courseClassUnfoldList.clear();
        courseClassFoldList.clear();
        if (courseClassAllList.size() == 0) {
            getDataBinding().llTodayCourse.setVisibility(View.GONE);
        } else {
            getDataBinding().llTodayCourse.setVisibility(View.VISIBLE);
        }
        // More than three entries makes the list collapsible; with exactly three or fewer, all
        // rows show and the toggle hides.
        if (courseClassAllList.size() > 3) {
            //FULL=3 长>3  需要叠起
            courseClassUnfoldList.addAll(courseClassAllList.subList(0, 3));
            courseClassList.addAll(courseClassUnfoldList);
            getDataBinding().llCourseUnfold.setVisibility(View.VISIBLE);
            getDataBinding().tvCourseUnfold.setText("展开");
            getDataBinding().ivCourseUnfold.setRotation(0);
            // Unlike the class and video lists, the accumulated list is consumed here. After the
            // first three are removed, only the rest remain and they become the fold list. With 5
            // entries this leaves 3 unfolded and 2 folded, and the accumulated list then holds
            // only the 2.
            courseClassAllList.subList(0, 3).clear();
            courseClassFoldList.addAll(courseClassAllList);
            courseFlag = 1;
        } else {
            //不需要叠起
            courseClassList.addAll(courseClassAllList);
            getDataBinding().llCourseUnfold.setVisibility(View.GONE);
            courseFlag = 0;
        }
        courseClassAdapter.notifyDataSetChanged();
    }

    /**
     * 处理班级展示
     */
    public void showData() {
        // Both class flags must be true, or only a toast is shown and the lists stay as they were.
        if (classVideoFlagZX && classVideoFlagKJ) {
            tempClassList.clear();
            tempClassUnfoldList.clear();
            tempClassFoldList.clear();
            // The section is shown only when at least one backend returned classes.
            if (tempClassAllList.size() == 0) {
                getDataBinding().llClassTask.setVisibility(View.GONE);
            } else {
                getDataBinding().llClassTask.setVisibility(View.VISIBLE);
            }
            if (tempClassAllList.size() > 3) {
                //长度>3  需要叠起
                tempClassUnfoldList.addAll(tempClassAllList.subList(0, 3));
                tempClassList.addAll(tempClassUnfoldList);
                getDataBinding().llClassUnfold.setVisibility(View.VISIBLE);
                getDataBinding().tvClassUnfold.setText("展开");
                getDataBinding().ivClassUnfold.setRotation(0);
                // The classes after the first three become the fold list. tempClassAllList itself
                // is left whole, so when both sources load, the second run of showData splits the
                // full list plus whatever the second source appended.
                tempClassFoldList.addAll(tempClassAllList.subList(3, tempClassAllList.size()));
                // Starts collapsed; a tap on the toggle appends the fold list.
                classFlag = 1;
            } else {
                //不需要叠起
                tempClassList.addAll(tempClassAllList);
                getDataBinding().llClassUnfold.setVisibility(View.GONE);
                classFlag = 0;
            }
            tempClassAdapter.notifyDataSetChanged();
        } else {
            showToast("数据出现异常");
        }
    }
    /**
     * 加载我的视频课数据
     */
    private void loadSYKVideoJData(int courseType) {
        // Mirrors the class load: type 1 selects the online video URL and any other value the
        // accountant URL, and the matching flag is set before sending.
        String url = "";
        if (courseType == 1) {
            url = SYConstants.ONLINE_MY_VIDEO;
            liveVideoFlagZX = true;
        } else {
            url = SYConstants.ACCOUNTANT_MY_VIDEO;
            liveVideoFlagKJ = true;
        }
        SYApplication.getInstance().setHost(url);
        SYDataTransport.create(url)
                //get请求
                .isGET()
                //返回原字符
                .directReturn()
                //提示条
                .addProgressing(getSupportedActivity(), "加载中..")
                //执行
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        try {
                            String mResult = StringUtils.replaceBlank(result);

                            String jsonStringConvert = StringUtils.jsonStringConvert(mResult);
                            JSONObject jsonObject;
                            // The converted body is a JSON object, not a bare array. Its "data"
                            // field holds the course list.
                            jsonObject = new JSONObject(jsonStringConvert);
                            // Only a response with a "paging" key has its "data" array read. Any
                            // other response adds nothing but still reaches showVideoData.
                            if (jsonObject.has("paging")) {
                                //如果有课程展示！！！

                                List<StudyCourse> studyCourseList = JsonUtil.fromJson(jsonObject.getString("data"), new TypeToken<List<StudyCourse>>() {
                                });
                                //在showVideoData()显示列表

                                for (StudyCourse mStudyCourse: studyCourseList) {
                                    // Stamped with its backend type so the catalogue screen opened
                                    // from the row knows which backend to query.
                                    mStudyCourse.courseType = courseType;
                                    dataVideoAllList.add(mStudyCourse);
                                }
                                showVideoData();
                            } else {
                                showVideoData();
                            }
                        } catch (final Exception e) {
                            // A parse error is logged and the list is still rendered, so the
                            // refresh indicator is ended in every case.
                            e.printStackTrace();
                            showVideoData();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String response) {
                        super.onFail(errCode, response);
                        // Shows the empty view at once. showVideoData then recomputes it from the
                        // accumulated list, which may already hold the other backend's courses.
                        getDataBinding().llEmpty.setVisibility(View.VISIBLE);
                        showVideoData();
                    }
                });
    }
    public void showVideoData() {
        // Runs on every video response, success or failure, so each handled video response stops
        // the pull-to-refresh indicator. The class and attendance callbacks do not call it.
        getDataBinding().refreshLayout.finishRefresh();
        if (liveVideoFlagZX && liveVideoFlagKJ) {
            dataVideoList.clear();
            dataVideoUnfoldList.clear();
            dataVideoFoldList.clear();
            // The empty view is shown exactly when neither backend returned video courses.
            if (dataVideoAllList.size() == 0) {
                getDataBinding().llEmpty.setVisibility(View.VISIBLE);
            } else {
                getDataBinding().llEmpty.setVisibility(View.GONE);
            }
            if (dataVideoAllList.size() > 3) {
                //是看情况  是否叠起   长度>3  需要叠起
                dataVideoUnfoldList.addAll(dataVideoAllList.subList(0, 3));
                dataVideoList.addAll(dataVideoUnfoldList);
                getDataBinding().llVideoUnfold.setVisibility(View.VISIBLE);
                getDataBinding().tvVideoUnfold.setText("展开");
                getDataBinding().ivVideoUnfold.setRotation(0);
                // The courses after the first three become the fold list. dataVideoAllList itself
                // is left whole, so a later render still sees every course.
                dataVideoFoldList.addAll(dataVideoAllList.subList(3, dataVideoAllList.size()));
                // Starts collapsed with three rows visible and the remainder held in the fold
                // list.
                videoFlag = 1;
            } else {
                //不需要叠起
                dataVideoList.addAll(dataVideoAllList);
                getDataBinding().llVideoUnfold.setVisibility(View.GONE);
                videoFlag = 0;
            }
            dataVideoAdapter.notifyDataSetChanged();
        } else {
            showToast("数据出现异常");
        }
    }

    /**
     * 签到弹出信息
     */
    private void showCheckInDialog(String checkIn) {
        // Shows the scanner's result text in a tip dialog titled with the attendance status.
        DialogUtil.showTipDialog(getSupportedActivity(), "考勤状态", checkIn);
    }

    /**
     * 更改数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the scanner request started by permissionCheck, and only when it returns
        // OK. The check-in text comes from the "check_in" extra.
        if (requestCode == ScannerActivity.REQUEST_FROM_CHECK_IN && resultCode == Activity.RESULT_OK) {
            String resultString = data.getStringExtra("check_in");
            showCheckInDialog(resultString);
            // Cleared first because loadCourseData appends, so the reload replaces the list
            // instead of adding to it.
            courseClassAllList.clear();
            loadCourseData();
        }
    }

    private void permissionCheck() {
        // With RxPermissions, requesting several permissions at once emits a single boolean, which
        // is true only when every requested permission is granted.
        RxPermissions rxPermissions = new RxPermissions(getSupportedActivity());
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    if (granted) {
                        // Started for a result with the check-in request code, so onActivityResult
                        // can show the outcome and refresh attendance.
                        startActivityForResult(new Intent(getSupportedActivity(), ScannerActivity.class),ScannerActivity.REQUEST_FROM_CHECK_IN);
                    } else {
                        // Oups permission denied
                        showSingleToast("未能取得相机或定位权限，无法扫码考勤！");
                    }
                });
    }

    //考勤签到
    public void showSignIn(CourseClassEntity bean, int index) {
        //参数
        SYDataTransport.create(SYConstants.NEW_CHECKING_IN)
                //参数
                .addParam("classId", bean.classId)
                .addParam("calerId", bean.calerId)
                .addParam("signType", 2)
                //返回原字符
                .directReturn()
                //提示条
                .addProgressing(getActivity(), "请稍后...")
                //执行
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(final String result) {
                        // Posts the class id, calerId and signType 2, and reads the reply as raw
                        // JSON.
                        JSONObject resultObj = null;
                        try {
                            resultObj = new JSONObject(result);
                            // A reply without "retcode" produces no toast and no change. A JSON
                            // error is only logged.
                            if(resultObj.has("retcode")){
                                String retcode = resultObj.getString("retcode");
                                String msg = resultObj.getString("msg");
                                // Only the string "200" counts as success. Any other code shows
                                // the server's msg text instead.
                                if("200".equals(retcode)){
                                    ToastUtils.show(getActivity(), "考勤成功");
                                    // Marks the row attended. On rebind the adapter shows the
                                    // attended style and removes the listener, so the row can't be
                                    // checked in twice.
                                    courseClassList.get(index).signState = 0;
                                    courseClassAdapter.notifyDataSetChanged();
                                }else {
                                    ToastUtils.show(getActivity(), msg);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onFail(int errCode, String msg) {
                        super.onFail(errCode, msg);
                    }
                }, String.class);
    }
}
