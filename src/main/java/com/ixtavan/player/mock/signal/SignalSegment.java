package com.ixtavan.player.mock.signal;

import java.io.File;

/**
 * One segment file of a recording: a JSON array of messages up to endOffset.
 */
public class SignalSegment {
    public final File localFile;
    public final int endOffset;

    public SignalSegment(File localFile, int endOffset) {
        this.localFile = localFile;
        this.endOffset = endOffset;
    }
}
