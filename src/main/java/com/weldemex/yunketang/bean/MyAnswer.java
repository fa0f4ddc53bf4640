/*
 * Serializable answer entry holding a result and two image urls.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;

public class MyAnswer implements Serializable{
    public String result;
    public String userResultUrl;
    public String correctResultUrl;
}
