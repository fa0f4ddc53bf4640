/*
 * Pairs the VIP centre's view with its presenter. The view receives the user's VIP, the list of
 * levels, a level's courses and classrooms with their counts, and the loading, done and error
 * states. The presenter is asked for a level's content by level id, and to open the course set
 * behind a course id.
 */
package com.weldemex.kuozhi.clean.module.vip.main;

import com.weldemex.yunketang.bean.VipLevel;
import com.weldemex.yunketang.edu.base.BasePresenter;
import com.weldemex.yunketang.edu.base.BaseView;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.edu.bean.SimpleVip;

import java.util.List;

/**
 * The VIP centre's view and presenter.
 */
public interface Contract {

    interface View extends BaseView<Presenter> {

        void setUserVip(SimpleVip vip);

        /** All levels, and the user's own level. */
        void showVipInfo(List<VipLevel> vipLevels, VipLevel vipLevel);

        void showCoursesAndClassrooms(List<CourseProject> courseProjects, List<Classroom> classrooms);

        void launchCourseSetActivity(int courseSetId, int courseId);

        void updateCourseAndClassroomNums(int courseNum, int classroomNum);

        void showLoading();

        void showComplete();

        void showError();
    }

    interface Presenter extends BasePresenter {

        void getCoursesAndClassroomsByVIPId(int vipLevelId);

        void onRedirectCourseSetActivityByCourseId(int courseId);
    }
}
