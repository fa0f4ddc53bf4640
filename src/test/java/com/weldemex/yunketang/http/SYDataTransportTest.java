/*
 * Checks that the HTTP transport reports failures through its listener's onFail with code -1. One
 * test uses a port where nothing listens. The other uses a server whose reply ends before the
 * promised body. Both go through send, which runs a transport with a Reply listener and waits
 * until a callback has fired; the test then reads the outcome from Reply's plain fields.
 */
package com.weldemex.yunketang.http;

import static org.junit.Assert.assertEquals;

import com.weldemex.stub.backend.Await;
import com.weldemex.yunketang.bean.LoginEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class SYDataTransportTest {

    @Test
    public void unreachableBackendFails() throws Exception {
        int closed;
        // Binding port 0 lets the OS choose a free port, and closing the socket at the end of the
        // try leaves a port number that should refuse connections.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        Reply<LoginEntity> reply = send(SYDataTransport.create("http://127.0.0.1:" + closed + "/user/login", false), LoginEntity.class);
        assertEquals(-1, reply.code);
        // The assertion expects the failure message to have been toasted as well, which comes from
        // the base listener's onFail kept in Reply.
        assertEquals(reply.message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aReplyCutShortFails() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    // Reads the request headers up to the blank line that ends them, so the reply
                    // is written only after the whole request head has arrived.
                    while (!request.readLine().isEmpty()) {
                    }
                    // The header promises 100 body bytes, but only a fragment of JSON follows
                    // before the try closes the socket, so the body is cut short.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"retcode\"".getBytes());
                } catch (IOException ignored) {
                }
            }).start();
            Reply<LoginEntity> reply = send(SYDataTransport.create("http://127.0.0.1:" + server.getLocalPort() + "/user/login", false), LoginEntity.class);
            assertEquals(-1, reply.code);
        }
    }

    private static <T> Reply<T> send(SYDataTransport<?> transport, Class<T> type) {
        Reply<T> reply = new Reply<>();
        transport.execute(reply, type);
        // Polls until onSuccess or onFail has set done, so the fields read afterwards hold the
        // final outcome.
        Await.until(() -> reply.done);
        return reply;
    }

    private static class Reply<T> extends SYDataListener<T> {
        T data;
        int code;
        String message;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(int errorCode, String message) {
            // Calling super first keeps the base listener's own failure handling, which
            // unreachableBackendFails relies on for its toast check.
            super.onFail(errorCode, message);
            code = errorCode;
            this.message = message;
            done = true;
        }
    }
}
