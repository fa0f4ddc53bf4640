/*
 * Stand-in of the app's backend (the main platform plus the online and the accountant school),
 * which can't be had here: a small HTTP server on this machine that answers the app's requests
 * from the data file and the state the requests build up. Its core (routing, request parameters,
 * replies, tokens, SMS codes, the data loader) is here and in Request, Reply and Accounts; each
 * area's endpoints live in their own handler class, installed when present (see HOWTO.md).
 */
package com.weldemex.stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubBackend {

    /** The areas' handler classes in this package, installed in this order when present. */
    private static final String[] MODULES = {"AccountHandlers", "QuestionHandlers", "StudyHandlers", "VideoHandlers", "VipHandlers"};

    /** One endpoint: returns a Reply, or any other value as the data of a success envelope. */
    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    /** An area's handler class: reads its top-level key of the data file and adds its routes. */
    public interface Module {
        void install(StubBackend backend, JsonObject data);
    }

    private static StubBackend running;

    public final Accounts accounts;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;

    private StubBackend(JsonObject data) {
        accounts = new Accounts(data);
        for (String name : MODULES) {
            Class<?> module;
            try {
                module = Class.forName(StubBackend.class.getPackage().getName() + "." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Module) module.getDeclaredConstructor().newInstance()).install(this, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Starts the backend in this process where the app's setting points (SYConstants.HTTP_URL),
     * once; without a setting it takes a free port and sets it. Returns the port.
     */
    public static synchronized int start() {
        if (running == null) {
            if (System.getProperty("yunketang.backend") == null) {
                System.setProperty("yunketang.backend", "http://127.0.0.1:" + freePort() + "/");
            }
            String base;
            try {
                base = (String) Class.forName("com.weldemex.yunketang.SYConstants").getField("HTTP_URL").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            running = new StubBackend(load());
            running.listen(URI.create(base).getPort());
        }
        return running.server.getAddress().getPort();
    }

    /** Starts the backend if needed and puts its state back to the data file's. Returns the port. */
    public static synchronized int reset() {
        int port = start();
        StubBackend fresh = new StubBackend(load());
        fresh.server = running.server;
        fresh.server.removeContext("/");
        fresh.server.createContext("/", fresh::exchange);
        running = fresh;
        return port;
    }

    /** The last SMS code the backend sent to the mobile, null if none. */
    public static synchronized String smsCode(String mobile) {
        return running == null ? null : running.accounts.lastCode(mobile);
    }

    /** Runs the backend on its own: port from the first argument, else from the setting (18080). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : URI.create(System.getProperty("yunketang.backend", "http://127.0.0.1:18080/")).getPort();
        new StubBackend(load()).listen(port);
        System.out.println("[stub backend] listening on http://127.0.0.1:" + port + "/");
    }

    /**
     * Adds an endpoint. The path is relative to the backend's root ("user/login",
     * "online/api/lessons/{id}"); {name} takes one path segment, read by Request.var(name). A
     * leading method ("DELETE online/api/...") limits it to that method.
     */
    public void route(String path, Endpoint endpoint) {
        String method = null;
        if (path.contains(" ")) {
            method = path.substring(0, path.indexOf(' '));
            path = path.substring(path.indexOf(' ') + 1);
        }
        routes.add(new Route(method, path.split("/"), endpoint));
    }

    /** The data file: the path in the property yunketang.backend.data, else backend-data.json. */
    private static JsonObject load() {
        String path = System.getProperty("yunketang.backend.data");
        try (InputStream in = path != null ? Files.newInputStream(Paths.get(path))
                : StubBackend.class.getResourceAsStream("/backend-data.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("backend data file not readable: " + (path != null ? path : "backend-data.json"), e);
        }
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void listen(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend can't listen on port " + port, e);
        }
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Reply.Failure failure) {
            reply = failure.reply;
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.status(500, Reply.fail(500, "服务器内部错误: " + e).body);
        }
        byte[] bytes = reply.file != null ? reply.file : reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.file != null ? reply.fileType : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String[] segments = path.split("/");
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Map<String, String> vars = route.match(method, segments);
            if (vars != null) {
                Request request = new Request(this, exchange, vars);
                Object result;
                synchronized (this) {
                    result = route.endpoint.handle(request);
                }
                return result instanceof Reply ? (Reply) result : Reply.ok(result);
            }
        }
        return Reply.apiError(404, 404, "no such endpoint: " + method + " /" + path);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Endpoint endpoint;

        Route(String method, String[] segments, Endpoint endpoint) {
            this.method = method;
            this.segments = segments;
            this.endpoint = endpoint;
        }

        Map<String, String> match(String method, String[] path) {
            if ((this.method != null && !this.method.equalsIgnoreCase(method)) || path.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }
}
