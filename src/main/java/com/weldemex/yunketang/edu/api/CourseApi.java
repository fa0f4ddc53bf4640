package com.weldemex.yunketang.edu.api;

import com.weldemex.yunketang.edu.bean.CourseMember;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.TaskEvent;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The school's course API (HttpUtils.getInstance()): reading a course, joining it and marking its tasks.
 */
public interface CourseApi {

    /** Joins a free course, or one the user's VIP level includes; the membership, or none. */
    @POST("courses/{courseId}/members")
    Observable<CourseMember> joinFreeOrVipCourse(@Path("courseId") int courseId);

    @GET("courses/{courseId}")
    Observable<CourseProject> getCourseProject(@Path("courseId") int courseId);

    @PUT("courses/{courseId}/tasks/{taskId}/events/finish")
    Observable<TaskEvent> setCourseTaskFinish(@Path("courseId") int courseId, @Path("taskId") int taskId);
}
