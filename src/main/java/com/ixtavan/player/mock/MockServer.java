/*
 * Replays recorded signal messages to a listener on one background thread, driven by requests from
 * the player. Each public request method only packs its arguments into a Message with a numeric
 * type code and queues it. The MessageLoop thread opens the SignalFile and waits until setListener
 * supplies a listener. It then sends the state at offset 0 and answers queued requests in order,
 * pulling messages from the SignalFile and SignalSegments and handing them to the listener through
 * dispatch. The offset and speed fields are written only on that thread, and release interrupts it
 * so both sources get closed.
 */
package com.ixtavan.player.mock;

import com.ixtavan.player.mock.signal.SignalFile;
import com.ixtavan.player.mock.signal.SignalSegments;
import com.ixtavan.player.mock.message.PositionedMessage;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public class MockServer {
    /**
     * Static, so every MockServer instance shares this one lock; it guards the startup wait for a
     * listener.
     */
    private static final Object mLock = new Object();

    private float speed = 1.0f;
    private SignalFile signalFile;
    private SignalSegments segments;
    /**
     * Volatile because setListener writes it on the caller's thread while the loop thread reads it
     * in dispatch.
     */
    private volatile SignalPlayer.Listener listener;
    /**
     * Start of the current playback window, in the same units as the msec values given to seekTo
     * and updatePosition.
     */
    private int offset;
    /**
     * Unbounded, so the offer calls in the public methods never block or fail for lack of room.
     */
    private LinkedBlockingDeque<Message> messageQueue = new LinkedBlockingDeque<>();
    private MessageLoop loopThread;

    /**
     * Fields are shared across types: value holds the seek target, page, position or clear flag;
     * speed is used only by type 1, docId only by type 3, and extra holds the unclamped msec from
     * seekTo.
     */
    private static final class Message {
        int type;
        int value;
        float speed;
        String docId;
        int extra;
    }

    private class MessageLoop extends Thread {

        @Override
        public void run() {
            try {
                signalFile.open();
                MockLog.log("SignalFile has been open");
                synchronized (mLock) {
                    // The loop repeats the wait after spurious wakeups; without it the startup
                    // dispatches below would be dropped, because dispatch ignores messages while
                    // listener is null.
                    while (listener == null) {
                        mLock.wait();
                    }
                }
                // Startup sends the file's initial messages, then the file's messages up to offset
                // 0, then the segment messages at 0, which makes the segments load the segment
                // covering 0.
                dispatch(signalFile.getInitialMessages());
                List<? extends PositionedMessage> messages = signalFile.getMessages(-1, 0, true, true);
                dispatch(messages);
                dispatch(segments.messagesAt(0));

                offset = 0;
                // Holds the end of the window last computed by case 5; cases 4 and 6 use it as
                // their cut-off, while cases 3 and 7 only log it.
                int position = offset;
                while (!interrupted()) {
                    try {
                        // queued requests are handled one at a time on this thread
                        while (true) {
                            // take blocks until a request arrives and throws InterruptedException
                            // once release interrupts the thread, which leaves the outer loop.
                            Message message = messageQueue.take();
                            if (message == null) {
                                break;
                            }
                            switch (message.type) {
                                case 1:
                                    MockLog.log("speedUp " + message.speed);
                                    speed = message.speed;
                                    break;
                                case 2:
                                    // seek to message.value
                                    MockLog.log("seekTo " + message.value);
                                    // A seek replaces the offset outright, tells the listener to
                                    // clear its cache, then resends the state at the new offset
                                    // from both sources.
                                    offset = message.value;
                                    List<PositionedMessage> clears = new ArrayList<>();
                                    clears.add(new PositionedMessage("{\"message_type\":\"mock_clear_cache\"}", offset, "mock_clear_cache"));
                                    dispatch(clears);
                                    dispatch(signalFile.getMessages(-1, offset, true, true));
                                    dispatch(segments.messagesAt(offset));
                                    break;
                                case 3:
                                    MockLog.log("get doc shapes docId:" + message.docId + ", page:" + message.value + ", offset:" + position);
                                    dispatch(signalFile.getDocShapes(message.docId, message.value, -1, offset));
                                    break;
                                case 4:
                                    MockLog.log("get all users " + position);
                                    dispatch(signalFile.getAllUsers(position));
                                    break;
                                case 5:
                                    // The window runs from offset to offset plus speed, truncated
                                    // to int. With offset 1000 and speed 1.5, position is 1001, so
                                    // an update for 1000 is ignored and one for 1001 moves the
                                    // window to 1001 to 1002.
                                    position = (int) (offset + speed);
                                    if (message.value < position) {
                                        break;
                                    }
                                    offset = message.value;
                                    position = (int) (offset + speed);
                                    MockLog.log("update position " + message.value + " ~ " + position);
                                    dispatch(signalFile.getMessages(offset, position, true, false));

                                    // The same window is asked of the segments, which reload when
                                    // position falls in a different segment.
                                    dispatch(segments.getMessages(offset, position));
                                    break;
                                case 6:
                                    MockLog.log("get all messages " + position);
                                    dispatch(segments.getMessages(-1, position));
                                    break;
                                case 7:
                                    MockLog.log("get announcement " + position);
                                    dispatch(signalFile.getAnnouncement());
                                    break;
                                case 8:
                                    // Sends a clear-messages-only marker, sets the segment cache's
                                    // clear-only flag from clearAll, then resends the segment
                                    // messages at the current offset.
                                    MockLog.log("mock_clear_message_only" + position);
                                    PositionedMessage m = new PositionedMessage("{\"message_type\":\"mock_clear_message_only\"}", offset, "mock_clear_message_only");
                                    List<PositionedMessage> list = new ArrayList<>(1);
                                    list.add(m);
                                    dispatch(list);
                                    segments.setClearOnly(message.value == 1);
                                    dispatch(segments.messagesAt(offset));
                                    break;
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt during take ends the loop, and finally still closes both
                        // sources.
                        ThrowableExtension.printStackTrace(e);
                        break;
                    }
                }

            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
                MockLog.log("SignalFile open Failed.");
            } catch (InterruptedException e) {
                // Reached when release interrupts the thread while it is still waiting for a
                // listener.
                ThrowableExtension.printStackTrace(e);
            } finally {
                // Runs on every exit path, including a failed open, so both sources are always
                // closed.
                signalFile.close();
                segments.close();
            }
            MockLog.log("MockServer has been destroy.");
        }
    }

    /**
     * The loop starts at once, but it holds the startup messages until setListener is called.
     */
    public MockServer(SignalFile file, SignalSegments segments) {
        signalFile = file;
        this.segments = segments;

        loopThread = new MessageLoop();
        loopThread.start();
    }

    public void setListener(SignalPlayer.Listener listener) {
        synchronized (mLock) {
            this.listener = listener;
            // Wakes the loop thread if it is still waiting at startup.
            mLock.notifyAll();
        }
    }

    @Deprecated
    public void onUpdate() {
    }

    /**
     * seek to position
     *
     * @param msec seek position
     */
    public void seekTo(int msec) {
        // Negative targets become 0, e.g. -300 seeks to 0, while extra keeps the raw -300.
        int position = Math.max(0, msec);

        Message msg = new Message();
        msg.type = 2;
        msg.value = position;
        msg.extra = msec;
        messageQueue.offer(msg);
        onUpdate();
    }

    /**
     * Speed up play
     *
     * @param speed playback speed, clamped to [1.0, 2.0]
     */
    public void setSpeed(float speed) {
        Message msg = new Message();
        msg.type = 1;
        // For example, 3.0 becomes 2.0 and 0.5 becomes 1.0.
        msg.speed = Math.max(1.0f, Math.min(speed, 2.0f));
        messageQueue.offer(msg);
        onUpdate();
    }

    /**
     * update position
     *
     * @param msec update position
     */
    public void updatePosition(int msec) {
        // Negative positions become 0 before the loop compares them with the current window.
        msec = Math.max(0, msec);

        Message msg = new Message();
        msg.type = 5;
        msg.value = msec;
        messageQueue.offer(msg);
        synchronized (mLock) {
            mLock.notifyAll();
        }
    }

    public void requestDocShapes(String docId, int page) {
        Message msg = new Message();
        msg.type = 3;
        msg.docId = docId;
        msg.value = page;
        messageQueue.offer(msg);
    }

    public void requestAllUsers() {
        Message msg = new Message();
        msg.type = 4;
        messageQueue.offer(msg);
    }

    public void clearMessages(boolean clearAll) {
        Message msg = new Message();
        msg.type = 8;
        // Sent as 1 or 0 because Message carries only an int value; the loop turns 1 back into
        // setClearOnly(true).
        msg.value = clearAll ? 1 : 0;
        messageQueue.offer(msg);
    }

    public void requestAnnouncement() {
        Message msg = new Message();
        msg.type = 7;
        messageQueue.offer(msg);
    }

    public void release() {
        // The interrupt makes the thread's blocking take or startup wait throw, which ends run and
        // closes the sources.
        loopThread.interrupt();
        MockLog.log("release");
    }

    /**
     * Drops messages while no listener is set, and catches any exception from the listener so one
     * failing callback cannot stop the loop thread; the first argument is always null.
     */
    private void dispatch(List<? extends PositionedMessage> messages) {
        try {
            if (listener != null) {
                listener.onMessages(null, messages);
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Deprecated
    public void pause() {

    }
}
