/*
 * Declares the two lifecycle calls a presenter exposes: subscribe and unsubscribe.
 */
package com.weldemex.yunketang.edu.base;

public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
