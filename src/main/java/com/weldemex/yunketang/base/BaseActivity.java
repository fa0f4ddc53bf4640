/*
 * onCreate sets the shared base layout and makes the status bar translucent unless the subclass
 * says otherwise. If the subclass carries @Layout, onCreate configures the title bar from it,
 * inflates the layout into base_content and binds the activity as viewModel. Without @Layout, the
 * screen stays the empty base layout and getDataBinding returns null. The back button finishes the
 * screen by default, and the right button does nothing until it is overridden. A main-thread
 * handler is created on demand, and onDestroy clears its pending work.
 */
package com.weldemex.yunketang.base;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.weldemex.yunketang.BR;
import com.weldemex.yunketang.R;
import com.weldemex.yunketang.base.annotation.Layout;
import com.weldemex.yunketang.base.annotation.Translucent;

/**
 * Inflates the screen's @Layout through DataBindingUtil below the title bar that @Layout describes, and
 * sets the screen as the binding's viewModel.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected Context mContext;
    private B dataBinding;
    private Handler handler;
    private Toast singleToast;
    /** The title bar's right button when @Layout names one. */
    protected TextView rightButtonTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Translucent translucent = getClass().getAnnotation(Translucent.class);
        // A class with no annotation counts as translucent; only @Translucent with value false
        // keeps the normal status bar.
        if (translucent == null || translucent.value()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_base);
        Layout layout = getClass().getAnnotation(Layout.class);
        if (layout == null) {
            return;
        }
        View titleBar = findViewById(R.id.title_bar);
        // The bar shows when any of title, text button or image button is set. When both a text
        // and an image button are given, the text button wins.
        boolean hasTitleBar = !TextUtils.isEmpty(layout.title()) || !TextUtils.isEmpty(layout.rightButton())
                || layout.rightButtonRes() != 0;
        titleBar.setVisibility(hasTitleBar ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.title_text)).setText(layout.title());
        // The back listener is set even when the bar is hidden, so a later setTitleView brings up
        // a working back button.
        findViewById(R.id.title_back).setOnClickListener(this::onBackButtonClick);
        if (!TextUtils.isEmpty(layout.rightButton())) {
            // rightButtonTextView stays null when the right button is an image or is absent.
            TextView right = rightButtonTextView = findViewById(R.id.title_right);
            right.setText(layout.rightButton());
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(v -> onRightButtonClick());
        } else if (layout.rightButtonRes() != 0) {
            ImageView right = findViewById(R.id.title_right_image);
            right.setImageResource(layout.rightButtonRes());
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(v -> onRightButtonClick());
        }
        ViewGroup content = findViewById(R.id.base_content);
        // Passing true adds the inflated root into base_content; the null check skips binding when
        // no binding comes back.
        dataBinding = DataBindingUtil.inflate(getLayoutInflater(), layout.value(), content, true);
        if (dataBinding != null) {
            // Layouts reach the activity's fields and methods through viewModel;
            // executePendingBindings applies them now rather than on the next frame.
            dataBinding.setVariable(BR.viewModel, this);
            dataBinding.executePendingBindings();
        }
    }

    public B getDataBinding() {
        return dataBinding;
    }

    /** Replaces the title bar's title (and shows the bar). */
    public void setTitleView(String title) {
        findViewById(R.id.title_bar).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_text)).setText(title);
    }

    public Handler getHandler() {
        // The handler is created on first use and tied to the main looper, so posted work runs on
        // the UI thread whichever thread posts it.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Replaces the toast still showing from an earlier call instead of queueing another one. */
    public void showSingleToast(String text) {
        if (singleToast != null) {
            singleToast.cancel();
        }
        singleToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        singleToast.show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, boolean finish) {
        startActivity(cls);
        // The new screen is started first and this one then finishes, so going back from the new
        // screen doesn't return here.
        if (finish) {
            finish();
        }
    }

    /** The title bar's back button. */
    public void onBackButtonClick(View view) {
        finish();
    }

    /** The title bar's right button. */
    public void onRightButtonClick() {
    }

    @Override
    protected void onDestroy() {
        // A null token matches everything, so every pending callback and message is dropped before
        // the screen is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
