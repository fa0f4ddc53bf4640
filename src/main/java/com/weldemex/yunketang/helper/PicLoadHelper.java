package com.weldemex.yunketang.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.utils.DensityUtil;

/**
 * Loads pictures from their URLs into image views.
 */
public class PicLoadHelper {

    /** The picture as it is, e.g. the picture of a question's option. */
    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** A cover filling its view, with a placeholder until it arrives or when it fails. */
    public static void commLoad(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()
                .placeholder(R.drawable.shared_pic_placeholder).error(R.drawable.shared_pic_placeholder))
                .into(imageView);
    }

    /** As {@link #commLoad}, with rounded corners. */
    public static void loadRound(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, 4)))
                .placeholder(R.drawable.shared_pic_placeholder).error(R.drawable.shared_pic_placeholder))
                .into(imageView);
    }
}
