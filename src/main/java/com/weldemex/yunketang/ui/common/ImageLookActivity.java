/*
 * Full-screen image preview built on the preview library's GPreviewActivity, supplying its own
 * layout.
 */
package com.weldemex.yunketang.ui.common;

import com.weldemex.yunketang.R;
import com.previewlibrary.GPreviewActivity;

public class ImageLookActivity extends GPreviewActivity {
    @Override
    public int setContentLayout() {
        return R.layout.activity_image_look;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back runs transformOut instead of the default finish.
     */
    @Override
    public void onBackPressed() {
        transformOut();
    }
}
