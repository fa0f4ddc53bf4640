/*
 * Serializable page of course evaluations: the list of entries plus the total, limit and offset
 * that locate the page.
 */
package com.weldemex.yunketang.bean;

import com.weldemex.yunketang.utils.DateUtils;
import com.weldemex.yunketang.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class EvaluateData implements Serializable {
    public List<Evaluate> data;
    public Page paging;

    /**
     * As a non-static inner class, each Evaluate instance holds a reference to an enclosing
     * EvaluateData.
     */
    public class Evaluate implements Serializable {
        public int id;
        public int courseId;
        public User user;
        public String createdTime;
        public String updatedTime;
        public int rating;
        public String content;

        public String getTime() {
            // updatedTime wins unless StringUtils reports it empty, then createdTime is used;
            // DateUtils.getPostDays formats whichever is chosen.
            String time = StringUtils.isEmpty(updatedTime) ? createdTime : updatedTime;
            return DateUtils.getPostDays(time);
        }
    }

    public class Page implements Serializable{
        public int total;
        public int limit;
        public int offset;
    }
}
