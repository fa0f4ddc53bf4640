/*
 * Plain data holder that Gson fills from JSON, mapping three snake_case keys of course display
 * settings onto public string fields.
 */
package com.weldemex.yunketang.bean.seting;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CourseSetting implements Serializable {

    @SerializedName("show_student_num_enabled")
    public String showStudentNumEnabled;
    @SerializedName("chapter_name")
    public String chapterName;
    @SerializedName("part_name")
    public String partName;
}
