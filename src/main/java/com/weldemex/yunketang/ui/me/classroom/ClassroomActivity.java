/*
 * Shows one classroom, opened through launch with its id. onCreate chooses the online or
 * accountant school by comparing the application host with the accountant URL. It passes the id
 * and course type to the catalogue fragment as arguments and sets up a two-tab pager that is kept
 * in step with the indicator. It then fetches the classroom, showing its cover through coverUrl
 * and handing the data to the brief fragment.
 */
package com.weldemex.yunketang.ui.me.classroom;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.adapter.CommonViewPagerAdapter;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.MagicIndicatorBuilder;
import com.weldemex.yunketang.base.MagicIndicatorPageListener;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityClassDetailsBinding;
import com.weldemex.yunketang.edu.bean.Classroom;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;

/**
 * A classroom of the school the app talks to: its cover, and as tabs its brief and its courses.
 */
@Layout(value = R.layout.activity_class_details, title = "班级详情")
public class ClassroomActivity extends BaseActivity<ActivityClassDetailsBinding> {

    /**
     * This key is for the intent extra only; the catalogue fragment has a key of its own for its
     * arguments.
     */
    private static final String CLASSROOM_ID = "classroom_id";

    public ObservableField<String> coverUrl = new ObservableField<>();
    private final ClassBriefFragment briefFragment = new ClassBriefFragment();
    private final ClassCatalogueFragment catalogueFragment = new ClassCatalogueFragment();

    public static void launch(Context context, int classroomId) {
        Intent intent = new Intent(context, ClassroomActivity.class);
        intent.putExtra(CLASSROOM_ID, classroomId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the id is 0.
        int classroomId = getIntent().getIntExtra(CLASSROOM_ID, 0);
        // Any host other than the accountant URL counts as online. Online maps to course type 1
        // and accountant to 2.
        boolean online = !SYConstants.HTTP_URL_ACCOUNTANT.equals(SYApplication.getInstance().host);
        Bundle arguments = new Bundle();
        arguments.putInt(ClassCatalogueFragment.CLASSROOM_ID, classroomId);
        arguments.putInt(ClassCatalogueFragment.COURSE_TYPE, online ? 1 : 2);
        // The arguments are set before the pager adds the fragment, because the catalogue reads
        // them in onActivityCreated.
        catalogueFragment.setArguments(arguments);

        MagicIndicatorBuilder.MagicIndicatorConfiguration configuration = new MagicIndicatorBuilder.MagicIndicatorConfiguration(this);
        // The label order matches the fragment order in the pager adapter: index 0 is the brief
        // and index 1 is the courses.
        configuration.labels = new String[]{"简介", "课程"};
        getDataBinding().vpMain.setAdapter(new CommonViewPagerAdapter(getSupportFragmentManager(), briefFragment, catalogueFragment));
        // Pager swipes move the indicator, and indicator taps move the pager, so the two stay in
        // step.
        getDataBinding().vpMain.addOnPageChangeListener(new MagicIndicatorPageListener(getDataBinding().mainTabIndicator));
        getDataBinding().mainTabIndicator.setNavigator(MagicIndicatorBuilder.buildCommonNavigator(this, configuration,
                index -> getDataBinding().vpMain.setCurrentItem(index, true)));

        SYDataTransport.create(String.format(online ? SYConstants.ONLINE_CLASSROOM : SYConstants.ACCOUNTANT_CLASSROOM, classroomId))
                .isGET().execute(new SYDataListener<Classroom>() {
            @Override
            public void onSuccess(Classroom classroom) {
                // The large cover is used; with no cover, the URL is null.
                coverUrl.set(classroom.cover == null ? null : classroom.cover.large);
                briefFragment.setClassroom(classroom);
            }

            @Override
            public void onFail(int errorCode, String message) {
                // On failure only the message is shown, and the brief tab stays empty.
                showSingleToast(message);
            }
        });
    }
}
