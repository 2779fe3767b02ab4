// Stand-in for the app's backend (the mobile gateway and the services behind it), which can't be
// had: a small HTTP server on 127.0.0.1 on a free port, started by the tests and by the start
// command. It answers from the request and its in-memory state (BackendState); the master files
// that the splash downloads are the small data files in stubs/backend/data (on the test class
// path under backend/). The app reaches it through the gateway setting of
// GatewayHostInterceptor (system property "alviren.gateway.url").
package com.alviren.booking.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn implements AutoCloseable {

    /** The system property that points the app's gateway host at this server. */
    public static final String GATEWAY_PROPERTY = "alviren.gateway.url";

    private final HttpServer server;
    private final BackendState state;
    private final List<Route> routes = new ArrayList<>();

    private BackendStandIn(HttpServer server, BackendState state) {
        this.server = server;
        this.state = state;
        GatewayRoutes.register(this);
        CmsRoutes.register(this);
        MemberRoutes.register(this);
        LoyaltyPages.register(this);
        LoyaltyRoutes.register(this);
        NotificationRoutes.register(this);
        OfferRoutes.register(this);
        FlightRoutes.register(this);
        FareRoutes.register(this);
        MulticityRoutes.register(this);
        BookingRoutes.register(this);
        ManageRoutes.register(this);
        PaymentRoutes.register(this);
        EpsRoutes.register(this);
        VoucherRoutes.register(this);
        CheckinRoutes.register(this);
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts a server on 127.0.0.1 on a free port, with fresh state. */
    public static BackendStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendStandIn standIn = new BackendStandIn(server, new BackendState());
        server.start();
        return standIn;
    }

    /** Starts the server and sets the gateway setting of this JVM to it. */
    public static BackendStandIn startAsGateway() throws IOException {
        BackendStandIn standIn = start();
        System.setProperty(GATEWAY_PROPERTY, standIn.baseUrl());
        return standIn;
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public BackendState state() {
        return state;
    }

    void route(String method, String pathPattern, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathPattern), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            Request request = Request.of(exchange, baseUrl());
            state.recordRequest(request.method + " " + request.path);
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(request.path);
                if (route.method.equals(request.method) && matcher.matches()) {
                    request.matcher = matcher;
                    send(exchange, route.handler.handle(request));
                    return;
                }
            }
            send(exchange, Reply.error(404, "NOT_FOUND", "No resource " + request.method + " " + request.path));
        } catch (Exception e) {
            send(exchange, Reply.error(500, "INTERNAL_ERROR", String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        for (java.util.Map.Entry<String, String> header : reply.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
        if (baseUrl().equals(System.getProperty(GATEWAY_PROPERTY))) {
            System.clearProperty(GATEWAY_PROPERTY);
        }
    }

    /** Runs the server until the process ends; prints its base URL. */
    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = startAsGateway();
        System.out.println("backend stand-in at " + standIn.baseUrl());
        new CountDownLatch(1).await();
    }

    interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** One request: method, path, query, headers and body text. */
    static final class Request {
        String method;
        String path;
        String query;
        String body;
        String baseUrl;
        HttpExchange exchange;
        Matcher matcher;

        static Request of(HttpExchange exchange, String baseUrl) throws IOException {
            Request request = new Request();
            URI uri = exchange.getRequestURI();
            request.method = exchange.getRequestMethod();
            request.path = uri.getRawPath();
            request.query = uri.getRawQuery();
            request.baseUrl = baseUrl;
            request.exchange = exchange;
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                request.body = bytes.toString("UTF-8");
            }
            return request;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String group(int i) {
            return java.net.URLDecoder.decode(matcher.group(i), StandardCharsets.UTF_8);
        }

        String queryParameter(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                if (key.equals(name)) {
                    return eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    /** One answer: status, content type and body. */
    static final class Reply {
        final int status;
        final String contentType;
        final String body;
        final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

        Reply(int status, String contentType, String body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        /** Adds a response header (e.g. the session's securityToken). */
        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        static Reply json(String json) {
            return new Reply(200, "application/json; charset=UTF-8", json);
        }

        static Reply json(int status, String json) {
            return new Reply(status, "application/json; charset=UTF-8", json);
        }

        /**
         * The backend's error body: the fields that AlviRenError.ErrorDetails reads, with one
         * errorDet entry carrying the same key.
         */
        static Reply error(int status, String cmsKey, String message) {
            String m = Json.quote(message);
            String k = Json.quote(cmsKey);
            return json(status, "{\"message\":" + m + ",\"cmsKey\":" + k + ",\"errStatus\":" + k
                    + ",\"errMessage\":" + m + ",\"errorDet\":[{\"cmskey\":" + k + ",\"internalMessage\":" + k + "}]}");
        }
    }
}
