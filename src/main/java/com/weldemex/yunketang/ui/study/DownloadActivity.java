/*
 * Shows the cached downloads screen; it only inflates the annotated layout through BaseActivity
 * and adds no logic or data loading of its own.
 */
package com.weldemex.yunketang.ui.study;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.BaseActivity;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.databinding.ActivityDownloadBinding;

/**
 * 我的缓存
 *
 */
@Layout(R.layout.activity_download)
public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
