/*
 * Banner entry holding an action name, its params string and an image url.
 */
package com.weldemex.yunketang.bean;

public class Banner {
    public String action;
    public String params;
    public String url;

    public Banner() {
    }
}
