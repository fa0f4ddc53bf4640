/*
 * Shows a reading-comprehension item: a shared passage (text, picture, optional audio) sits above
 * a slide-up panel that pairs a ViewPager of sub-questions with a catalog list. The question bean
 * arrives through newInstance's argument bundle and is read in initView, which onActivityCreated
 * runs before it copies the host activity's analysis flag into the bound fields. Page swipes and
 * catalog taps both move the shared selection and the "current/total" counter, so the pager and
 * the catalog stay in step. The audio view is set up when the fragment becomes visible and
 * released when it is hidden or stopped while playing.
 */
package com.weldemex.yunketang.ui.question.fragment;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.FragmentReadBinding;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.adapter.AnswerChildCatalogAdapter;
import com.weldemex.yunketang.ui.question.adapter.ReadViewPageAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.utils.AnimationUtil;
import com.weldemex.yunketang.utils.DensityUtil;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:"阅读理解"
 */
@Layout(R.layout.fragment_read)
public class ReadFragment extends BaseFragment<FragmentReadBinding> {


    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);//是否有音频
    public ObservableField<Boolean> isRightSelect = new ObservableField<>(false);//答题卡answerChildCatalogAdapter是否已选中
    public ObservableField<String> topic = new ObservableField<>();//题目
    /**
     * Holds "0/0" until initView writes the real count, then follows the pager position.
     */
    public ObservableField<String> numSize = new ObservableField<>("0/0");//选中条目位置/子问题条数
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);//是否是答案解析
    /**
     * Switched to "解析" or "作答" in onActivityCreated according to the activity's analysis flag.
     */
    public ObservableField<String> respondence = new ObservableField<>("作答");

    private boolean isVisibleToUser;//是否可见
    /**
     * Replaced in initView by the bean's own list, which the pager adapter, the catalog adapter
     * and the counter all read.
     */
    List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> quesAnswerList = new ArrayList<>();
    AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean;
    /**
     * Set in onAttach by casting the host, so this fragment can only live inside AnswerActivity;
     * any other host throws ClassCastException.
     */
    AnswerActivity mActivity;
    private AnswerChildCatalogAdapter answerChildCatalogAdapter;
    private ReadViewPageAdapter readViewPageAdapter;

    /**
     * The bean is stored as Serializable under "ques_details", the same key initView reads it back
     * from.
     */
    public static ReadFragment newInstance(AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean) {
        ReadFragment fragment = new ReadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", quesDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (AnswerActivity) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Read from the activity on each creation of the view, after initView has already built
        // the panel.
        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);
        if (isAnswerAnalysis.get()) {
            respondence.set("解析");
        } else {
            respondence.set("作答");
        }
    }

    private void initView() {
        // getArguments() is only filled when the fragment comes from newInstance, so any other
        // construction fails here.
        quesDetailsBean = (AnswerEntity.ReturnListBean.QuesDetailsBean) getArguments().getSerializable("ques_details");
        quesAnswerList = quesDetailsBean.quesAnswerList;

        getDataBinding().svContent.setContent(quesDetailsBean.topic, quesDetailsBean.pictureUrl);
        numSize.set(1 + "/" + quesAnswerList.size());//全部题目数量
        hasAudio.set(!TextUtils.isEmpty(quesDetailsBean.voiceUrl));
        if (hasAudio.get()) {
            getDataBinding().avAudio.setPath(quesDetailsBean.voiceUrl);
        }
        // One LayoutParams object is captured and shared by both click handlers, so each handler
        // changes the same margins the other set.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getDataBinding().ffQuesLyt.getLayoutParams();
        getDataBinding().llRespondence.setOnClickListener(view -> {
            // A zero bottom margin brings the panel fully on screen; the "作答" bar is hidden while
            // the panel is open.
            params.setMargins(0, 0, 0, 0);
            getDataBinding().ffQuesLyt.setLayoutParams(params);
            getDataBinding().ffQuesLyt.setAnimation(AnimationUtil.moveToViewLocation());
            getDataBinding().llRespondence.setVisibility(View.GONE);
        });

        getDataBinding().ivClose.setOnClickListener(view -> {
            // A negative bottom margin of one full screen height pushes the panel below the
            // visible area, and the bar returns so the panel can be reopened.
            params.setMargins(0, 0, 0, -DensityUtil.getScreenHeight(getContext()));
            getDataBinding().ffQuesLyt.setLayoutParams(params);
            getDataBinding().ffQuesLyt.setAnimation(AnimationUtil.moveToViewBottom());
            getDataBinding().llRespondence.setVisibility(View.VISIBLE);
        });

        // Flips isRightSelect on each tap.
        getDataBinding().tvNumerical.setOnClickListener(view -> {
            if (isRightSelect.get()) {
                isRightSelect.set(false);
            } else {
                isRightSelect.set(true);
            }
        });

        initViewPage();
    }

    private void initViewPage() {

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getDataBinding().ffQuesLyt.getLayoutParams();
        // Integer division runs before the multiplication, so a 1920 px screen gives 1920 / 13 =
        // 147, then 147 * 9 = 1323 px.
        layoutParams.height = DensityUtil.getScreenHeight(getContext()) / 13 * 9;
        getDataBinding().ffQuesLyt.setLayoutParams(layoutParams);
        //设置 viewpage
        readViewPageAdapter = new ReadViewPageAdapter(getChildFragmentManager(), quesAnswerList);
        // Keeps one sub-question page on each side of the current one alive.
        getDataBinding().vpAnswerChild.setOffscreenPageLimit(1);
        getDataBinding().vpAnswerChild.setAdapter(readViewPageAdapter);
        getDataBinding().vpAnswerChild.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position is zero-based, so the third page of five shows "3/5".
                numSize.set((position + 1) + "/" + quesAnswerList.size());//全部题目数量
                // Keeps the catalog highlight in step with swipes.
                answerChildCatalogAdapter.setsSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        getDataBinding().rvAnswerChildCatalog.setLayoutManager(new LinearLayoutManager(getActivity()));
        answerChildCatalogAdapter = new AnswerChildCatalogAdapter(getActivity(), quesAnswerList, R.layout.item_answer_child_catalog);
        getDataBinding().rvAnswerChildCatalog.setAdapter(answerChildCatalogAdapter);
        // The initial highlight is only set when at least one sub-question exists.
        if (quesAnswerList.size() > 0) {
            answerChildCatalogAdapter.setsSelect(0);
        }
        answerChildCatalogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // ViewPager reports onPageSelected when the page actually changes, which also
                // updates the counter; the explicit select below still covers a tap on the page
                // already shown.
                getDataBinding().vpAnswerChild.setCurrentItem(position);
                answerChildCatalogAdapter.setsSelect(position);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;

        // hasAudio stays false until initView runs, so a visibility change that arrives before the
        // view is built skips the binding entirely.
        if (hasAudio.get()) {//如果有音频
            if (isVisibleToUser) {//如果当前fragment的可见
                getDataBinding().avAudio.setUp(quesDetailsBean.voiceUrl);
            } else {
                // Audio is only released when it is playing.
                if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
                    getDataBinding().avAudio.release();
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment releases audio that is still playing, the same way as being hidden
        // does.
        if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
            getDataBinding().avAudio.release();
        }
    }
}
