/*
 * Wraps a single star id string inside a returnMap object.
 */
package com.weldemex.yunketang.ui.question.entity;

public class StarIdEntiy {

    public ReturnMapBean returnMap;

    public class ReturnMapBean {

        public String starId;
    }
}
