/*
 * Plain data holder for a parsed M3U8 playlist: its raw text, list entries, key and URL string
 * lists, and header values.
 */
package com.weldemex.yunketang.ui.study.download;

import java.util.ArrayList;

public class M3U8File {

    public static int STREAM_LIST = 1;
    public static int PLAY_LIST = 2;
    public static int STREAM = 3;

    public String content;
    public ArrayList<M3U8ListItem> m3u8List;

    public ArrayList<String> keyList = new ArrayList<>();
    public ArrayList<String> urlList = new ArrayList<>();
    public int targetDuration;
    public int type;
    public boolean allowCache;

    /**
     * Emptiness depends only on urlList, so keys or m3u8List entries alone do not count.
     */
    public boolean isEmpty(){
        return urlList.isEmpty();
    }
}
