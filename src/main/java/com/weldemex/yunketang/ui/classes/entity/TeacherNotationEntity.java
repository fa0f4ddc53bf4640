/*
 * Serializable data holder of public, directly assigned fields with no methods or checks; unset
 * ints default to 0, and unset Strings and msg default to null.
 */
package com.weldemex.yunketang.ui.classes.entity;

import java.io.Serializable;

public class TeacherNotationEntity implements Serializable {

  public int    quesTypeId;
  public int    type;
  public String quesCategoryId;
  public String quesCategoryName;
  public int    examNum;
  public String topic;
  public String voiceUrl;
  public String pictureUrl;
  public String resultResolveUrl;
  public String resultResolve;
  public String correctResultUrl;
  public String correctResult;
  public MsgBean msg;
  public int isSub;
  public int sort;
  public String subsidiary;
  public int basicScore;
  public int scoreType;


  /**
   * Also Serializable, because a non-serializable msg field would make serializing the outer
   * entity fail.
   */
  public static class MsgBean implements Serializable {
    public int examNum;
    public String score;
    public String teacherDesc;
    public String teacherDescUrl;
    public String topicId;
    public String answer;
  }
}
