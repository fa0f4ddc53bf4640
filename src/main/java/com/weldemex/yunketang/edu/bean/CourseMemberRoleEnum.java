/*
 * Lists course member roles; toString returns the stored lowercase name, so TEACHER prints as
 * "teacher".
 */
package com.weldemex.yunketang.edu.bean;

public enum CourseMemberRoleEnum {

    STUDENT("student"),

    TEACHER("teacher");

    private String mName;

    CourseMemberRoleEnum(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
