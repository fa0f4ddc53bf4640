package com.weldemex.yunketang.widget.subject;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.yunketang.helper.PicLoadHelper;
import com.weldemex.yunketang.utils.DensityUtil;

/**
 * One part of a question (topic, answer, analysis): its text, then its pictures one below the other.
 */
public class SubjectView extends LinearLayout {

    private final TextView textView;

    public SubjectView(Context context) {
        this(context, null);
    }

    public SubjectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Text in HTML and the pictures' URLs, comma separated; either may be empty. */
    public void setContent(String text, String picUrls) {
        setContent(text, true, picUrls);
    }

    /** As {@link #setContent(String, String)}; isHtml false shows the text as it is. */
    public void setContent(String text, boolean isHtml, String picUrls) {
        textView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        textView.setText(TextUtils.isEmpty(text) ? "" : isHtml ? Html.fromHtml(text) : text);
        removeViews(1, getChildCount() - 1);
        if (TextUtils.isEmpty(picUrls)) {
            return;
        }
        for (String url : picUrls.split(",")) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            ImageView imageView = new ImageView(getContext());
            imageView.setAdjustViewBounds(true);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.dip2px(getContext(), 8);
            addView(imageView, params);
            PicLoadHelper.load(getContext(), url.trim(), imageView);
        }
    }
}
