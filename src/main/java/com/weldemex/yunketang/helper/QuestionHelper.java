package com.weldemex.yunketang.helper;

/** Labels of the sub-questions in the answer report. */
public class QuestionHelper {

    /** The label of the sub-question at index: 0 gives "(1)", 1 gives "(2)". */
    public static String getSort(int index) {
        return "(" + (index + 1) + ")";
    }
}
