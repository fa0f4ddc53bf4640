/*
 * Serializable wrong-answer record for an exam or homework, carrying its counts as strings and its
 * list of questions.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;
import java.util.List;

public class FaultRecord implements Serializable {

    public String examinationName;
    public String homeworkId;
    public String errorId;
    public String count;
    public List<FaultQuestion> questions;

    /**
     * Each question repeats the homework and error ids of the record that holds it.
     */
    public class FaultQuestion implements Serializable{
        public String id;
        public String state;
        public String selectId;
        public String examinationId;
        public String type;
        public String count;
        public String homeworkId;
        public String errorId;
        public String alias;
    }
}
