/*
 * Lets the user tap one of the star row's children to pick a rating, then posts that rating with
 * the trimmed review text to a reviews endpoint chosen by course type. onCreate wires each star to
 * setRating, which stores mRating and repaints the row. onSubmitClick reads mRating, so zero means
 * no star has been tapped yet. On success it returns RESULT_OK to the caller and closes.
 */
package com.weldemex.yunketang.ui.course;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYConstants;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;

/**
 * Rating (one to five stars) and reviewing a course the user learns (course_project_id of the
 * school of course_type).
 */
@Layout(value = R.layout.activity_course_evaluate, title = "评价课程")
public class CourseEvaluateActivity extends BaseActivity<ViewDataBinding> {

    /**
     * Zero until a star is tapped, and onSubmitClick refuses to send while it is zero.
     */
    private int mRating;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup stars = findViewById(R.id.ll_stars);
        for (int i = 0; i < stars.getChildCount(); i++) {
            // A fresh value is made per iteration because the lambda cannot capture the changing
            // loop variable, so the third child (i = 2) sets rating 3.
            int rating = i + 1;
            stars.getChildAt(i).setOnClickListener(v -> setRating(rating));
        }
    }

    private void setRating(int rating) {
        mRating = rating;
        ViewGroup stars = findViewById(R.id.ll_stars);
        // Children before index rating turn green and the rest white, so rating 3 greens indices 0
        // to 2. Each child is cast to ImageView, so the row must hold only ImageViews.
        for (int i = 0; i < stars.getChildCount(); i++) {
            ((ImageView) stars.getChildAt(i)).setImageResource(i < rating ? R.drawable.icon_star_green : R.drawable.icon_star_white);
        }
    }

    public void onSubmitClick(View view) {
        String content = ((EditText) findViewById(R.id.et_evaluate)).getText().toString().trim();
        if (mRating == 0) {
            showSingleToast("请给课程打分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            showSingleToast("请填写评价内容");
            return;
        }
        // Type 1 picks the online-course reviews URL. Any other value picks the accountant one,
        // including the default 0 when the extra is absent. The course id fills the format
        // placeholder.
        int courseType = getIntent().getIntExtra("course_type", 0);
        SYDataTransport.create(String.format(courseType == 1 ? SYConstants.ONLINE_COURSE_REVIEWS : SYConstants.ACCOUNTANT_COURSE_REVIEWS,
                getIntent().getIntExtra("course_project_id", 0)))
                .addParam("rating", mRating)
                .addParam("content", content)
                .directReturn()
                .addProgressing(this, "正在提交...")
                .execute(new SYDataListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        showToast("评价成功");
                        // RESULT_OK is what lets the calling list reload its reviews.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        showSingleToast(message);
                    }
                });
    }
}
