package com.weldemex.yunketang.helper;

import android.app.Activity;
import android.graphics.Rect;

import com.previewlibrary.GPreviewBuilder;
import com.weldemex.yunketang.ui.common.ImageLookActivity;

import java.util.ArrayList;
import java.util.List;

/** Opens the answer pictures full screen (ImageLookActivity) at the tapped one. */
public class PicPreviewHelper {

    private static final PicPreviewHelper INSTANCE = new PicPreviewHelper();
    private final List<String> urls = new ArrayList<>();
    private Rect bounds;

    public static PicPreviewHelper getInstance() {
        return INSTANCE;
    }

    /** The pictures, and the on-screen area of the thumbnails they are opened from. */
    public PicPreviewHelper setData(Rect bounds, List<String> urls, int position) {
        this.bounds = bounds;
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public void preview(Activity activity, int position) {
        GPreviewBuilder.from(activity)
                .to(ImageLookActivity.class)
                .setData(urls)
                .setCurrentIndex(position)
                .start();
    }
}
