/*
 * Shows one question group as a ViewPager of child question pages, with the group's alias, note
 * and a "current/total" counter bound through observable fields. The host must be an
 * AnswerActivity that also implements CallBackValue. Each change of the current child page writes
 * the index into the activity's currentChildQuestionIndex and then calls SendMessageValue. While
 * visible, it also follows ChildPositionEvent posts from EventBus, subscribed only between onStart
 * and onStop. showSkipVp steps to the next child page, or hands off to the activity after the last
 * one.
 */
package com.weldemex.yunketang.ui.question.fragment;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.bean.event.ChildPositionEvent;
import com.weldemex.yunketang.databinding.FragmentAnswerTypeBinding;
import com.weldemex.yunketang.ui.question.activity.AnswerActivity;
import com.weldemex.yunketang.ui.question.adapter.AnswerTypeViewPageAdapter;
import com.weldemex.yunketang.ui.question.entity.AnswerEntity.ReturnListBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Layout(R.layout.fragment_answer_type)
public class AnswerTypeFragment extends BaseFragment<FragmentAnswerTypeBinding> {
    /**
     * The group being shown, read from the arguments in onActivityCreated and null before that.
     */
    ReturnListBean returnListBeans;
    public ObservableField<String> alias = new ObservableField<>("单选题");
    /**
     * Question count as text, set in initView and reused by the page listener to build the
     * counter.
     */
    public String quesCount = "";
    /**
     * Holds "position/total" with a 1-based position, e.g. the third of five pages gives "3/5".
     */
    public ObservableField<String> atCount = new ObservableField<>("1/2");
    public ObservableField<String> aliasNote = new ObservableField<>("");
    private AnswerTypeViewPageAdapter answerTypeViewPageAdapter;
    /**
     * newInstance never puts this key, so getBoolean returns false unless a caller adds it to the
     * arguments.
     */
    public boolean isTeacherNotation;
    AnswerActivity mActivity;
    CallBackValue callBackValue;
    /**
     * Last value given to setUserVisibleHint; it gates the EventBus handler so only the visible
     * group reacts.
     */
    private boolean isVisibleToUser;
    /**
     * Zero-based index of the selected child page, updated by onPageSelected and read by
     * showSkipVp.
     */
    private int atPosition = 0;

    /**
     * Implemented by the host activity and called after every change of the current child
     * question, so the activity can read currentChildQuestionIndex.
     */
    public interface CallBackValue {
        public void SendMessageValue();
    }

    /**
     * Stores the group under "return_list" in the arguments so it survives fragment recreation.
     */
    public static AnswerTypeFragment newInstance(ReturnListBean returnListBean) {
        AnswerTypeFragment answerTypeFragment = new AnswerTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("return_list", returnListBean);
        answerTypeFragment.setArguments(bundle);
        return answerTypeFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both casts use the same activity, so a host that is not an AnswerActivity implementing
        // CallBackValue throws ClassCastException here.
        mActivity = (AnswerActivity) getActivity();
        callBackValue = (CallBackValue) getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        returnListBeans = (ReturnListBean) getArguments().getSerializable("return_list");
        isTeacherNotation = getArguments().getBoolean("isTeacherNotation");
        initView();
    }

    private void initView() {
        // quesDetails must be non-null, and an empty list yields the counter "1/0".
        quesCount = "" + returnListBeans.quesDetails.size();
        atCount.set("1/" + quesCount);
        alias.set(returnListBeans.alias);
        aliasNote.set(returnListBeans.aliasNote);
        answerTypeViewPageAdapter = new AnswerTypeViewPageAdapter(getChildFragmentManager(), returnListBeans.quesDetails);
        getDataBinding().vpAnswerType.setOffscreenPageLimit(1);
        getDataBinding().vpAnswerType.setAdapter(answerTypeViewPageAdapter);
        getDataBinding().vpAnswerType.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                atPosition = position;
                // The index goes into the activity before SendMessageValue is called, so the
                // callback sees the new position.
                mActivity.currentChildQuestionIndex = position;
                atCount.set((position + 1) + "/" + quesCount);
                callBackValue.SendMessageValue();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Sends the first notification itself, because registering the listener does not fire
        // onPageSelected for the initial page.
        callBackValue.SendMessageValue();
    }

    /**
     * With three children, positions 0 and 1 move the pager forward one page, while position 2
     * calls the activity's showSkipVp.
     */
    public void showSkipVp() {
        if (atPosition < returnListBeans.quesDetails.size())
            if (atPosition == returnListBeans.quesDetails.size() - 1) {
                mActivity.showSkipVp();
            } else {
                getDataBinding().vpAnswerType.setCurrentItem(atPosition + 1);
            }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This hint can arrive before attachment, hence the activity check. The pager's current
        // item is copied into the activity so the callback reflects this group's page.
        if (isVisibleToUser && getActivity() != null) {
            mActivity.currentChildQuestionIndex = getDataBinding().vpAnswerType.getCurrentItem();
            callBackValue.SendMessageValue();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildPositionChangeEvent(ChildPositionEvent event) {
        if (isVisibleToUser && getActivity() != null) {
            // Moves this group's pager to the posted child index, which triggers onPageSelected
            // and its counter and callback updates.
            getDataBinding().vpAnswerType.setCurrentItem(event.getChildPosition());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing in onStart and unsubscribing in onStop keeps the handler from receiving
        // events while the fragment is stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
