/*
 * Holds only an answer base id string, as a plain data holder.
 */
package com.weldemex.yunketang.ui.question.entity;

public class AnswerBaseEntity {

    public String answerBaseId;


}
