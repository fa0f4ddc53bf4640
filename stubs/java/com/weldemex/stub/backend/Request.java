/*
 * A request to the stand-in backend (see StubBackend): its parameters from the query, a form or a
 * JSON body, its path variables, and the user its token belongs to.
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    private final StubBackend backend;
    private final HttpExchange exchange;
    private final Map<String, String> vars;
    private final Map<String, String> params = new HashMap<>();
    private JsonObject body = new JsonObject();
    private final Map<String, byte[]> files = new HashMap<>();

    Request(StubBackend backend, HttpExchange exchange, Map<String, String> vars) throws IOException {
        this.backend = backend;
        this.exchange = exchange;
        this.vars = vars;
        decode(exchange.getRequestURI().getRawQuery());
        byte[] raw = read(exchange.getRequestBody());
        String text = new String(raw, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parts(new String(raw, StandardCharsets.ISO_8859_1), "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type != null && type.contains("json") && !text.trim().isEmpty()) {
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) {
                body = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
                    JsonElement value = entry.getValue();
                    if (!value.isJsonNull()) {
                        params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
        } else {
            decode(text);
        }
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    /** A parameter as text, null when absent. */
    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int fallback) {
        String value = params.get(name);
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A parameter the endpoint can't do without; its absence answers retcode 400. */
    public String require(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Reply.Failure(400, "缺少参数 " + name);
        }
        return value;
    }

    /** The JSON body, empty when the request had none. */
    public JsonObject body() {
        return body;
    }

    /** A {name} segment of the route's path. */
    public String var(String name) {
        return vars.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The user whose token (header "token" or "X-Auth-Token") came along, null if none. */
    public Accounts.User userOrNull() {
        String token = header("token");
        return backend.accounts.byToken(token != null ? token : header("X-Auth-Token"));
    }

    /** The signed-in user; without one the request is answered retcode 401. */
    public Accounts.User user() {
        Accounts.User user = userOrNull();
        if (user == null) {
            throw new Reply.Failure(401, "登录已失效，请重新登录");
        }
        return user;
    }

    private void decode(String query) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** A multipart body's parts (read byte for byte as ISO-8859-1): files apart, fields as params. */
    private void parts(String body, String boundary) {
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
                continue;
            }
            String content = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
            if (part.substring(0, headersEnd).contains("filename=")) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** An uploaded file's bytes, null when the request has no such file. */
    public byte[] file(String name) {
        return files.get(name);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
