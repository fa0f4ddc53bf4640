/*
 * Maps an error body: an outer object holding an error with a numeric code and a message.
 */
package com.weldemex.yunketang.edu.bean;

import java.io.Serializable;

    /**
     * Error 转换类
     */

    public class ErrorResult implements Serializable {


        public Error error;

        public static class Error implements Serializable {
            public int code;

            public String message;
        }


    }
