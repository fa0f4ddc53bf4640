package com.weldemex.yunketang.base.mvvm.textview;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Shows text written in HTML (question topics and analyses); null shows nothing. */
    @BindingAdapter("htmlText")
    public static void htmlText(TextView textView, String html) {
        textView.setText(html == null ? "" : Html.fromHtml(html));
    }

    /** Same as {@link #htmlText}, for list rows filled in code. */
    public static void showHtml(TextView textView, String html) {
        htmlText(textView, html);
    }
}
