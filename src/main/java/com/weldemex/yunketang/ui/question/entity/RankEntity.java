/*
 * Wraps three ranking figures, all kept as strings, inside a returnMap object.
 */
package com.weldemex.yunketang.ui.question.entity;

public class RankEntity {

    public ReturnMapBean returnMap;

    public class ReturnMapBean {

        public String heatPercent;
        public String avgTruePer;
        public String moduleRank;
    }
}
