/*
 * Holds one public list of strings named classDayList.
 */
package com.weldemex.yunketang.ui.study.entity;

import java.util.List;

public class ClassDayListEntity {

    public List<String> classDayList;
}
