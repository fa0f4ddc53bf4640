/*
 * Plain record for one M3U8 list entry, holding its URL, program id and bandwidth.
 */
package com.weldemex.yunketang.ui.study.download;

public class M3U8ListItem{

    public String url;
    public int programId;
    public int bandwidth;
}
