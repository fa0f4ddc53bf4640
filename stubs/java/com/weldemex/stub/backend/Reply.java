/*
 * A reply of the stand-in backend (see StubBackend): its HTTP status and JSON text.
 */
package com.weldemex.stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final int status;
    final String body;
    /** A file's bytes and type, sent instead of the JSON body. */
    final byte[] file;
    final String fileType;

    private Reply(int status, String body) {
        this(status, body, null, null);
    }

    private Reply(int status, String body, byte[] file, String fileType) {
        this.status = status;
        this.body = body;
        this.file = file;
        this.fileType = fileType;
    }

    /** A file, such as an uploaded picture. */
    public static Reply file(byte[] bytes, String type) {
        return new Reply(200, "", bytes, type);
    }

    /** The main backend's success: {"retcode": 200, "msg": "success", "data": data}. */
    public static Reply ok(Object data) {
        return raw(map("retcode", 200, "msg", "success", "data", data));
    }

    /** The main backend's failure: {"retcode": code, "msg": message}, which onFail receives. */
    public static Reply fail(int code, String message) {
        return raw(map("retcode", code, "msg", message));
    }

    /** The platforms' failure: {"error": {"code": code, "message": message}} at the HTTP status. */
    public static Reply apiError(int status, int code, String message) {
        return status(status, map("error", map("code", code, "message", message)));
    }

    /** The value as JSON (a String is sent as it is), with status 200. */
    public static Reply raw(Object json) {
        return status(200, json);
    }

    public static Reply status(int status, Object json) {
        return new Reply(status, json instanceof String ? (String) json : GSON.toJson(json));
    }

    /** Thrown by an endpoint or a helper to answer with the reply at once. */
    public static final class Failure extends RuntimeException {
        final Reply reply;

        public Failure(Reply reply) {
            super(reply.body, null, false, false);
            this.reply = reply;
        }

        /** The main backend's failure envelope. */
        public Failure(int code, String message) {
            this(fail(code, message));
        }
    }

    /** A JSON object from names and values in turn; values may be null. */
    public static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }
}
