/*
 * Holds one answer text with its topic id, exam number and question-type id.
 */
package com.weldemex.yunketang.ui.question.entity;

public class UserResultEntity {

    public String answer;
    public int examNum;
    public int quesTypeId;
    public String topicId;

}
