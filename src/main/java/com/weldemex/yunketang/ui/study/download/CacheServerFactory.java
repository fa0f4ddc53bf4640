/*
 * A small HTTP server that answers only on the loopback address. start records the context, domain
 * and uid, and resume binds the socket and runs an accept loop on the pool. Each connection gets
 * its own task: it reads the request line, maps the path to a file in the lesson directory, sends
 * the whole file or a 404, and closes. pause closes the socket, which ends the loop, and resume
 * rebinds with the same settings. After stop, nothing is served until start is called again.
 */
package com.weldemex.yunketang.ui.study.download;

import android.content.Context;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the user's downloaded lessons (see CourseCacheHelper) to the player on this machine, at
 * http://localhost:8800: /playlist/{lessonId}.m3u8 and the files it points at,
 * /video/{lessonId}/{file}. It runs while the offline player is in front.
 */
public class CacheServerFactory {

    public static final int PORT = 8800;
    /**
     * Group 1 is the playlist's lesson id; groups 2 and 3 are the video lesson id and a file name
     * of word characters and dots. For example, "/video/12/3.ts" gives "12" and "3.ts". Because
     * the whole path must match, a path with a query string gets a 404.
     */
    private static final Pattern PATH = Pattern.compile("/(?:playlist/(\\d+)\\.m3u8|video/(\\d+)/([\\w.]+))");
    private static CacheServerFactory instance;

    /**
     * The cached pool runs one thread for each accept loop plus one for each open connection.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private Context mContext;
    private String mDomain;
    private String mUid;
    private ServerSocket mServer;

    public static synchronized CacheServerFactory getInstance() {
        if (instance == null) {
            instance = new CacheServerFactory();
        }
        return instance;
    }

    /** Serves the lessons the user downloaded from the school of the domain. */
    public synchronized void start(Context context, String domain, String uid) {
        // The application context is kept so that the singleton does not hold on to the caller's
        // activity.
        mContext = context.getApplicationContext();
        mDomain = domain;
        mUid = uid;
        resume();
    }

    public synchronized void resume() {
        // This does nothing while the server is running or after stop.
        if (mServer != null || mContext == null) {
            return;
        }
        try {
            // Binding to loopback with a backlog of 50 means only apps on this device can connect.
            ServerSocket server = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
            mServer = server;
            executor.execute(() -> accept(server));
        } catch (IOException e) {
            mServer = null;
        }
    }

    /** Stops serving until resume. */
    public synchronized void pause() {
        if (mServer != null) {
            try {
                // Closing the socket makes the blocked accept throw, which ends that accept loop.
                mServer.close();
            } catch (IOException ignored) {
            }
            mServer = null;
        }
    }

    public synchronized void stop() {
        pause();
        // With the context cleared, resume will not reopen the socket and file() returns null.
        mContext = null;
    }

    private void accept(ServerSocket server) {
        // Each loop runs on the socket it was given, so a socket from an earlier resume ends its
        // own loop once closed.
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8"));
            // A request line such as "GET /playlist/7.m3u8 HTTP/1.1" gives the path in request[1].
            // If the stream ends at once, the line becomes "null", splits to one part, and gets a
            // 404.
            String[] request = String.valueOf(in.readLine()).split(" ");
            // The headers are read up to the blank line, so the whole request is consumed before
            // the reply is sent.
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                // the request's headers: nothing in them changes the reply
            }
            File file = request.length > 1 ? file(request[1]) : null;
            OutputStream out = s.getOutputStream();
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes("UTF-8"));
                return;
            }
            // The whole file is loaded into memory, and its length is cast to int.
            byte[] body = new byte[(int) file.length()];
            try (DataInputStream data = new DataInputStream(new FileInputStream(file))) {
                data.readFully(body);
            }
            // Every file not ending in .m3u8, including .key files, is sent as video/mp2t.
            String type = file.getName().endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : "video/mp2t";
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n").getBytes("UTF-8"));
            out.write(body);
        } catch (IOException ignored) {
            // the player went away
        }
    }

    /**
     * This is synchronized with start and stop so that the context, domain and uid are read as one
     * consistent set.
     */
    private synchronized File file(String path) {
        Matcher matcher = PATH.matcher(path);
        if (mContext == null || !matcher.matches()) {
            return null;
        }
        // A playlist path always maps to the fixed PLAYLIST file in the lesson's directory.
        if (matcher.group(1) != null) {
            return new File(CourseCacheHelper.lessonDir(mContext, mDomain, mUid, Integer.parseInt(matcher.group(1))), CourseCacheHelper.PLAYLIST);
        }
        return new File(CourseCacheHelper.lessonDir(mContext, mDomain, mUid, Integer.parseInt(matcher.group(2))), matcher.group(3));
    }
}
