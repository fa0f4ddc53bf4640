/*
 * Drives the question-bank screen, where the user picks an industry, a level within it and a
 * course within that level, then opens a practice mode. Industries are fetched once and shown both
 * in a first-run grid and as tags in a side drawer. Picking an industry cascades through
 * refreshLevel into refreshCourse, which rebuild the level tags, the course tags and the course
 * tabs. The three indexes are saved in ShareData and restored on the next load. Closing the drawer
 * reloads that industry's practice modes and the user's rank figures for the chosen course.
 */
package com.weldemex.yunketang.ui.question.fragment;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentQuestionBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.question.activity.ChapterPracticeActivity;
import com.weldemex.yunketang.ui.question.activity.ExamPaperActivity;
import com.weldemex.yunketang.ui.question.activity.MyMistakesActivity;
import com.weldemex.yunketang.ui.question.entity.BizModelEntity;
import com.weldemex.yunketang.ui.question.entity.IndustryEntity;
import com.weldemex.yunketang.ui.question.entity.RankEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.GridItemDecoration;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_question)
public class QuestionFragment extends BaseFragment<FragmentQuestionBinding> {
    /**
     * Indexes into the nested data:
     * industryEntityList[industryPosition].courses[professionPosition].courses[coursePosition] is
     * the chosen course, and every lookup of ids walks this same path.
     */
    private int professionPosition;
    private int coursePosition;
    private int industryPosition;
    private CommonRecyclerAdapter<IndustryEntity> businessAdapter;
    private List<IndustryEntity> industryEntityList = new ArrayList<>();
    /**
     * Rank figures start as "0", are overwritten by refreshRank, and are reset to "0" when the
     * user is logged out.
     */
    public ObservableField<String> moduleRank = new ObservableField<>("0");
    public ObservableField<String> beatPercent = new ObservableField<>("0");
    public ObservableField<String> progressPercent = new ObservableField<>("0");
    public ObservableField<String> bizName = new ObservableField<>();
    private CommonRecyclerAdapter<BizModelEntity> bizModelAdapter;
    /**
     * Practice modes for the current industry, as returned by the server plus one extra mistakes
     * entry appended locally.
     */
    private List<BizModelEntity> bizModelList = new ArrayList<>();
    /**
     * Becomes true once refreshCourse has built a course list; until then tab selections are
     * neither stored nor used to refresh the rank.
     */
    private boolean coursesBuilt;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (coursesBuilt){
            refreshRank();
        }
    }

    /**
     * Saved indexes are read before industryData runs so its callback can clamp and restore them,
     * and both adapters exist before the request so onSuccess can notify them.
     */
    private void initView() {

        // The flag is set true only when an industry is picked in the grid, so the full-screen
        // picker appears until the first pick and stays hidden after it.
        if (ShareData.getIsBiz(getActivity())) {//是否是第一次进入
            getDataBinding().llBusiness.setVisibility(View.GONE);
        } else {
            getDataBinding().llBusiness.setVisibility(View.VISIBLE);
        }

        industryPosition = ShareData.getBizIndex(getActivity());
        professionPosition = ShareData.getLevelIndex(getActivity());
        coursePosition = ShareData.getCourseIndex(getActivity());
        initBizModel();
        initBusiness();
        industryData();
        // An industry tag pick resets level and course to 0. The practice modes and the saved
        // industry index are refreshed only when the drawer closes.
        getDataBinding().tlIndustry.setOnItemClickListener((view, position, positions) -> {
            //设置职业的值
            getDataBinding().tlIndustry.changeColor(positions);
            refreshLevel(false, positions);
            industryPosition = positions;
            bizName.set(industryEntityList.get(industryPosition).bizName);
        });
        // Picking a level keeps the industry and resets the course to 0 through refreshCourse's
        // reset branch.
        getDataBinding().tlProfession.setOnItemClickListener((view, position, positions) -> {
            professionPosition = positions;
            getDataBinding().tlProfession.changeColor(positions);
            //设置职级值
            refreshCourse(false, industryPosition, positions);
        });
        // A course tag pick only selects the matching tab, so onTabSelected does the index update
        // and storing.
        getDataBinding().tlCourse.setOnItemClickListener((view, position, positions) -> {
            coursePosition = positions;
            getDataBinding().tlCourse.changeColor(positions);
            //设置课程值
            TabLayout.Tab tab = getDataBinding().tabLayout.getTabAt(positions);
            if (tab != null) {
                tab.select();
            }

        });
        getDataBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // While the first course list is built, adding tabs auto-selects tab 0. This gate
                // keeps that from overwriting the restored coursePosition.
                if(coursesBuilt) {
                    coursePosition = position;
                    getDataBinding().tlCourse.changeColor(position);
                    // A tab pick is stored at once. Tag picks select the tab, so they are stored
                    // here too.
                    ShareData.setCourseIndex(getActivity(), position);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getDataBinding().drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                //记录行业
                ShareData.setBizIndex(getActivity(), getDataBinding().tlIndustry.getTags());
                ShareData.setLevelIndex(getActivity(), getDataBinding().tlProfession.getTags());
                ShareData.setCourseIndex(getActivity(), getDataBinding().tlCourse.getTags());
                // Without this guard, closing the drawer before industries load would index into
                // an empty list.
                if (industryEntityList.size() != 0) {
                    bizModel(industryEntityList.get(industryPosition).bizId);
                }

                //获取课程和职级对应的用户正答题率及其他数据
                refreshRank();


            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

        });
    }

    /**
     * Practice modes are shown three per row in a grid that shares its item layout with the
     * industry grid.
     */
    private void initBizModel() {
        //配置布局管理器
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        //添加分割线
        GridItemDecoration mGridItemDecoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.common_1)
                .setVerticalSpan(R.dimen.common_1)
                .setColorResource(R.color.myinfo_bg)
                .setShowLastLine(false)
                .build();
        getDataBinding().rvBizModel.addItemDecoration(mGridItemDecoration);
        getDataBinding().rvBizModel.setLayoutManager(manager);
        bizModelAdapter = new CommonRecyclerAdapter<BizModelEntity>(getActivity(), bizModelList, R.layout.item_query_all) {
            @Override
            public void convert(ViewHolder holder, BizModelEntity industryEntity, int position) {
                holder.setText(R.id.tv_biz, industryEntity.modelName);
                holder.setImageResource(R.id.iv_biz, industryEntity.getImage());
            }

        };
        getDataBinding().rvBizModel.setAdapter(bizModelAdapter);
        // Login is checked before anything else, so a logged-out user is sent to the login screen
        // whichever mode is tapped.
        bizModelAdapter.setOnItemClickListener(position -> {
            if (!ShareData.isLogin(getActivity())) {
                startActivity(new Intent(getSupportedActivity(), LoginNewActivity.class));
                return;
            }
            // These checks stop the click when the indexes point past the loaded data, for example
            // while industries are still loading.
            if (industryPosition >= industryEntityList.size()) {
                return;
            }
            if (professionPosition >= industryEntityList.get(industryPosition).courses.size()) {
                return;
            }
            if (coursePosition >= industryEntityList.get(industryPosition).courses.get(professionPosition).courses.size()) {
                return;
            }
            long courseId = industryEntityList.get(industryPosition).courses.get(professionPosition).courses.get(coursePosition).courseId;
            String levelId = industryEntityList.get(industryPosition).courses.get(professionPosition).levelId;
            long bizId = bizModelList.get(position).bizId;
            String modelId = bizModelList.get(position).modelId;
            // Dispatch goes by the mode's display name, and a name not listed here does nothing.
            // The locally appended mistakes entry sets only its name, so its bizId and modelId
            // stay at their defaults, but its branch does not use them.
            switch (bizModelList.get(position).modelName) {
                case "每日一练":
                case "每周一测":
                case "章节练习":
                case "专项练习":
                case "听力训练":
                case "阅读练习":
                    ChapterPracticeActivity.launch(getActivity(), bizId, levelId, courseId, modelId, bizModelList.get(position).modelName);
                    break;
                case "模拟考试":
                case "历年真题":
                    ExamPaperActivity.launch(getActivity(), bizId, levelId, courseId, modelId, bizModelList.get(position).modelName);
                    break;
                case "我的错题":
                    startActivity(new Intent(getSupportedActivity(), MyMistakesActivity.class));
                    break;
            }
        });
    }

    /**
     * The first-run industry grid shows two per row and is backed by the same list as the drawer's
     * industry tags.
     */
    private void initBusiness() {
        //配置布局管理器
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        //添加分割线
        GridItemDecoration mGridItemDecoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.common_1)
                .setVerticalSpan(R.dimen.common_1)
                .setColorResource(R.color.found_list_divider)
                .setShowLastLine(false)
                .build();
        getDataBinding().rvBusiness.addItemDecoration(mGridItemDecoration);
        getDataBinding().rvBusiness.setLayoutManager(manager);
        businessAdapter = new CommonRecyclerAdapter<IndustryEntity>(getActivity(), industryEntityList, R.layout.item_query_all) {
            @Override
            public void convert(ViewHolder holder, IndustryEntity industryEntity, int position) {
                holder.setText(R.id.tv_biz, industryEntity.bizName);
                holder.setImageResource(R.id.iv_biz, industryEntity.getImage());
            }

        };
        getDataBinding().rvBusiness.setAdapter(businessAdapter);
        // Choosing an industry here hides the picker, resets the level to 0 and loads that
        // industry's modes at once, instead of waiting for the drawer to close. The course index
        // is stored by onTabSelected when refreshCourse rebuilds the tabs.
        businessAdapter.setOnItemClickListener(position -> {
            getDataBinding().llBusiness.setVisibility(View.GONE);
            //设置行业的值
            getDataBinding().tlIndustry.changeColor(position);
            //设置职级的值
            refreshLevel(false, position);
            industryPosition = position;
            bizName.set(industryEntityList.get(industryPosition).bizName);
            bizModel(industryEntityList.get(industryPosition).bizId);
            ShareData.setBizIndex(getActivity(), position);
            ShareData.setLevelIndex(getActivity(), 0);
            ShareData.setIsBiz(getActivity(),true);

        });
    }

    private void industryData() {
        // Fills the shared industry list in place, so both the grid adapter and the tag view read
        // the same data.
        SYDataTransport.create(SYConstants.INDUSTRY_QUERY).execute(new SYDataListener<List<IndustryEntity>>() {
            @Override
            public void onSuccess(List<IndustryEntity> data) {
                industryEntityList.clear();
                industryEntityList.addAll(data);
                businessAdapter.notifyDataSetChanged();
                List<String> bizList = new ArrayList<>();
                for (IndustryEntity industryEntity : industryEntityList) {
                    bizList.add(industryEntity.bizName);
                }
                // The saved index is clamped against the fresh list. For example, a saved index of
                // 4 with three industries falls back to 0.
                if (industryPosition < 0 || industryPosition >= industryEntityList.size()) {
                    industryPosition = 0;
                }
                getDataBinding().tlIndustry.setTags(bizList, industryPosition);
                // The tags are set before this return, so an empty response still clears the tag
                // view, but nothing further is loaded.
                if (industryEntityList.isEmpty()) {
                    return;
                }
                bizName.set(industryEntityList.get(industryPosition).bizName);
                //刷新职级的值
                refreshLevel(true, industryPosition);
                bizModel(industryEntityList.get(industryPosition).bizId);
            }
        }, new TypeToken<List<IndustryEntity>>() {
        });
    }

    private void bizModel(long bizId) {

        // Each call replaces the whole mode list for the given industry.
        SYDataTransport.create(SYConstants.BIZMODEL_QUERY).addParam("bizId", bizId).execute(new SYDataListener<List<BizModelEntity>>() {
            @Override
            public void onSuccess(List<BizModelEntity> data) {
                bizModelList.clear();
                bizModelList.addAll(data);
                // The mistakes entry is appended after every successful load, so the grid always
                // ends with it.
                BizModelEntity bizModelEntity = new BizModelEntity();
                bizModelEntity.modelName = "我的错题";
                bizModelList.add(bizModelEntity);
                bizModelAdapter.notifyDataSetChanged();
            }
        }, new TypeToken<List<BizModelEntity>>() {
        });
    }

    //刷新职级的值
    private void refreshLevel(boolean restoreSaved, int position) {
        // restoreSaved true keeps the saved level index after clamping it (saved 3 with two levels
        // becomes 0) and passes it on. False resets the level to 0, as after a new industry pick.
        List<String> levelList = new ArrayList<>();
        for (IndustryEntity.CoursesBeanX coursesBeanX : industryEntityList.get(position).courses) {
            levelList.add(coursesBeanX.levelName);
        }
        if (restoreSaved) {
            if (professionPosition < 0 || professionPosition >= levelList.size()) {
                professionPosition = 0;
            }
            getDataBinding().tlProfession.setTags(levelList, professionPosition);
            //刷新课程的值
            refreshCourse(restoreSaved, position, professionPosition);
        } else {
            professionPosition = 0;
            getDataBinding().tlProfession.setTags(levelList);
            //刷新课程的值
            refreshCourse(restoreSaved, position, 0);
        }

    }

    //刷新课程的值
    private void refreshCourse(boolean restoreSaved, int industryPos, int professionPos) {
        // Rebuilds both the course tabs and the course tags from the chosen level's course list,
        // in the same order, so a tab position and a tag position name the same course.
        List<String> coursesList = new ArrayList<>();
        getDataBinding().tabLayout.removeAllTabs();
        // Once coursesBuilt is set, adding the first tab fires onTabSelected, which stores course 0.
        // That matches the reset branch below.
        for (IndustryEntity.CoursesBeanX.CoursesBean coursesBean : industryEntityList.get(industryPos).courses.get(professionPos).courses) {
            coursesList.add(coursesBean.courseName);
            getDataBinding().tabLayout.addTab(getDataBinding().tabLayout.newTab().setText(coursesBean.courseName));
        }
        // Restore mode selects the saved course tab and fetches the rank straight away. An
        // out-of-range index gives a null tab, so no tab is selected, and refreshRank's range
        // checks end the request early.
        if (restoreSaved) {
            TabLayout.Tab tab = getDataBinding().tabLayout.getTabAt(coursePosition);
            if (tab != null) {
                tab.select();
            }
            getDataBinding().tlCourse.setTags(coursesList, coursePosition);
            //获取课程和职级对应的用户正答题率及其他数据
            refreshRank();
        } else {
            // Reset mode does not fetch the rank; it is refreshed when the drawer closes.
            // setScrollPosition moves the tab indicator back to the first tab.
            coursePosition = 0;
            getDataBinding().tabLayout.setScrollPosition(0, 0, true);
            getDataBinding().tlCourse.setTags(coursesList);
        }
        // Set only after the tabs exist, so the tab events fired while they were added during the
        // first build were ignored.
        this.coursesBuilt=true;
    }

    /**
     * The course picker is the drawer on the end edge, and this toggles it open or shut.
     */
    public View.OnClickListener onCoursePickClicked = v -> {
        if (getDataBinding().drawerLayout.isDrawerOpen(GravityCompat.END)) {
            getDataBinding().drawerLayout.closeDrawers();
        } else {
            getDataBinding().drawerLayout.openDrawer(GravityCompat.END);
        }
    };

    public View.OnClickListener onCoursePickFinishClicked = v -> {
        getDataBinding().drawerLayout.closeDrawers();
    };

    /**
     * Every index is range-checked before the ids are read, so stale indexes end the request
     * quietly instead of throwing.
     */
    private void refreshRank() {
        if (getActivity() == null) {
            return;
        }
        if (!ShareData.isLogin(getActivity())) {
            moduleRank.set("0");
            beatPercent.set("0");
            progressPercent.set("0");
            return;
        }
        if (industryPosition >= industryEntityList.size()) {
            return;
        }
        if (professionPosition >= industryEntityList.get(industryPosition).courses.size()) {
            return;
        }
        if (coursePosition >= industryEntityList.get(industryPosition).courses.get(professionPosition).courses.size()) {
            return;
        }
        long courseId = industryEntityList.get(industryPosition).courses.get(professionPosition).courses.get(coursePosition).courseId;
        String levelId = industryEntityList.get(industryPosition).courses.get(professionPosition).levelId;
        long bizId = industryEntityList.get(industryPosition).bizId;
        // The rank is requested for the user together with the selected level, course and industry
        // ids, all read from the nested lists above.
        SYDataTransport.create(SYConstants.ANSWER_MODULE_RANK)
                .addParam("uid", ShareData.getUid(getActivity()))
                .addParam("levelId", levelId)
                .addParam("courseId", courseId)
                .addParam("bizId", bizId)
                .execute(new SYDataListener<RankEntity>() {
                    @Override
                    public void onSuccess(RankEntity data) {
                        RankEntity.ReturnMapBean returnMap = data.returnMap;
                        moduleRank.set(returnMap.moduleRank );
                        // The server's heatPercent value fills beatPercent, and avgTruePer fills
                        // progressPercent.
                        beatPercent.set(returnMap.heatPercent);
                        progressPercent.set(returnMap.avgTruePer);
                    }
                }, RankEntity.class);
    }

}
