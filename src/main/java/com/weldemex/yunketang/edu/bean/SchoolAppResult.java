/*
 * Wraps an array of school apps in one serializable object.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

public class SchoolAppResult implements Serializable {


    public SchoolApp[] schoolApps;

}
