package com.weldemex.yunketang.base.annotation;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout a BaseActivity or BaseFragment inflates, and the title bar it shows: the bar appears when a
 * title, a right button text or a right button image is given.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Layout {
    @LayoutRes int value();

    String title() default "";

    String rightButton() default "";

    @DrawableRes int rightButtonRes() default 0;
}
