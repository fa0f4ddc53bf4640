package com.weldemex.kuozhi.clean.module.courseset;

import android.content.Context;

import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.ui.study.VideoCatalogueActivity;

/**
 * A course set's page, where its courses are learned: in this app that page is the course
 * catalogue (VideoCatalogueActivity) of the school the app talks to (1 online, 2 accountant), which
 * finds the course and the user's membership itself.
 */
public class CourseSetActivity {

    public static void launch(Context context, int courseSetId, int courseId, String mode) {
        int courseType = SYConstants.HTTP_URL_ACCOUNTANT.equals(SYApplication.getInstance().host) ? 2 : 1;
        VideoCatalogueActivity.launch(context, courseType, courseSetId, false, false);
    }
}
