/*
 * Shows a course set from the "course_id" and "course_type" extras. onCreate points the
 * application host at the online or accountant school, builds three tabs from the brief, catalogue
 * and review fragments held in fields, then loads the course. When the first course project
 * arrives, it is handed to all three fragments. The joined and collected states are then fetched,
 * unless SYApplication reports a token for this type on another platform. The collect and join
 * clicks do nothing until the course has loaded, and they ask for login when the school's token is
 * empty.
 */
package com.weldemex.yunketang.ui.course;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.adapter.CommonViewPagerAdapter;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.MagicIndicatorBuilder;
import com.weldemex.yunketang.base.MagicIndicatorPageListener;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.base.annotation.Translucent;
import com.weldemex.yunketang.databinding.ActivityCourseDetailsBinding;
import com.weldemex.yunketang.edu.api.CourseApi;
import com.weldemex.yunketang.edu.bean.CourseMember;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.http.HttpUtils;
import com.weldemex.yunketang.edu.http.SubscriberProcessor;
import com.weldemex.yunketang.edu.order.confirm.ConfirmOrderActivity;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.study.VideoCatalogueActivity;
import com.weldemex.yunketang.utils.HttpUtil;
import com.weldemex.yunketang.utils.JsonUtil;
import com.weldemex.yunketang.utils.ShareData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A course set's details (course_id of the school of course_type, 1 online, 2 accountant): its
 * cover, and as tabs its brief, catalogue and reviews; collecting it, and joining it or going on
 * to learn it in its catalogue.
 */
@Layout(R.layout.activity_course_details)
@Translucent(false)
public class CourseDetailsActivity extends BaseActivity<ActivityCourseDetailsBinding> {

    /** The request code screens open the details with. */
    public static final int FROM_COURSE_CODE = 0x201;

    /**
     * Set from the first project's cover; it stays null when the course set has no cover.
     */
    public ObservableField<String> coverUrl = new ObservableField<>();
    public ObservableField<Boolean> isCollected = new ObservableField<>(false);
    /**
     * Starts from the "is_member" extra and is replaced by the member lookup in loadState when
     * that runs.
     */
    public ObservableField<Boolean> isJoined = new ObservableField<>(false);
    /**
     * The fragments exist before the pager and get their data later through setCourseProject, so
     * the pager can be built before the course is loaded.
     */
    private final BriefIntroFragment briefIntroFragment = new BriefIntroFragment();
    private final CatalogueFragment catalogueFragment = new CatalogueFragment();
    private final EvaluateFragment evaluateFragment = new EvaluateFragment();
    /**
     * 1 selects the online URLs and token, and any other value the accountant ones. A missing
     * extra gives 0 and therefore accountant.
     */
    private int courseType;
    private int courseSetId;
    /**
     * Null until loadCourse succeeds; both click handlers return early while it is null.
     */
    private CourseProject courseProject;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseType = getIntent().getIntExtra("course_type", 0);
        courseSetId = getIntent().getIntExtra("course_id", 0);
        isJoined.set(getIntent().getBooleanExtra("is_member", false));
        // Set on the application instance before loadCourse, so that the requests made here go to
        // this school's host.
        SYApplication.getInstance().setHost(courseType == 1 ? SYConstants.HTTP_URL_ONLINE : SYConstants.HTTP_URL_ACCOUNTANT);

