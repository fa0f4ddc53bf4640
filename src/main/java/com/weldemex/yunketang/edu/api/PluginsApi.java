package com.weldemex.yunketang.edu.api;

import com.weldemex.yunketang.bean.VipLevel;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.DataPageResult;
import com.weldemex.yunketang.edu.bean.SimpleVip;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The school's VIP plugin: a user's VIP, the VIP levels, and the courses and classrooms a level
 * opens, a page at a time (sort "-price": dearest first).
 */
public interface PluginsApi {

    /** A user without VIP gets levelId 0. */
    @GET("plugins/vip/users/{userId}/vip")
    Observable<SimpleVip> getSimpleVipByUserId(@Path("userId") int userId);

    @GET("plugins/vip/vip_levels")
    Observable<List<VipLevel>> getVIPLevels();

    @GET("plugins/vip/vip_levels/{levelId}")
    Observable<VipLevel> getVipLevel(@Path("levelId") int levelId);

    /** parentId 0: the courses of their own, not the copies inside classrooms. */
    @GET("plugins/vip/vip_levels/{levelId}/courses")
    Observable<DataPageResult<CourseProject>> getCourseProjectByLevelId(@Path("levelId") int levelId, @Query("offset") int offset,
                                                                       @Query("limit") int limit, @Query("parentId") int parentId,
                                                                       @Query("sort") String sort);

    @GET("plugins/vip/vip_levels/{levelId}/classrooms")
    Observable<DataPageResult<Classroom>> getClassroomByLevelId(@Path("levelId") int levelId, @Query("offset") int offset,
                                                               @Query("limit") int limit, @Query("sort") String sort);
}
