/*
 * Holds one heatPer value, kept as a string, as a plain data holder.
 */
package com.weldemex.yunketang.ui.question.entity;

public class SubmitEntity {

    public String heatPer;
}
