/*
 * Pairs a boolean flag with a mistake id as a plain data holder.
 */
package com.weldemex.yunketang.ui.question.entity;

public class MistakesEntity {
    public boolean isFlag;
    public String mistakeId;
}
