package com.weldemex.yunketang.edu.bean.innerbean;

import java.io.Serializable;

/**
 * The user's result of a task: its status is one of TaskResultEnum's names.
 */
public class TaskResult implements Serializable {
    public int id;
    public int courseTaskId;
    public String status;
}
