/*
 * Holds a single integer success value.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

public class Success implements Serializable {

    public int success;

}
