/*
 * Serializable login result holding three parallel token-and-user pairs, one per service prefix,
 * of which only syjy carries a full user profile.
 */
package com.weldemex.yunketang.bean;

import java.io.Serializable;

public class LoginEntity  implements Serializable{

    public String syjy_token;

    public SyjyUserBean syjy_user;
    public String sykj_token;

    public SykjUserBean sykj_user;
    public String syzx_token;

    public SyzxUserBean syzx_user;

    /**
     * Only the id is kept for this user.
     */
    public static class SykjUserBean implements Serializable {
        public String id;
    }

    public static class SyzxUserBean implements Serializable {
        public String id;
    }

    /**
     * Full user profile; its long timestamps and int flags are stored exactly as received.
     */
    public static class SyjyUserBean implements Serializable {

        public String uid;
        public String mobile;
        public int type;
        public String realname;
        public String identityCard;
        public String identityType;
        public String stuId;
        public String salt;
        public String passwd;
        public String passportDetail;
        public String username;
        public String regIp;
        public long createTime;
        public int state;
        public long updateTime;
        public int mobileAuthed;
        public int loginType;
    }
}
