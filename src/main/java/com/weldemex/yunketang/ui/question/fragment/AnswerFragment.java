/*
 * Inflates the answer layout through its Layout annotation and, once the host activity exists,
 * runs a view setup step that performs no work.
 */
package com.weldemex.yunketang.ui.question.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseFragment;
import com.weldemex.yunketang.base.annotation.Layout;

@Layout(R.layout.fragment_answer)
public class AnswerFragment extends BaseFragment {

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
    }

}
