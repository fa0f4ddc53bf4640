/*
 * Plain data holder for a user record: userInfo carries account, identity and login fields, and
 * the profile data sits nested in passportDetail.
 */
package com.weldemex.yunketang.ui.me.entity;

public class UserEntity {

    public UserInfoBean userInfo;

    public static class UserInfoBean {

        public String uid;
        public String identityType;
        public String username;
        public String realname;
        public String identityCard;
        public String mobile;
        public String mobileAuthed;
        /**
         * This flag is an int, while mobileAuthed is a String, so the two are read differently.
         */
        public int payPasswdAuthed;
        public String passwd;
        public String salt;
        public String state;
        public String createTime;
        public String updateTime;
        public String loginType;
        public String regIp;
        public String type;
        public PassportDetailBean passportDetail;

        public static class PassportDetailBean {

            /**
             * Repeats uid and username from the outer object, and nothing here keeps the two
             * copies in step.
             */
            public String uid;
            public String username;
            public String nickname;
            public String headerPath;
            public int sex;
            public String personalSign;
            public String createTime;
            public String updateTime;
        }
    }
}
