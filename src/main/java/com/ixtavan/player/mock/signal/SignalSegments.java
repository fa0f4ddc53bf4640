/*
 * Answers time-range queries over a series of recorded message segments, each a JSON array file,
 * from an in-memory MessageCache. At most the segment covering the requested time and the one
 * before it are loaded at once. messagesAt and getMessages find the segment index for their time,
 * and when it differs from currentSegment they clear the cache and reload. Each array element that
 * is an object with both message_type and offset_timestamp goes into the cache; any other element
 * is skipped.
 */
package com.ixtavan.player.mock.signal;

import com.ixtavan.player.mock.message.MessageCache;
import com.ixtavan.player.mock.message.PositionedMessage;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class SignalSegments {

    private Gson gson;
    private MessageCache cache;

    private SignalSegment[] segments;
    /**
     * -1 means no segment is loaded, also after a failed load, so the next query retries.
     */
    private int currentSegment;

    public SignalSegments(SignalSegment[] segments) {
        gson = new Gson();

        this.segments = segments;
        currentSegment = -1;
        cache = new MessageCache();
    }

    public void close() {
        cache.clear();
    }

    private void loadSegment(SignalSegment segment) throws IOException {
        if (segment == null) {
            return;
        }
        // The whole file is read as one JSON array, and closing the JsonReader in finally also
        // closes this FileReader.
        FileReader fileReader = new FileReader(segment.localFile);
        JsonReader reader = gson.newJsonReader(fileReader);

        try {
            reader.beginArray();
            while (reader.hasNext()) {
                readMessage(reader);
            }
            reader.endArray();
        } finally {
            reader.close();
        }
    }

    private void readMessage(JsonReader reader) throws IOException {
        // Reading a generic element consumes any entry, so non-object values are skipped without
        // breaking the array walk.
        JsonElement element = TypeAdapters.JSON_ELEMENT.read(reader);

        if (!(element instanceof JsonObject)) {
            return;
        }

        JsonObject obj = (JsonObject) element;
        if (!obj.has("message_type")) {
            return;
        }
        if (!obj.has("offset_timestamp")) {
            return;
        }

        String message_type = obj.get("message_type").getAsString();
        int timestamp = obj.get("offset_timestamp").getAsInt();
        cache.add(message_type, timestamp, obj);
    }

    public List<? extends PositionedMessage> messagesAt(int offset) {
        if (segments == null) {
            return Collections.emptyList();
        }

        int segment = findSegmentIndex(offset);

        // 硬重置
        if (segment >= 0 && segment != currentSegment) {
            cache.clear();
            currentSegment = segment;
            try {
                // The previous segment is loaded too, so messages just before this segment's start
                // remain in the cache.
                if (currentSegment > 0) {
                    loadSegment(segments[currentSegment - 1]);
                }
                loadSegment(segments[currentSegment]);
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
                // Resetting to -1 makes the next query for this segment load it again.
                currentSegment = -1;
            }
        }

        return cache.getLatest(offset, 50);
    }

    public List<? extends PositionedMessage> getMessages(int offset, int duration) {
        if (segments == null) {
            return Collections.emptyList();
        }

        // The segment is chosen by the window's end, duration, not by its start.
        int segment = findSegmentIndex(duration);

        // 硬重置
        if (segment >= 0 && segment != currentSegment) {
            cache.clear();
            currentSegment = segment;
            try {
                if (currentSegment > 0) {
                    loadSegment(segments[currentSegment - 1]);
                }
                loadSegment(segments[currentSegment]);
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
                currentSegment = -1;
            }
        }

        return cache.getMessages(offset, duration);
    }

    public void setClearOnly(boolean clearOnly) {
        cache.setClearOnly(clearOnly);
    }

    /**
     * With endOffset ascending, index 0 takes offsets up to its end, the last index takes anything
     * past its end, and each other index takes offsets above the previous end up to its own. With
     * ends 100 and 200, offset 50 gives 0, while 150 and 250 both give 1. An empty array gives -1,
     * so callers keep the current cache.
     */
    private int findSegmentIndex(int offset) {
        int index = -1;
        for (int i = 0; i < segments.length; ++i) {
            if ((i == 0 && offset <= segments[i].endOffset)
                    || (i == segments.length - 1 && offset > segments[i].endOffset)
                    || (offset <= segments[i].endOffset && offset > segments[i - 1].endOffset)) {
                index = i;
                break;
            }
        }
        return index;
    }

}
