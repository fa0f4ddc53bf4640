/*
 * Stand-in for the image preview library's GPreviewActivity (com.previewlibrary). Not the
 * published library: a small working replacement written from the app's calls. It shows the
 * images it is given (GPreviewBuilder) in a ViewPager, one page each, loaded with Glide, opening at
 * the given one. A subclass may give its own layout through setContentLayout; the first ViewPager
 * in it is used, or one is added when it has none. transformOut closes the preview (the stand-in
 * has no zoom animation back to the thumbnail); a tap on an image does the same.
 */
package com.previewlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends Activity {

    static final String KEY_URLS = "com.previewlibrary.urls";
    static final String KEY_INDEX = "com.previewlibrary.index";

    private List<String> mUrls;

    /** The layout to show; 0 for the plain pager. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUrls = getIntent().getStringArrayListExtra(KEY_URLS);
        if (mUrls == null) {
            mUrls = new ArrayList<>();
        }
        if (setContentLayout() != 0) {
            setContentView(setContentLayout());
        } else {
            setContentView(new FrameLayout(this));
        }
        ViewGroup content = findViewById(android.R.id.content);
        ViewPager pager = findPager(content);
        if (pager == null) {
            pager = new ViewPager(this);
            pager.setId(View.generateViewId());
            content.addView(pager, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        pager.setAdapter(new ImagePagerAdapter());
        pager.setCurrentItem(getIntent().getIntExtra(KEY_INDEX, 0), false);
    }

    private static ViewPager findPager(View view) {
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager found = findPager(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Leaves the preview. */
    public void transformOut() {
        finish();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> transformOut());
            container.addView(image, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(GPreviewActivity.this).load(mUrls.get(position)).into(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
