/*
 * Drives a question-bank screen where the user picks a business, then a level and a course, and
 * sees that business's practice modules and their own rank. loadBusinessType fetches the
 * businesses, and its success starts query, which loads levels and courses, and bizModel, which
 * loads the module grid. query rebuilds the course tabs and calls refreshLevel, which calls
 * refreshCourse. That chain, together with onTabSelected, sets bizId, leveId and courseId, and
 * refreshRank needs all three. Saved business, level and course indexes are read from and written
 * to ShareData, so the last choice is restored on the next visit. A course-picker panel slides in
 * and out and hides or shows the host activity's bottom tabs.
 */
package com.weldemex.yunketang.ui.question.fragment;

import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.Business;
import com.weldemex.yunketang.databinding.FragmentQuestionBankBinding;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.ui.MainTabActivity;
import com.weldemex.yunketang.ui.login.LoginNewActivity;
import com.weldemex.yunketang.ui.question.activity.ChapterPracticeActivity;
import com.weldemex.yunketang.ui.question.activity.ExamPaperActivity;
import com.weldemex.yunketang.ui.question.activity.MyMistakesActivity;
import com.weldemex.yunketang.ui.question.entity.BizModelEntity;
import com.weldemex.yunketang.ui.question.entity.QueryEntity;
import com.weldemex.yunketang.ui.question.entity.RankEntity;
import com.weldemex.yunketang.utils.ShareData;
import com.weldemex.yunketang.widget.GridItemDecoration;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_question_bank)

public class QuestionBankFragment extends BaseFragment<FragmentQuestionBankBinding> {

