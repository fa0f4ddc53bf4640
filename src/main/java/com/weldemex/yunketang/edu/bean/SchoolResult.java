/*
 * Wraps one School under the field name site.
 */
package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.bean.School;

import java.io.Serializable;

public class SchoolResult implements Serializable {

    public School site;
}
