/*
 * Builds the answer report grid in code. setTags clears any earlier rows, then adds one horizontal
 * row per map entry in the map's iteration order. Each row holds an optional label and one
 * circular numbered mark per result code. background maps each code to a drawable, and each mark
 * keeps its code as its view tag.
 */
package com.weldemex.yunketang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.R;

import java.util.List;
import java.util.Map;

/**
 * The answers of one question type in the report: a row per entry of the map, its label (may be
 * empty) followed by one numbered mark per answer, coloured by its result: 0 wrong, 1 right,
 * 2 unanswered, 3 half right, 5 answered but not marked.
 */
public class AnswerResultLayout extends LinearLayout {

    public AnswerResultLayout(Context context) {
        this(context, null);
    }

    public AnswerResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTags(Map<String, List<Integer>> tags) {
        removeAllViews();
        // Converts 28 dp and 6 dp to pixels with the screen density, for example 28 * 3.0 = 84 px
        // on a density-3 screen; the cast truncates any fraction.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        int margin = (int) (6 * getResources().getDisplayMetrics().density);
        for (Map.Entry<String, List<Integer>> entry : tags.entrySet()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // An empty key adds no label, so the marks start at the row's left edge.
            if (!entry.getKey().isEmpty()) {
                TextView label = new TextView(getContext());
                label.setText(entry.getKey());
                row.addView(label);
            }
            List<Integer> results = entry.getValue();
            for (int i = 0; i < results.size(); i++) {
                TextView mark = new TextView(getContext());
                // Marks are numbered from 1 and restart with each entry.
                mark.setText(String.valueOf(i + 1));
                mark.setGravity(Gravity.CENTER);
                mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // The result code stays on the view, where it can be read back with getTag.
                mark.setTag(results.get(i));
                mark.setBackgroundResource(background(results.get(i)));
                LayoutParams params = new LayoutParams(size, size);
                // Only top and left margins are set, so marks are spaced from each other and from
                // the label without leaving trailing space at the row's end.
                params.setMargins(margin, margin, 0, 0);
                row.addView(mark, params);
            }
            addView(row);
        }
    }

    private static int background(int result) {
        switch (result) {
            case 0:
                return R.drawable.shape_oval_result_wrong;
            case 1:
                return R.drawable.shape_oval_result_right;
            case 3:
                return R.drawable.shape_oval_result_half;
            case 5:
                return R.drawable.shape_oval_result_answered;
            default:
                // Code 2, and any code not listed above, uses the unanswered drawable.
                return R.drawable.shape_oval_result_unanswered;
        }
    }
}
