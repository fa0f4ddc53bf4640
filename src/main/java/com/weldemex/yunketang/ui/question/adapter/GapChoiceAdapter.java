/*
 * Shows one numbered text box per blank of a fill-in question, filled from the list of strings.
 * Each edit is reported back by blank index through OnItemTextChangedListener. In answer-analysis
 * mode the boxes are disabled.
 */
package com.weldemex.yunketang.ui.question.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.widget.adapter.CommonRecyclerAdapter;
import com.weldemex.yunketang.widget.adapter.ViewHolder;

import java.util.List;

public class GapChoiceAdapter extends CommonRecyclerAdapter<String> {
    List<String> data;
    boolean isAnswerAnalysis;
    public GapChoiceAdapter(Context context, List<String> data, boolean isAnswerAnalysis, int layoutResId) {
        super(context, data, layoutResId);
        this.data = data;
        this.isAnswerAnalysis = isAnswerAnalysis;
    }

    @Override
    public void convert(ViewHolder holder, String item, int pos) {
        TextView tvGapNum = holder.getView(R.id.tv_gap_num);
        EditText etGapContent = holder.getView(R.id.et_gap_correct_result);
        if(isAnswerAnalysis){
            //答案解析 填空题不可编辑
            etGapContent.setEnabled(false);
        }
        // Blank numbers are 1-based and are followed by the "、" separator.
        tvGapNum.setText(pos + 1 + "、");
        // A recycled row still carries the watcher from its previous binding. Removing it before
        // setText keeps the new text from being reported as an edit, and keeps later edits from
        // being reported under the old position.
        Object oldWatcher = etGapContent.getTag(R.id.et_gap_correct_result);
        if (oldWatcher instanceof TextWatcher) {
            etGapContent.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etGapContent.setText(item);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input is reported as an empty string, so "  " becomes "". Other
                // text is reported untrimmed, so " a " stays " a ".
                if (TextUtils.isEmpty(s.toString().trim())) {
                    changedListener.addTextChangedListener(pos, "");
                } else {
                    changedListener.addTextChangedListener(pos, s.toString());
                }
            }
        };
        etGapContent.addTextChangedListener(watcher);
        // The watcher is stored in the view's tag, keyed by the edit box id, so the next bind of
        // this view can find and remove it.
        etGapContent.setTag(R.id.et_gap_correct_result, watcher);
    }

    protected OnItemTextChangedListener changedListener;

    public void setOnClickListener(OnItemTextChangedListener onItemTextChangedListener) {
        this.changedListener = onItemTextChangedListener;
    }

    public interface OnItemTextChangedListener {
        void addTextChangedListener(int pos, String textContent);

    }
}
