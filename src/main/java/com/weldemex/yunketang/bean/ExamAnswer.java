/*
 * Serializable result for one exam question, pairing the user's answers with the correct answers.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;
import java.util.List;

public class ExamAnswer implements Serializable{
    public String questionId;
    public String identificationIndex;
    public String classification;
    public int index;
    public List<MyAnswer> userResults;
    public List<MyAnswer> correctResults;
    public int sort;
}
