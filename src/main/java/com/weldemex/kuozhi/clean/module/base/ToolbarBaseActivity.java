package com.weldemex.kuozhi.clean.module.base;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.weldemex.kuozhi.R;
import com.weldemex.yunketang.edu.base.BasePresenter;
import com.weldemex.yunketang.edu.utils.ToastUtils;

/**
 * A screen under a toolbar (the layout's R.id.toolbar, whose back arrow closes it) with its
 * presenter, which it unsubscribes when it is destroyed. It gives the presenter's view its toasts
 * and close().
 */
public class ToolbarBaseActivity<T extends BasePresenter> extends AppCompatActivity {

    protected T mPresenter;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }

    public void showToast(int resId) {
        ToastUtils.show(this, resId);
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void close() {
        finish();
    }
}
