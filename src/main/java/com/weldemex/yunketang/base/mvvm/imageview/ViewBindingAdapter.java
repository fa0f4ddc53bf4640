/*
 * Data-binding adapter that hands the url attribute to Glide, which loads that image into the
 * bound ImageView.
 */
package com.weldemex.yunketang.base.mvvm.imageview;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ViewBindingAdapter {

    @BindingAdapter(value = { "url" })
    public static void url(ImageView imageView, String url) {
        // A null url skips the load, so the view keeps whatever image it already shows.
        if (url != null && imageView.getContext() != null) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
