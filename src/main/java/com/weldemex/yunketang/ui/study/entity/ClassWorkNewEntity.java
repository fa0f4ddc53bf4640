/*
 * Nested result data: returnMap carries classRank, totalSum and truePercent plus a list of
 * categories, each with an exam count and a finished count. Every nested level implements
 * Serializable, so the whole tree can be serialized together.
 */
package com.weldemex.yunketang.ui.study.entity;

import java.io.Serializable;
import java.util.List;

public class ClassWorkNewEntity implements Serializable{

    public ReturnMapBean returnMap;

    public static class ReturnMapBean implements Serializable{

        public int classRank;
        public int totalSum;
        public int truePercent;
        public List<ReturnListBean> returnList;

        public static class ReturnListBean implements Serializable{

            public int categoryId;
            public String categoryName;
            public int examCount;
            public int finishCount;
            public String subTitle;
        }
    }
}
