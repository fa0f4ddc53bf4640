/*
 * Plain message record with public fields for sender and receiver ids, type, state, read state,
 * text and a long createTime.
 */
package com.weldemex.yunketang.ui.study.entity;

public class MessageEntity {
    public String id;
    public String sendId;//消息发送id
    public String sendName;//消息发送人名字
    public int type;//消息类型
    public int state;//消息状态(备份)
    public long createTime;
    public String msg;
    public String recieveId;//消息接收者id
    public String extendNote;//扩展字段(备份)
    public int readState;//消息读状态
}
