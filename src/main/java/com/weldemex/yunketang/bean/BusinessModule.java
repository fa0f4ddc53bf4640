/*
 * Serializable record linking a module id and name to its owning business.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;

public class BusinessModule implements Serializable {

    public int modelId;
    public int businessId;
    public String businessName;
    public String modelName;
    public int defaultStatus;
    public int state;
}
