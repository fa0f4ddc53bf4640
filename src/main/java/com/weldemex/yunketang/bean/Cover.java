/*
 * Serializable set of three cover image URLs, one per size.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;

public class Cover implements Serializable {
    public String small;
    public String middle;
    public String large;

    public Cover() {
    }
}
