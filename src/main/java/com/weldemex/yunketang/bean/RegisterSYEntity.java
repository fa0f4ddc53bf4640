/*
 * Registration result holding the returned token and id.
 */
package com.weldemex.yunketang.bean;

public class RegisterSYEntity {

    public String token;
    public String id;

}
