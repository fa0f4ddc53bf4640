/*
 * Holds a chat room listing: a total count and the rooms it carries, each with an id, type, title
 * and picture.
 */
package com.weldemex.yunketang.edu.bean;

import java.util.List;

public class ChatRoomResult {

    public int total;
    public List<ChatRoom> resources;

    public static class ChatRoom {
        public int id;
        public String type;
        public String title;
        public String picture;
    }
}