        MagicIndicatorBuilder.MagicIndicatorConfiguration configuration = new MagicIndicatorBuilder.MagicIndicatorConfiguration(this);
        // The labels match the adapter's pages by position: brief, catalogue, review.
        configuration.labels = new String[]{"简介", "目录", "评价"};
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), briefIntroFragment, catalogueFragment, evaluateFragment));
        // Keeps the indicator in step with swipes, while a tap on a label moves the pager through
        // the callback below.
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));
        getDataBinding().mainTabIndicator.setNavigator(MagicIndicatorBuilder.buildCommonNavigator(this, configuration,
                index -> getDataBinding().vpMain.setCurrentItem(index, true)));
        loadCourse();
    }

    private void loadCourse() {
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_COURSES : SYConstants.ACCOUNTANT_COURSES, courseSetId))
                .isGET().directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                List<CourseProject> projects = JsonUtil.fromJson(data, new TypeToken<List<CourseProject>>() {
                });
                // On a null or empty list the page stays as it is and courseProject stays null.
                if (projects == null || projects.isEmpty()) {
                    return;
                }
                // Only the first project of the set is used.
                courseProject = projects.get(0);
                // Copied onto the project before it is handed out, since CatalogueFragment picks
                // its URL by project.courseType and passes it to the player.
                courseProject.courseType = courseType;
                coverUrl.set(courseProject.courseSet.cover == null ? null : courseProject.courseSet.cover.large);
                briefIntroFragment.setCourseProject(courseProject);
                catalogueFragment.setCourseProject(courseProject);
                evaluateFragment.setCourseProject(courseProject);
                // Skipped whenever SYApplication.hasTokenInOtherPlatform(courseType) returns true;
                // isJoined then keeps the value from the extra.
                if (!SYApplication.getInstance().hasTokenInOtherPlatform(courseType)) {
                    loadState();
                }
            }

            @Override
            public void onFail(int errorCode, String message) {
                showSingleToast(message);
            }
        });
    }

    /** Whether the user joined and collected the course. */
    private void loadState() {
        // Joined when the member reply has a user. This lookup uses the project id, while the
        // collect state below uses the course set id.
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_COURSE_MEMBER : SYConstants.ACCOUNTANT_COURSE_MEMBER, courseProject.id))
                .isGET().execute(new SYDataListener<CourseMember>() {
            @Override
            public void onSuccess(CourseMember member) {
                isJoined.set(member != null && member.user != null);
            }
        }, CourseMember.class);
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_IS_COLLECT : SYConstants.ACCOUNTANT_IS_COLLECT, courseSetId))
                .isGET().directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    // optBoolean gives false when isFavorite is absent, so a reply without it
                    // shows as not collected.
                    isCollected.set(new JSONObject(data).optBoolean("isFavorite"));
                } catch (JSONException ignored) {
                    // not the school's reply: the state stays as it is
                }
            }
        });
    }

    private String token() {
        // Course type 1 uses the syzx token and any other type the sykj token, matching the host
        // chosen in onCreate.
        return courseType == 1 ? ShareData.getSyzxToken(mContext) : ShareData.getSykjToken(mContext);
    }

    public void onCollectClick(View view) {
        if (courseProject == null) {
            return;
        }
        if (TextUtils.isEmpty(token())) {
            showSingleToast("请先登录");
            return;
        }
        // Toggles the state. A collected course is removed with a DELETE carrying the token; any
        // other is added with a form post of courseSetId.
        if (isCollected.get()) {
            HttpUtil.doDelete(String.format(courseType == 1 ? SYConstants.ONLINE_COLLECT_CANCEL : SYConstants.ACCOUNTANT_COLLECT_CANCEL, courseSetId), token())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(reply -> isCollected.set(!reply.contains("success")), error -> showSingleToast("网络连接失败，请检查网络"));
        } else {
            SYDataTransport.create(courseType == 1 ? SYConstants.ONLINE_COLLECT : SYConstants.ACCOUNTANT_COLLECT)
                    .isJsonPost(false).directReturn().addParam("courseSetId", courseSetId)
                    .execute(new SYDataListener<String>() {
                        @Override
                        public void onSuccess(String data) {
                            // Collected only when the reply contains "success".
                            isCollected.set(data.contains("success"));
                        }
                    });
        }
    }

    /** Joined: goes on to learn in the catalogue; otherwise joins a free or VIP course, or orders a paid one. */
    public void onJoinClick(View view) {
        if (courseProject == null) {
            return;
        }
        // A joined user goes straight to the catalogue, without a login check.
        if (isJoined.get()) {
            VideoCatalogueActivity.launch(mContext, courseType, courseSetId, true, false);
            return;
        }
        if (TextUtils.isEmpty(token())) {
            showSingleToast("请先登录");
            return;
        }
        // Sends the school's token as a header. A reply whose member has a user marks the course
        // joined; any other reply opens ConfirmOrderActivity for the course set and project.
        HttpUtils.getInstance().addTokenHeader(token()).createApi(CourseApi.class)
                .joinFreeOrVipCourse(courseProject.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberProcessor<CourseMember>() {
                    @Override
                    public void onNext(CourseMember member) {
                        if (member != null && member.user != null) {
                            showToast("加入成功！");
                            isJoined.set(true);
                        } else {
                            ConfirmOrderActivity.launch(mContext, courseSetId, courseProject.id);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // A failure only shows the message; isJoined is unchanged.
                        showSingleToast(message);
                    }
                });
    }
}
