/*
 * Turns playlist text into an M3U8File in one pass over its trimmed lines; parse is the entry
 * point, and attribute reads an integer field from a stream tag. A stream tag is held as a pending
 * item until the next line that is not a tag supplies its URL, so the tag must come before its URI
 * line.
 */
package com.weldemex.yunketang.ui.study.download;

import java.util.ArrayList;

/**
 * Reads an HLS playlist into an M3U8File: a stream list (#EXT-X-STREAM-INF) into its m3u8List, a
 * play list into its segment URLs (urlList) and key URIs (keyList), as the lines give them.
 */
public class M3U8Util {

    public static M3U8File parse(String content) {
        M3U8File file = new M3U8File();
        file.content = content;
        // The type is set once for the whole text, before any line is read, so one stream tag
        // anywhere makes it a stream list.
        file.type = content.contains("#EXT-X-STREAM-INF") ? M3U8File.STREAM_LIST : M3U8File.PLAY_LIST;
        file.m3u8List = new ArrayList<>();
        // Pending stream item: set by a stream tag, then consumed and reset to null by the next
        // URI line.
        M3U8ListItem stream = null;
        for (String line : content.split("\n")) {
            line = line.trim();
            if (line.startsWith("#EXT-X-TARGETDURATION:")) {
                // A value that is not a number throws NumberFormatException out of parse.
                file.targetDuration = Integer.parseInt(line.substring(line.indexOf(':') + 1).trim());
            } else if (line.startsWith("#EXT-X-ALLOW-CACHE:")) {
                file.allowCache = line.endsWith("YES");
            } else if (line.startsWith("#EXT-X-KEY:") && line.contains("URI=\"")) {
                int start = line.indexOf("URI=\"") + 5;
                file.keyList.add(line.substring(start, line.indexOf('"', start)));
            } else if (line.startsWith("#EXT-X-STREAM-INF:")) {
                stream = new M3U8ListItem();
                stream.bandwidth = attribute(line, "BANDWIDTH");
                stream.programId = attribute(line, "PROGRAM-ID");
            } else if (!line.isEmpty() && !line.startsWith("#")) {
                // Any other non-empty line is a URI: it is a stream's URL when a tag is pending,
                // otherwise a segment.
                if (stream != null) {
                    stream.url = line;
                    file.m3u8List.add(stream);
                    stream = null;
                } else {
                    file.urlList.add(line);
                }
            }
        }
        return file;
    }

    private static int attribute(String line, String name) {
        for (String part : line.substring(line.indexOf(':') + 1).split(",")) {
            if (part.startsWith(name + "=")) {
                // For "#EXT-X-STREAM-INF:PROGRAM-ID=1,BANDWIDTH=800000", the text after the first
                // colon splits into "PROGRAM-ID=1" and "BANDWIDTH=800000", so BANDWIDTH gives
                // 800000; a missing name gives 0.
                return Integer.parseInt(part.substring(name.length() + 1).trim());
            }
        }
        return 0;
    }
}
