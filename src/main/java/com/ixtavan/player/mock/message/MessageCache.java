package com.ixtavan.player.mock.message;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Messages of the loaded segments, kept in offset order (messages with the same offset keep the
 * order they were added in). Windows are [from, to): the next window starts where this one ends.
 */
public class MessageCache {
    private final List<PositionedMessage> messages = new ArrayList<>();
    /**
     * While set, the state asked for by getLatest is empty: cleared messages are not sent again,
     * only the ones that arrive afterwards.
     */
    private boolean clearOnly;

    public void add(String type, int offset, JsonObject obj) {
        int i = messages.size();
        while (i > 0 && messages.get(i - 1).offset > offset) {
            --i;
        }
        messages.add(i, new PositionedMessage(obj.toString(), offset, type));
    }

    public void clear() {
        messages.clear();
    }

    public void setClearOnly(boolean clearOnly) {
        this.clearOnly = clearOnly;
    }

    /**
     * The last count messages at or before offset, oldest first.
     */
    public List<PositionedMessage> getLatest(int offset, int count) {
        if (clearOnly) {
            return Collections.emptyList();
        }
        int end = 0;
        while (end < messages.size() && messages.get(end).offset <= offset) {
            ++end;
        }
        return new ArrayList<>(messages.subList(Math.max(0, end - count), end));
    }

    /**
     * The messages from from up to, not including, to.
     */
    public List<PositionedMessage> getMessages(int from, int to) {
        List<PositionedMessage> result = new ArrayList<>();
        for (PositionedMessage message : messages) {
            if (message.offset >= from && message.offset < to) {
                result.add(message);
            }
        }
        return result;
    }
}
