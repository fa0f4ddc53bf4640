/*
 * Serializable ranking summary with one int percent and the other figures as strings.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;

public class Rank implements Serializable {
    public int percent;
    public String classRank;
    public String moduleRank;
    public String beatPercent;
    public String userSumCorrectCount;
    public String userFalseCount;
}
