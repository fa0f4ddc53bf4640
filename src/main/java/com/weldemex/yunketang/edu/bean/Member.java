/*
 * Holds one course membership: its id, deadline, course id as a string and user.
 */
package com.weldemex.yunketang.edu.bean;

import com.weldemex.yunketang.bean.User;

import java.io.Serializable;

public class Member implements Serializable {


   public int id;

   public String deadline;

   public String courseId;

   public User user;


}
