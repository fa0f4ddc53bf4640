package com.ixtavan.player.mock.message;

/**
 * One replayed message: its JSON text, the playback offset it belongs to, and its message_type.
 */
public class PositionedMessage {
    public final String json;
    public final int offset;
    public final String type;

    public PositionedMessage(String json, int offset, String type) {
        this.json = json;
        this.offset = offset;
        this.type = type;
    }
}
