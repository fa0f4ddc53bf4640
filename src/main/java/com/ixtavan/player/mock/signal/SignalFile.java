package com.ixtavan.player.mock.signal;

import com.ixtavan.player.mock.message.PositionedMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A recorded class: one JSON object whose arrays hold messages, each an object with message_type
 * and offset_timestamp (objects that lack either are skipped, as in the segment files):
 * "initial" is sent before anything else, "messages" are the signals played by position,
 * "shapes" the document shapes (each with doc_id and page), "users" each user at the offset they
 * joined, and "announcement" the class announcement. open() reads the file, close() drops it.
 */
public class SignalFile {
    private final File file;
    private List<PositionedMessage> initial = Collections.emptyList();
    private List<PositionedMessage> messages = Collections.emptyList();
    private List<PositionedMessage> shapes = Collections.emptyList();
    private List<PositionedMessage> users = Collections.emptyList();
    private List<PositionedMessage> announcement = Collections.emptyList();

    public SignalFile(File file) {
        this.file = file;
    }

    public void open() throws IOException {
        JsonObject root;
        try (Reader reader = new FileReader(file)) {
            root = new Gson().fromJson(reader, JsonObject.class);
        } catch (RuntimeException e) {
            throw new IOException("Not a signal file: " + file, e);
        }
        if (root == null) {
            throw new IOException("Empty signal file: " + file);
        }
        initial = read(root, "initial");
        messages = read(root, "messages");
        shapes = read(root, "shapes");
        users = read(root, "users");
        announcement = read(root, "announcement");
    }

    /**
     * The messages of an array in offset order (equal offsets keep the file's order).
     */
    private static List<PositionedMessage> read(JsonObject root, String name) {
        List<PositionedMessage> list = new ArrayList<>();
        JsonElement array = root.get(name);
        if (!(array instanceof JsonArray)) {
            return list;
        }
        for (JsonElement element : (JsonArray) array) {
            if (!(element instanceof JsonObject)) {
                continue;
            }
            JsonObject obj = (JsonObject) element;
            if (!obj.has("message_type") || !obj.has("offset_timestamp")) {
                continue;
            }
            list.add(new PositionedMessage(obj.toString(), obj.get("offset_timestamp").getAsInt(),
                    obj.get("message_type").getAsString()));
        }
        list.sort((a, b) -> Integer.compare(a.offset, b.offset));
        return list;
    }

    public void close() {
        initial = messages = shapes = users = announcement = Collections.emptyList();
    }

    public List<? extends PositionedMessage> getInitialMessages() {
        return new ArrayList<>(initial);
    }

    /**
     * The messages between from and to; from -1 means from the start.
     *
     * @param fromInclusive whether a message at from is included
     * @param toInclusive   whether a message at to is included
     */
    public List<? extends PositionedMessage> getMessages(int from, int to, boolean fromInclusive, boolean toInclusive) {
        List<PositionedMessage> result = new ArrayList<>();
        for (PositionedMessage message : messages) {
            if (inWindow(message.offset, from, to, fromInclusive, toInclusive)) {
                result.add(message);
            }
        }
        return result;
    }

    /**
     * The shapes drawn on one page of a document from from up to to.
     */
    public List<? extends PositionedMessage> getDocShapes(String docId, int page, int from, int to) {
        List<PositionedMessage> result = new ArrayList<>();
        for (PositionedMessage shape : shapes) {
            JsonObject obj = new Gson().fromJson(shape.json, JsonObject.class);
            if (obj.has("doc_id") && obj.get("doc_id").getAsString().equals(docId)
                    && obj.has("page") && obj.get("page").getAsInt() == page
                    && inWindow(shape.offset, from, to, true, true)) {
                result.add(shape);
            }
        }
        return result;
    }

    /**
     * The users who have joined by position.
     */
    public List<? extends PositionedMessage> getAllUsers(int position) {
        List<PositionedMessage> result = new ArrayList<>();
        for (PositionedMessage user : users) {
            if (user.offset <= position) {
                result.add(user);
            }
        }
        return result;
    }

    public List<? extends PositionedMessage> getAnnouncement() {
        return new ArrayList<>(announcement);
    }

    private static boolean inWindow(int offset, int from, int to, boolean fromInclusive, boolean toInclusive) {
        return (offset > from || (fromInclusive && offset == from))
                && (offset < to || (toInclusive && offset == to));
    }
}
