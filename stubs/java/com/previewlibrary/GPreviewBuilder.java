/*
 * Part of the image preview stand-in (see GPreviewActivity): opens a preview screen on a list of
 * image URLs or paths at a given index.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {

    private final Activity mActivity;
    private final Intent mIntent = new Intent();

    private GPreviewBuilder(Activity activity) {
        mActivity = activity;
        mIntent.setClass(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** The preview screen to open: GPreviewActivity or a subclass. */
    public GPreviewBuilder to(Class<? extends GPreviewActivity> className) {
        mIntent.setClass(mActivity, className);
        return this;
    }

    public GPreviewBuilder setData(List<String> urls) {
        mIntent.putStringArrayListExtra(GPreviewActivity.KEY_URLS, new ArrayList<>(urls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int index) {
        mIntent.putExtra(GPreviewActivity.KEY_INDEX, index);
        return this;
    }

    public void start() {
        mActivity.startActivity(mIntent);
    }
}
