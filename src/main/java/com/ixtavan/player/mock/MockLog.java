package com.ixtavan.player.mock;

/**
 * Log of the replay server, written to standard error so it stays apart from what listeners print.
 */
public class MockLog {

    public static void log(String message) {
        System.err.println("MockServer: " + message);
    }
}
