/*
 * Shows the courses of one classroom as a list. initView reads the course type and classroom id
 * from the launching intent, picks the server host from the type, binds the RecyclerView to an
 * adapter over courseList, and then calls loadCatalogueData. The success callback appends the
 * parsed courses to that same list and tells the adapter to redraw. courseList is therefore shared
 * by the adapter, the loader and the click handler, which opens the video catalogue of the tapped
 * course.
 */
package com.weldemex.yunketang.ui.study;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.ImageView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityCourseListBinding;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.helper.PicLoadHelper;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.StringUtils;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
@Layout(title = "课程列表", value = R.layout.activity_course_list)
public class CourseListActivity extends BaseActivity<ActivityCourseListBinding> {
    /**
     * Intent extra keys read by initView; both extras are ints and default to 0 when absent.
     */
    public static final String COURSE_TYPE = "course_type";
    public static final String CLASSROOM_ID = "classroom_id";
    private int courseType;
    public int classroomId;
    private List<CourseProject> courseList = new ArrayList<>();
    private CommonRecyclerAdapter<CourseProject> courseAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    private void initView() {
        // With no extras both values are 0, so the accountant host and URL are used and 0 fills
        // the URL.
        courseType = getIntent().getIntExtra(COURSE_TYPE, 0);
        classroomId = getIntent().getIntExtra(CLASSROOM_ID, 0);
        // The host is switched before loadCatalogueData runs, by the same rule as the URL choice
        // there: 1 means online, anything else accountant.
        SYApplication.getInstance().setHost(courseType == 1 ? SYConstants.HTTP_URL_ONLINE : SYConstants.HTTP_URL_ACCOUNTANT);
        getDataBinding().rvCourse.setLayoutManager(new LinearLayoutManager(this));
        // Each row reads nested fields of the item: the cover's middle image, the course set
        // title, the task count shown as a number of video lessons, and the creator's nickname.
        courseAdapter = new CommonRecyclerAdapter<CourseProject>(this, courseList, R.layout.item_course_list) {
            @Override
            public void convert(ViewHolder helper, CourseProject item, int position) {
                ImageView icClss = helper.getView(R.id.iv_study_class);
                PicLoadHelper.commLoad(mContext, item.courseSet.cover.middle, icClss);
                helper.setText(R.id.tv_video_name, item.courseSet.title);
                helper.setText(R.id.tv_video_num, item.taskNum + "个视频课");
                helper.setText(R.id.tv_lecturer, "讲师：" + item.creator.nickname);
            }
        };

        getDataBinding().rvCourse.setAdapter(courseAdapter);
        loadCatalogueData(courseType, classroomId);

        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position indexes courseList, the list backing the adapter, so the course set id
                // belongs to the tapped row; the course type from the intent is passed along with
                // two true flags.
                VideoCatalogueActivity.launch(mContext, courseType, courseList.get(position).courseSet.id
                        , true, true);
            }
        });
    }

    /**
     * Type 1 uses the online category URL, any other value the accountant one. classroomId fills
     * the URL's format placeholder.
     */
    public void loadCatalogueData(int courseType, int classroomId) {
        String url = courseType == 1 ? SYConstants.ONLINE_CLASS_CATEGORY : SYConstants.ACCOUNTANT_CLASS_CATEGORY;
        url = String.format(url, classroomId);
        SYDataTransport.create(url)
                .isGET()
                .addProgressing(true, mContext, "")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // The raw response is stripped of blanks and converted by StringUtils
                            // before Gson parses it as a list of CourseProject through the
                            // TypeToken.
                            data = StringUtils.replaceBlank(data);
                            String str = StringUtils.jsonStringConvert(data);
                            List<CourseProject> temList = JsonUtil.fromJson(str,
                                    new TypeToken<List<CourseProject>>() {
                                    });
                            // Results are appended without clearing, so each call of
                            // loadCatalogueData adds to what is already shown.
                            courseList.addAll(temList);
                            courseAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // Any parse or conversion failure is only logged; the list and the
                            // screen stay as they were.
                            Log.e("CourseListActivity", "Failed to parse course list", e);
                        }
                    }

                    @Override
                    public void onFail(int error, String msg) {
                        super.onFail(error, msg);
                    }
                });
    }
}
