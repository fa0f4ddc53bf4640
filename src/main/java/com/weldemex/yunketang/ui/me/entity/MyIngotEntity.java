/*
 * Plain data holder: a nested object with a money string and a pay-password flag.
 */
package com.weldemex.yunketang.ui.me.entity;

public class MyIngotEntity {

    public returnDataBean returnData;

    public static class returnDataBean {
        public String money;
        public int payPasswdAuthed;
    }
}
