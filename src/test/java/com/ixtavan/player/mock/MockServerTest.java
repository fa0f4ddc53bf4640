/*
 * Exercises MockServer, which sends messages read from a SignalFile and from SignalSegments to a
 * listener, using small JSON files written into a TemporaryFolder in setUp. Each batch the
 * listener receives is turned into a line of "type@offset" words and queued in received; next()
 * takes the batches in arrival order within five seconds, so each test asserts the order in which
 * the server sends them. start() holds the file's open() until a listener is set. The closed latch
 * counts the close() calls of the file and the segments, so tests can check that both get closed.
 */
package com.ixtavan.player.mock;

import com.ixtavan.player.mock.message.PositionedMessage;
import com.ixtavan.player.mock.signal.SignalFile;
import com.ixtavan.player.mock.signal.SignalSegment;
import com.ixtavan.player.mock.signal.SignalSegments;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Plain JVM tests: the replay server is a pure Java library. */
public class MockServerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The listener adds to this queue, and the test thread blocks in poll until a batch arrives.
     */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private final CountDownLatch listening = new CountDownLatch(1);
    /**
     * One count for the signal file's close() and one for the segments' close(), as overridden in
     * start().
     */
    private final CountDownLatch closed = new CountDownLatch(2);
    private File signal;
    private SignalSegment[] segmentFiles;
    private MockServer server;

    @Before
    public void setUp() throws IOException {
        // The initial part holds room@0; the messages part holds page at offsets 0, 5 and 10
        // through 15.
        signal = write("signal.json", "{\"initial\":[" + msgs("room", 0) + "],\"messages\":["
                + msgs("page", 0, 5, 10, 11, 12, 13, 14, 15) + "]}");
        // Each segment is given an end offset (10, 20, 30). seg0 also begins with a number and an
        // object without offset_timestamp, and neither ever appears in the expected text.
        segmentFiles = new SignalSegment[]{
                new SignalSegment(write("seg0.json", "[1,{\"message_type\":\"x\"}," + msgs("chat", 0, 3, 10) + "]"), 10),
                new SignalSegment(write("seg1.json", "[" + msgs("chat", 11, 15, 20) + "]"), 20),
                new SignalSegment(write("seg2.json", "[" + msgs("chat", 21, 30) + "]"), 30)};
    }

    @After
    public void tearDown() {
        // Null in tests that never call start(), such as the one that uses only the segments.
        if (server != null) {
            server.release();
        }
    }

    @Test
    public void startupSendsInitialThenFileThenSegmentsAtZero() throws Exception {
        start(signal);
        // Startup order: the initial messages, then the file's messages at offset 0, then the
        // segments' messages at 0.
        assertEquals("room@0", next());
        assertEquals("page@0", next());
        assertEquals("chat@0", next());
    }

    @Test
    public void startupWaitsForAListenerSetAfterTheServerStarts() throws Exception {
        server = new MockServer(new SignalFile(signal), new SignalSegments(segmentFiles));
        // The server runs for a while with no listener, yet its first batch must still arrive once
        // setListener is called.
        Thread.sleep(300);
        server.setListener((player, messages) -> received.add(text(messages)));
        assertEquals("room@0", next());
    }

    @Test
    public void seekSendsClearMarkerThenStateAtNewOffset() throws Exception {
        skipStartup();
        server.seekTo(12);
        // A seek first sends a marker carrying the target offset, then the file's messages up to
        // and including 12, then the segments' messages up to 12; chat@11 comes from seg1, which
        // is loaded together with seg0 for offset 12.
        assertEquals("mock_clear_cache@12", next());
        assertEquals("page@0 page@5 page@10 page@11 page@12", next());
        assertEquals("chat@0 chat@3 chat@10 chat@11", next());
        // backwards works by seek, and a negative target becomes 0
        server.seekTo(-5);
        // -5 is treated as 0, so only the offset-0 state follows.
        assertEquals("mock_clear_cache@0", next());
        assertEquals("page@0", next());
        assertEquals("chat@0", next());
    }

    @Test
    public void positionWindowsFollowClampedSpeedAndIgnoreUpdatesInside() throws Exception {
        skipStartup();
        server.updatePosition(10);
        // At speed 1 the window from 10 is [10, 11), so each source sends only its message at
        // offset 10.
        assertEquals("page@10 | chat@10", next() + " | " + next());
        server.setSpeed(3.0f); // becomes 2.0
        server.updatePosition(11); // inside [10, 12): ignored
        server.updatePosition(12);
        // At speed 2 the window from 12 is [12, 14): the file has page@12 and page@13, and no chat
        // lies there, so the second batch is empty.
        assertEquals("page@12 page@13 | ", next() + " | " + next());
        server.setSpeed(0.5f); // becomes 1.0
        server.updatePosition(13);
        // Back at speed 1 the window from 13 is [13, 14).
        assertEquals("page@13 | ", next() + " | " + next());
    }

    @Test
    public void clearOnlyResendsNoStateUntilTurnedOff() throws Exception {
        skipStartup();
        // While clearing is on, the marker is followed by an empty batch instead of the state at
        // the current offset.
        server.clearMessages(true);
        assertEquals("mock_clear_message_only@0", next());
        assertEquals("", next());
        server.clearMessages(false);
        // Turning clearing off sends the marker again, and then the segments' state at offset 0.
        assertEquals("mock_clear_message_only@0", next());
        assertEquals("chat@0", next());
    }

    @Test
    public void segmentIsChosenByOffsetAndWindowEnd() {
        // Segments are used on their own here, with no server.
        SignalSegments segments = new SignalSegments(segmentFiles);
        // an end offset belongs to its segment, which loads the one before it as well
        assertEquals("chat@0 chat@3 chat@10", text(segments.messagesAt(10)));
        // 21 lies in seg2 (end 30), so seg1 is loaded too, and the messages up to 21 are 11, 15,
        // 20 and 21.
        assertEquals("chat@11 chat@15 chat@20 chat@21", text(segments.messagesAt(21)));
        // 20 is seg1's own end, so seg1 plus seg0 give every message up to 20.
        assertEquals("chat@0 chat@3 chat@10 chat@11 chat@15 chat@20", text(segments.messagesAt(20)));
        // past the last end the last segment is used
        assertEquals("chat@11 chat@15 chat@20 chat@21 chat@30", text(segments.messagesAt(99)));
        segments.messagesAt(10);
        // After loading at 10, the range (10, 21) returns only seg1's messages: neither chat@10
        // nor chat@21 is included.
        assertEquals("chat@11 chat@15 chat@20", text(segments.getMessages(10, 21)));
    }

    @Test
    public void releaseAndFailedOpenCloseFileAndSegments() throws Exception {
        skipStartup();
        server.release();
        // Releasing the server must close both the file and the segments.
        assertTrue(closed.await(5, TimeUnit.SECONDS));

        CountDownLatch closedAgain = new CountDownLatch(2);
        // Opening a missing file fails, and the server must still close both the file and the
        // segments, as counted by closedAgain.
        new MockServer(new SignalFile(new File(tmp.getRoot(), "missing.json")) {
            @Override
            public void close() {
                closedAgain.countDown();
            }
        }, new SignalSegments(segmentFiles) {
            @Override
            public void close() {
                closedAgain.countDown();
            }
        });
        assertTrue(closedAgain.await(5, TimeUnit.SECONDS));
    }

    /** open() waits until the listener is set. */
    private void start(File file) {
        server = new MockServer(new SignalFile(file) {
            @Override
            public void open() throws IOException {
                try {
                    // Holds the server's open() until listening is counted down after setListener,
                    // so no batch is sent before a listener exists.
                    listening.await();
                } catch (InterruptedException e) {
                    throw new InterruptedIOException();
                }
                super.open();
            }

            @Override
            public void close() {
                super.close();
                closed.countDown();
            }
        }, new SignalSegments(segmentFiles) {
            @Override
            public void close() {
                super.close();
                closed.countDown();
            }
        });
        server.setListener((player, messages) -> received.add(text(messages)));
        listening.countDown();
    }

    private void skipStartup() throws InterruptedException {
        start(signal);
        // Discards the three startup batches: room@0, page@0 and chat@0.
        for (int i = 0; i < 3; i++) {
            next();
        }
    }

    private String next() throws InterruptedException {
        String batch = received.poll(5, TimeUnit.SECONDS);
        // A null result from poll means five seconds passed with no batch.
        assertTrue("no messages", batch != null);
        return batch;
    }

    private static String text(List<? extends PositionedMessage> messages) {
        // Messages room at 0 and page at 5 give "room@0 page@5"; an empty list gives "".
        return messages.stream().map(m -> m.type + "@" + m.offset).collect(Collectors.joining(" "));
    }

    private static String msgs(String type, int... offsets) {
        StringBuilder json = new StringBuilder();
        for (int offset : offsets) {
            // A comma goes before every object except the first, so msgs("page", 0, 5) gives two
            // objects separated by one comma.
            json.append(json.length() > 0 ? "," : "")
                    .append("{\"message_type\":\"").append(type).append("\",\"offset_timestamp\":").append(offset).append('}');
        }
        return json.toString();
    }

    private File write(String name, String json) throws IOException {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        return file;
    }
}