    /**
     * Observable, so any view bound to it updates when set() is called.
     */
    public ObservableField<String> levelName = new ObservableField<>();
    /**
     * Indexes saved in ShareData and read once in initView; the code treats -1 as "nothing saved"
     * and falls back to index 0.
     */
    private int bizIdPosition, leveIdPosition, courseIdPosition;
    /**
     * Selected level id; null or empty keeps refreshRank from calling the server.
     */
    private String leveId;
    /**
     * Levels of the current business, each holding its courses; cleared and refilled on every
     * query success, and indexed by levelNum.
     */
    private List<QueryEntity> queryList = new ArrayList<>();
    /**
     * Rank, beat percentage and progress start at "0" and are reset to "0" whenever refreshRank
     * runs while logged out.
     */
    public ObservableField<String> moduleRank = new ObservableField<>("0");
    public ObservableField<String> beatPercent = new ObservableField<>("0");
    public ObservableField<String> progressPercent = new ObservableField<>("0");
    /**
     * Module grid data: the server's modules for the current business plus one locally appended
     * entry.
     */
    private List<BizModelEntity> bizModelList = new ArrayList<>();
    private CommonRecyclerAdapter<BizModelEntity> bizModelAdapter;
    private CommonRecyclerAdapter<Business> businessAdapter;
    private List<Business> businessList = new ArrayList<>();
    /**
     * -1 means not chosen yet; refreshRank and onResume return early while either id is -1.
     */
    private long courseId = -1;
    private long bizId = -1;
    /**
     * Index into queryList of the selected level, read by the course tag and tab listeners to find
     * course ids.
     */
    private int levelNum = 0;


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than at view creation because every ShareData call and adapter below
        // needs getActivity().
        initView();
    }

    private void initView() {
        // Indexes are read before any loading so the async callbacks can restore the saved
        // selection.
        bizIdPosition = ShareData.getBizIndex(getActivity());
        leveIdPosition = ShareData.getLevelIndex(getActivity());
        courseIdPosition = ShareData.getCourseIndex(getActivity());

        // With no saved business the grid picker is shown so the user chooses one first; otherwise
        // the saved index is used silently.
        if (bizIdPosition < 0) {
            getDataBinding().llBusiness.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().llBusiness.setVisibility(View.GONE);
        }

        // Adapters are built before loadBusinessType, so its success callback can notify them.
        initBusiness();
        initBizModel();
        loadBusinessType();
        initTagClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the ids are usually still unset, and the load chain requests the
        // rank itself; later resumes, such as returning from a practice screen, refresh it here.
        if (bizId == -1 || courseId == -1 || TextUtils.isEmpty(leveId)) {
            return;
        }
        refreshRank();
    }

    private void initBizModel() {
        // Three modules per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        GridItemDecoration divider = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.common_1)
                .setVerticalSpan(R.dimen.common_1)
                .setColorResource(R.color.myinfo_bg)
                .setShowLastLine(false)
                .build();
        getDataBinding().rvBizModel.addItemDecoration(divider);
        getDataBinding().rvBizModel.setLayoutManager(layoutManager);
        // The adapter keeps a reference to bizModelList, which is only changed in place and then
        // notified; assigning a new list to the field would leave the adapter showing the old one.
        bizModelAdapter = new CommonRecyclerAdapter<BizModelEntity>(getActivity(), bizModelList, R.layout.item_query_all) {
            @Override
            public void convert(ViewHolder holder, BizModelEntity bizModelEntity, int position) {
                holder.setText(R.id.tv_biz, bizModelEntity.modelName);
                holder.setImageResource(R.id.iv_biz, bizModelEntity.getImage());
            }
        };
        getDataBinding().rvBizModel.setAdapter(bizModelAdapter);

        bizModelAdapter.setOnItemClickListener(position -> {
            // Every module, including the mistakes entry, requires login; logged-out users are
            // sent to the login screen.
            if (!ShareData.isLogin(getActivity())) {
                startActivity(new Intent(getSupportedActivity(), LoginNewActivity.class));
                return;
            }
            // This local bizId hides the field and comes from the tapped module, not from the
            // current selection.
            long bizId = bizModelList.get(position).bizId;
            String modeId = bizModelList.get(position).modelId;
            // Dispatch is exact string matching on the module name from the server; two names open
            // exam papers, six open practice, the appended entry opens MyMistakesActivity, and any
            // other name does nothing.
            switch (bizModelList.get(position).modelName) {
                case "模拟考试":
                case "历年真题":
                    ExamPaperActivity.launch(getActivity(), bizId, leveId, courseId,
                            modeId, bizModelList.get(position).modelName);
                    break;
                case "听力训练":
                case "专项练习":
                case "每周一测":
                case "每日一练":
                case "章节练习":
                case "阅读练习":
                    ChapterPracticeActivity.launch(getActivity(), bizId, leveId, courseId,
                            modeId, bizModelList.get(position).modelName);
                    break;
                case "我的错题":
                    startActivity(new Intent(getSupportedActivity(), MyMistakesActivity.class));
                    break;
                default:
                    break;
            }
        });
    }

    private void initTagClick() {
        getDataBinding().tagLayout1.setOnItemClickListener((view, str, position) -> {
            // Business tag: highlights it, reloads levels and modules for that business and
            // persists the index.
            getDataBinding().tagLayout1.changeColor(position);
            query(businessList.get(position).bizId);
            ShareData.setBizIndex(getActivity(), position);
            bizId = businessList.get(position).bizId;
            bizModel(bizId);
        });

        getDataBinding().tagLayout2.setOnItemClickListener((view, str, position) -> {
            // Level tag: updates the level state, restores the saved course index within this
            // level, then rebuilds the course tabs. TabLayout selects the first tab added to an
            // empty layout, so onTabSelected fires and requests the rank for that level's first
            // course.
            levelNum = position;
            leveId = queryList.get(position).levelId;
            refreshCourse(position);
            levelName.set(queryList.get(position).levelName);
            ShareData.setLevelIndex(getActivity(), position);
            getDataBinding().tabLayout.removeAllTabs();
            for (int i = 0; i < queryList.get(position).courses.size(); i++) {
                getDataBinding().tabLayout.addTab(getDataBinding().tabLayout.newTab().setText(queryList.get(position).courses.get(i).courseName));
            }
        });

        getDataBinding().tagLayout3.setOnItemClickListener((view, str, position) -> {
            // The course comes from the level at levelNum, so a level tag must have been applied
            // first.
            courseId = queryList.get(levelNum).courses.get(position).courseId;
            ShareData.setCourseIndex(getActivity(), position);
            // Selecting the tab also refreshes the rank, through onTabSelected.
            TabLayout.Tab tab = getDataBinding().tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        });

        getDataBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                getDataBinding().tagLayout3.changeColor(position);
                // When the position is outside the current level's course list, the previous
                // courseId is kept.
                if (levelNum < queryList.size() && position < queryList.get(levelNum).courses.size()) {
                    courseId = queryList.get(levelNum).courses.get(position).courseId;
                }
                // The tab position is persisted even when courseId was not updated.
                ShareData.setCourseIndex(getActivity(), position);
                refreshRank();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initBusiness() {
        // Two businesses per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        GridItemDecoration divider = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.common_1)
                .setVerticalSpan(R.dimen.common_1)
                .setColorResource(R.color.found_list_divider)
                .setShowLastLine(false)
                .build();
        getDataBinding().rvBusiness.addItemDecoration(divider);
        getDataBinding().rvBusiness.setLayoutManager(layoutManager);
        businessAdapter = new CommonRecyclerAdapter<Business>(getActivity(), businessList, R.layout.item_query_all) {
            @Override
            public void convert(ViewHolder holder, Business business, int position) {
                holder.setText(R.id.tv_biz, business.bizName);
                holder.setImageResource(R.id.iv_biz, business.getImage());
            }
        };
        getDataBinding().rvBusiness.setAdapter(businessAdapter);

        // Picking from the grid hides it and runs the same loading steps as the business tag.
        businessAdapter.setOnItemClickListener(position -> {
            ShareData.setBizIndex(getActivity(), position);
            getDataBinding().llBusiness.setVisibility(View.GONE);
            query(businessList.get(position).bizId);
            bizId = businessList.get(position).bizId;
            bizModel(bizId);
        });
    }

    private void loadBusinessType() {
        SYDataTransport.create(SYConstants.BUSINESS_TYPE_NEW).execute(new SYDataListener<List<Business>>() {
            @Override
            public void onSuccess(List<Business> responseList) {
                // Appends rather than replaces; only initView starts this request.
                businessList.addAll(responseList);
                businessAdapter.notifyDataSetChanged();
                // Tags are set before the empty check so the tag row matches whatever came back.
                refreshBusiness();
                if (businessList.isEmpty()) {
                    return;
                }
                // A saved index of -1, or one past the end of the list, falls back to the first business.
                int index = (bizIdPosition == -1 || bizIdPosition > businessList.size() - 1) ? 0 : bizIdPosition;
                query(businessList.get(index).bizId);
                bizModel(businessList.get(index).bizId);
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                // Failure is only passed to the base listener, so no level, module or rank request
                // follows.
                super.onFail(errorCode, errorMessage);
            }
        }, new TypeToken<List<Business>>() {
        });
    }

    private void refreshBusiness() {
        List<String> tags = new ArrayList<>();
        for (Business business : businessList) {
            tags.add(business.bizName);
        }
        // Only -1 is mapped to 0; any other saved index is passed to the tag layout unchanged.
        getDataBinding().tagLayout1.setTags(tags, bizIdPosition == -1 ? 0 : bizIdPosition);
    }

    private void refreshLevel() {
        List<String> tags = new ArrayList<>();
        for (QueryEntity queryEntity : queryList) {
            tags.add(queryEntity.levelName);
        }
        // Example: saved index 3 with two levels gives 3 > 1, so level 0 is used.
        int pos = (leveIdPosition == -1) ? 0 : (leveIdPosition > queryList.size() - 1 ? 0 : leveIdPosition);
        getDataBinding().tagLayout2.setTags(tags, pos);
        levelNum = pos;
        // Assumes queryList is non-empty; query calls this only after filling it.
        leveId = queryList.get(pos).levelId;
        levelName.set(queryList.get(pos).levelName);
        refreshCourse(pos);
    }

    private void refreshCourse(int pos) {
        // Example: saved course 4 in a level with three courses gives 4 > 2, so course 0 is used;
        // -1 also gives 0.
        int position = (courseIdPosition == -1) ? 0 : courseIdPosition;
        pos = pos > queryList.size() - 1 ? 0 : pos;
        // The saved course index may not exist in the selected level
        position = position > queryList.get(pos).courses.size() - 1 ? 0 : position;
        // With only one course, courseId is not set here; it is set by onTabSelected when that
        // course's tab becomes selected.
        if (queryList.get(pos).courses.size() > 1) {
            courseId = queryList.get(pos).courses.get(position).courseId;
            refreshRank();
        }
        List<String> tags = new ArrayList<>();
        for (QueryEntity.CoursesBean courses : queryList.get(pos).courses) {
            tags.add(courses.courseName);
        }
        getDataBinding().tagLayout3.setTags(tags, position);
    }

    /**
     * Levels load first, then tabs are rebuilt while levelNum already points at the chosen level,
     * so onTabSelected reads the right courses. refreshLevel runs last to sync the level and
     * course tags and courseId.
     */
    private void query(long id) {
        SYDataTransport.create(SYConstants.ALL_COURSE_NEW).addParam("bizId", id)
                .execute(new SYDataListener<List<QueryEntity>>() {
                    @Override
                    public void onSuccess(List<QueryEntity> responseList) {
                        queryList.clear();
                        queryList.addAll(responseList);
                        int position = 0;
                        position = (leveIdPosition == -1) ? 0 : (leveIdPosition > queryList.size() - 1 ? 0 : leveIdPosition);
                        levelNum = position;
                        leveId = queryList.get(position).levelId;
                        // bizId is set again only after the response, so refreshRank never pairs a
                        // new business with an old level.
                        bizId = id;
                        getDataBinding().tabLayout.removeAllTabs();
                        for (int i = 0; i < queryList.get(position).courses.size(); i++) {
                            getDataBinding().tabLayout.addTab(getDataBinding().tabLayout.newTab().setText(queryList.get(position).courses.get(i).courseName));
                        }
                        // getTabAt returns null for an index outside the tab count; only the
                        // automatic selection of the first tab then applies.
                        TabLayout.Tab tab = getDataBinding().tabLayout.getTabAt(courseIdPosition == -1 ? 0 : courseIdPosition);
                        if (tab != null) {
                            tab.select();
                        }
                        refreshLevel();
                    }
                }, new TypeToken<List<QueryEntity>>() {
                });
    }

    private void bizModel(long bizId) {
        SYDataTransport.create(SYConstants.BIZMODEL_QUERY).addParam("bizId", bizId)
                .execute(new SYDataListener<List<BizModelEntity>>() {
                    @Override
                    public void onSuccess(List<BizModelEntity> responseList) {
                        bizModelList.clear();
                        bizModelList.addAll(responseList);
                        // Always append the "my mistakes" entry after the loaded models
                        BizModelEntity bizModelEntity = new BizModelEntity();
                        // Only modelName is set on this entry, which matches the click case that
                        // opens MyMistakesActivity.
                        bizModelEntity.modelName = "我的错题";
                        bizModelList.add(bizModelEntity);
                        bizModelAdapter.notifyDataSetChanged();
                    }
                }, new TypeToken<List<BizModelEntity>>() {
                });
    }

    private void refreshRank() {
        if (!ShareData.isLogin(getActivity())) {
            moduleRank.set("0");
            beatPercent.set("0");
            progressPercent.set("0");
            return;
        }
        if (bizId == -1 || courseId == -1 || TextUtils.isEmpty(leveId)) {
            return;
        }
        // All four parameters come from the current selection; a response arriving after the
        // selection changes still overwrites the shown values.
        SYDataTransport.create(SYConstants.ANSWER_MODULE_RANK).addParam("uid", ShareData.getUid(getActivity()))
                .addParam("levelId", leveId)
                .addParam("courseId", courseId)
                .addParam("bizId", bizId)
                .execute(new SYDataListener<RankEntity>() {
                    @Override
                    public void onSuccess(RankEntity rankEntity) {
                        RankEntity.ReturnMapBean returnMapBean = rankEntity.returnMap;
                        // Note the field mapping: heatPercent feeds beatPercent, and avgTruePer
                        // feeds progressPercent.
                        moduleRank.set(returnMapBean.moduleRank);
                        beatPercent.set(returnMapBean.heatPercent);
                        progressPercent.set(returnMapBean.avgTruePer);
                    }
                }, RankEntity.class);
    }

    /**
     * Both the finish button and the dimmed background close the picker the same way.
     */
    public View.OnClickListener onCoursePickFinishClicked = view -> {
        layoutClos();
    };

    public View.OnClickListener onBgClicked = view -> {
        layoutClos();
    };

    /**
     * Plays the closing slide, and only when it ends hides the panel and background and restores
     * the host's bottom tabs. The cast assumes the host activity is MainTabActivity.
     */
    public void layoutClos() {
        Animation animation = AnimationUtils.loadAnimation(getSupportedActivity(), R.anim.slide_in_from_right);
        getDataBinding().layout.startAnimation(animation);
        // The listener is attached just after start; onAnimationEnd still fires because the
        // animation runs on later frames.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The fragment may have been detached by the time the animation ends.
                if (getActivity() != null) {
                    ((MainTabActivity) getActivity()).getDataBinding().tabLayout.setVisibility(View.VISIBLE);
                    ((MainTabActivity) getActivity()).getDataBinding().tabLine.setVisibility(View.VISIBLE);
                }
                getDataBinding().layout.setVisibility(View.GONE);
                getDataBinding().bgLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }

    /**
     * Opening hides the host's bottom tabs, makes the panel and background visible first so the
     * slide is drawn, then animates the panel in.
     */
    public View.OnClickListener onCoursePickClicked = view -> {
        if (getActivity() != null) {
            ((MainTabActivity) getActivity()).getDataBinding().tabLayout.setVisibility(View.GONE);
            ((MainTabActivity) getActivity()).getDataBinding().tabLine.setVisibility(View.GONE);
        }

        getDataBinding().layout.setVisibility(View.VISIBLE);
        getDataBinding().bgLayout.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getSupportedActivity(), R.anim.slide_out_from_right);
        getDataBinding().layout.startAnimation(animation);
    };
}
