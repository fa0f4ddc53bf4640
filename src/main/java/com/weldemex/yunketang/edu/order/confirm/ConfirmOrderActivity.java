/*
 * Shows the order for one course of a course set. launch passes both ids as extras, and onCreate
 * fetches the set's courses from the school host as raw text and fills the title and price from
 * the course whose id matches. Paying only marks the status as unpaid and shows a toast; no
 * payment request is sent.
 */
package com.weldemex.yunketang.edu.order.confirm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.SYApplication;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.edu.bean.CourseProject;
import com.weldemex.yunketang.http.SYDataListener;
import com.weldemex.yunketang.http.SYDataTransport;
import com.weldemex.yunketang.utils.JsonUtil;

import java.util.List;

/**
 * Confirming the order of a paid course. Stand-in of the school's billing, which can't be had
 * here: the order shows the course and its price, and paying it always answers unpaid.
 */
@Layout(value = R.layout.activity_confirm_order, title = "确认订单")
public class ConfirmOrderActivity extends BaseActivity<ViewDataBinding> {

    private static final String COURSE_SET_ID = "course_set_id";
    private static final String COURSE_ID = "course_id";

    public static void launch(Context context, int courseSetId, int courseId) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra(COURSE_SET_ID, courseSetId);
        intent.putExtra(COURSE_ID, courseId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int courseId = getIntent().getIntExtra(COURSE_ID, 0);
        // The course's school is the one the catalogue set before opening this screen.
        SYDataTransport.create(SYApplication.getInstance().host + "api/course_sets/" + getIntent().getIntExtra(COURSE_SET_ID, 0) + "/courses")
                .isGET().directReturn().execute(new SYDataListener<String>() {
            @Override
            public void onSuccess(String data) {
                // directReturn hands over the reply body unparsed, so the list is decoded here,
                // with a TypeToken keeping the element type.
                List<CourseProject> projects = JsonUtil.fromJson(data, new TypeToken<List<CourseProject>>() {
                });
                for (CourseProject project : projects) {
                    // Every course with the id writes the views, so the last match wins. A missing
                    // price2 shows "￥0", and a price of 99 shows "￥99.0" because the float is
                    // appended as is.
                    if (project.id == courseId) {
                        ((TextView) findViewById(R.id.tv_order_title)).setText(project.courseSet.title);
                        ((TextView) findViewById(R.id.tv_order_price)).setText("￥" + (project.price2 == null ? 0 : project.price2.getPrice()));
                    }
                }
            }
        });
    }

    /**
     * Called from the layout's onClick. It only changes the status text and shows a toast, so
     * tapping again changes nothing more.
     */
    public void onPayClick(View view) {
        ((TextView) findViewById(R.id.tv_order_status)).setText("未支付");
        showSingleToast("支付未完成，订单未支付");
    }
}
