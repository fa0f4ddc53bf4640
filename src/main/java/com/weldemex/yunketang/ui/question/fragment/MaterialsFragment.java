/*
 * Hosts a material question. It shows the shared material (text, pictures, optional audio) above a
 * pager of sub-question pages built from the bean's quesAnswerList. A catalog list and a
 * "current/total" counter are kept in sync with the pager in both directions. The answer panel
 * ffQuesLyt slides up when llRespondence is tapped and back down when ivClose is tapped, by
 * editing its bottom margin. The host AnswerActivity's analysis flag picks the panel's label, and
 * audio is prepared or released as the page's visibility changes.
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
import com.weldemex.yunketang.databinding.FragmentMaterialsBinding;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.adapter.AnswerChildCatalogAdapter;
import com.weldemex.yunketang.ui.question.adapter.MaterialsChildViewPageAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity;
import com.weldemex.yunketang.utils.AnimationUtil;
import com.weldemex.yunketang.utils.DensityUtil;
import com.weldemex.yunketang.widget.adapter.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.fragment_materials)
public class MaterialsFragment extends BaseFragment<FragmentMaterialsBinding> {

    /**
     * Stored under "ques_details", the key initView reads back.
     */
    public static MaterialsFragment newInstance(AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean) {
        MaterialsFragment fragment = new MaterialsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ques_details", quesDetailsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AnswerActivity because its isAnswerAnalysis flag is read in
        // onActivityCreated.
        mActivity = (AnswerActivity) getActivity();
    }

    AnswerActivity mActivity;
    public ObservableField<Boolean> hasAudio = new ObservableField<>(false);
    /**
     * Flipped on each tvNumerical tap.
     */
    public ObservableField<Boolean> isRightSelect = new ObservableField<>(false);
    public ObservableField<String> respondence = new ObservableField<>("作答");
    public ObservableField<String> topic = new ObservableField<>();
    /**
     * Shows the 1-based current page over the total, starting at "1/N" in initView.
     */
    public ObservableField<String> numSize = new ObservableField<>("0/0");
    private MaterialsChildViewPageAdapter readViewPageAdapter;
    List<AnswerEntity.ReturnListBean.QuesDetailsBean.QuesAnswerListBean> quesAnswerList = new ArrayList<>();
    AnswerEntity.ReturnListBean.QuesDetailsBean quesDetailsBean;
    private AnswerChildCatalogAdapter answerChildCatalogAdapter;
    public ObservableField<Boolean> isAnswerAnalysis = new ObservableField<>(false);



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        isAnswerAnalysis.set(mActivity.isAnswerAnalysis);
        if (isAnswerAnalysis.get()) {
            respondence.set("解析");
        } else {
            respondence.set("作答");
        }

    }

    private void initView() {


        // quesAnswerList is replaced here by the bean's own list, so the pager and catalog
        // adapters below share that list.
        quesDetailsBean = (AnswerEntity.ReturnListBean.QuesDetailsBean) getArguments().getSerializable("ques_details");
        quesAnswerList = quesDetailsBean.quesAnswerList;

        getDataBinding().svContent.setContent(quesDetailsBean.topic, quesDetailsBean.pictureUrl);
        // For example, 4 sub-questions give "1/4".
        numSize.set("1/" + quesAnswerList.size());
        hasAudio.set(!TextUtils.isEmpty(quesDetailsBean.voiceUrl));

        if (hasAudio.get()) {
            getDataBinding().avAudio.setPath(quesDetailsBean.voiceUrl);
        }
        // getLayoutParams returns the view's own params object, so both listeners and initViewPage
        // edit the same instance. The height set in initViewPage is kept when the margins change.
        FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) getDataBinding().ffQuesLyt.getLayoutParams();
        getDataBinding().llRespondence.setOnClickListener(view -> {
            // A zero margin puts the panel in place. ivClose sets a bottom margin of minus the
            // screen height to push it below the screen, and llRespondence is hidden or shown to
            // match.
            mParams.setMargins(0, 0, 0, 0);
            getDataBinding().ffQuesLyt.setLayoutParams(mParams);
            getDataBinding().ffQuesLyt.setAnimation(AnimationUtil.moveToViewLocation());
            getDataBinding().llRespondence.setVisibility(View.GONE);
        });

        getDataBinding().ivClose.setOnClickListener(view -> {
            mParams.setMargins(0, 0, 0, -DensityUtil.getScreenHeight(getContext()));
            getDataBinding().ffQuesLyt.setLayoutParams(mParams);
            getDataBinding().ffQuesLyt.setAnimation(AnimationUtil.moveToViewBottom());
            getDataBinding().llRespondence.setVisibility(View.VISIBLE);
        });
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


        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) getDataBinding().ffQuesLyt.getLayoutParams();
        // Integer division runs before the multiply. For example, a 1920 px screen gives 1920/13 =
        // 147, then 147*9 = 1323 px.
        ll.height = DensityUtil.getScreenHeight(getContext()) / 13 * 9;
        getDataBinding().ffQuesLyt.setLayoutParams(ll);
        readViewPageAdapter = new MaterialsChildViewPageAdapter(getChildFragmentManager(), quesAnswerList);
        getDataBinding().vpAnswerChild.setOffscreenPageLimit(1);
        getDataBinding().vpAnswerChild.setAdapter(readViewPageAdapter);
        getDataBinding().vpAnswerChild.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based. For example, position 2 of 5 shows "3/5".
                // answerChildCatalogAdapter is assigned below, before any page change can occur.
                numSize.set((position + 1) + "/" + quesAnswerList.size());
                answerChildCatalogAdapter.setsSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        getDataBinding().rvAnswerChildCatalog.setLayoutManager(new LinearLayoutManager(getActivity()));
        answerChildCatalogAdapter = new AnswerChildCatalogAdapter(getActivity(), quesAnswerList, R.layout.item_answer_child_catalog);
        getDataBinding().rvAnswerChildCatalog.setAdapter(answerChildCatalogAdapter);
        // The first catalog row is highlighted only when there is at least one sub-question.
        if (quesAnswerList.size() > 0) {
            answerChildCatalogAdapter.setsSelect(0);
        }
        answerChildCatalogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Moving to a different page also fires onPageSelected, which updates the counter.
                // The direct setsSelect call covers a tap on the page already shown.
                getDataBinding().vpAnswerChild.setCurrentItem(position);
                answerChildCatalogAdapter.setsSelect(position);
            }
        });

    }


    /**
     * 可见时准备音频，不可见时释放正在播放的音频
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same visibility handling as the sub-question pages, using the material's voiceUrl.
        if (hasAudio.get()) {
            if (isVisibleToUser) {
                getDataBinding().avAudio.setUp(quesDetailsBean.voiceUrl);
            } else {
                if (getDataBinding().avAudio.isPlaying() && hasAudio.get()) {
                    getDataBinding().avAudio.release();
                }
            }
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment releases audio that is still playing.
        if (hasAudio.get() && getDataBinding().avAudio.isPlaying()) {
            getDataBinding().avAudio.release();
        }
    }


}
