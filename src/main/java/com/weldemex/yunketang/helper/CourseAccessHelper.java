package com.weldemex.yunketang.helper;

import com.weldemex.yunketang.R;

/**
 * The message shown for a course's access code when it can't be joined (the code the course
 * reply carries in access.code; "success" when it can).
 */
public class CourseAccessHelper {

    public static int getErrorResId(String code) {
        if (code == null) {
            return R.string.course_access_unknown;
        }
        switch (code) {
            case "course.not_found":
                return R.string.course_access_not_found;
            case "course.unpublished":
                return R.string.course_access_unpublished;
            case "course.closed":
                return R.string.course_access_closed;
            case "course.not_buyable":
                return R.string.course_access_not_buyable;
            case "course.expired":
                return R.string.course_access_expired;
            case "course.reach_max_student_num":
                return R.string.course_access_member_limit;
            case "course.only_vip_join_way":
                return R.string.course_access_only_vip;
            default:
                return R.string.course_access_unknown;
        }
    }
}
