/*
 * Names a message by a type string and an optional numeric code, and records whether it runs on
 * UI_THREAD or BG_THREAD. Constructors without runType use BG_THREAD, and those without a code set
 * it to NONE.
 */
package com.weldemex.yunketang.edu.bean;

public class MessageType {
    public static final int UI_THREAD = 1;
    public static final int BG_THREAD = 8;
    public String type;
    public int code;
    public int runType;
    public static int NONE = -1;


    /**
     * Gives type alone when code is NONE and type_code otherwise, so type "login" with code 3
     * gives "login_3".
     */
    @Override
    public String toString() {
        if (this.code == MessageType.NONE) {
            return this.type;
        }
        return this.type + "_" + this.code;
    }

    /**
     * When used alone, this constructor leaves code at 0 rather than NONE, so toString appends
     * "_0".
     */
    public MessageType(int runType) {
        super();
        this.runType = runType;
    }

    public MessageType(String type) {
        this(MessageType.BG_THREAD);
        this.code = MessageType.NONE;
        this.type = type;
    }

    public MessageType(String type, int runType) {
        this(runType);
        this.code = MessageType.NONE;
        this.type = type;
    }

    public MessageType(int code, String type) {
        this(MessageType.BG_THREAD);
        this.code = code;
        this.type = type;
    }

    public MessageType(int code, String type, int runType) {
        this(runType);
        this.code = code;
        this.type = type;
    }
}
