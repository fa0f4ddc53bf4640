package com.weldemex.yunketang.edu.bean;

/**
 * Learning status of a task as the server writes it.
 */
public enum TaskResultEnum {
    START("start"),
    FINISH("finish");

    private String mName;

    TaskResultEnum(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        return mName;
    }
}
