// Stand-in for the app's backend (the real server cannot be had here): the HTTP server core on 127.0.0.1.
package com.brinora.stub;

import com.brinora.utils.UrlGenerator;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (the real server can't be had here): a small HTTP server on 127.0.0.1 that the
 * tests and the start command run. Each area registers a handler per request id; the path of a request id is the
 * one the app's own UrlGenerator gives it, and the form fields are the ones WebServiceUrlParameters names. State
 * lives in memory, seeded from the JSON files in stubs/server-data (one per area); other paths serve the seed's
 * files (stubs/server-data/files) and the photos members added. Every member starts unpaid;
 * only a test's own call to markPaid changes that.
 */
public final class Backend {
    /** Answers one request: the form fields in, the object to send back as JSON (or a String sent as is). */
    public interface Handler {
        Object handle(Map<String, String> params);
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<String, JsonObject> data = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer server;

    /** Starts on a free port of 127.0.0.1 and points the app at it (the setting UrlGenerator reads). */
    public static Backend start() throws IOException {
        Backend backend = new Backend();
        // login
        LoginApi.register(backend);

        // dashboard
        DashApi.register(backend);

        // menu and profile
        MenuApi.register(backend);

        // settings
        SettingsApi.register(backend);

        // chat, phone, rate, payment, services, branches, trust badge
        OthersApi.register(backend);

        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backend.server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            path = path.startsWith("/") ? path.substring(1) : path;
            Handler handler = backend.routes.get(path);
            byte[] body;
            int status = 200;
            String type = "application/json; charset=utf-8";
            if (backend.pages.containsKey(path)) {
                body = backend.pages.get(path).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (handler == null) {
                body = backend.file(path);
                type = URLConnection.guessContentTypeFromName(path);
                if (body == null) {
                    status = 404;
                    body = ("no handler for " + path).getBytes(StandardCharsets.UTF_8);
                }
            } else {
                Map<String, String> params = parseForm(readAll(exchange.getRequestBody()));
                params.putAll(parseForm(exchange.getRequestURI().getRawQuery()));
                Object reply = handler.handle(params);
                body = (reply instanceof String ? (String) reply : backend.gson.toJson(reply)).getBytes(StandardCharsets.UTF_8);
            }
            if (type != null) exchange.getResponseHeaders().add("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        backend.server.start();
        System.setProperty(UrlGenerator.BASE_URL_SETTING, backend.baseUrl());
        return backend;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Routes a request id to its handler, at the path the app's UrlGenerator gives that id. */
    public void register(int reqId, Handler handler) {
        String path = URI.create("http://h/").resolve(UrlGenerator.getRetrofitRequestUrlForPost(reqId)).getPath();
        routes.put(path.substring(1), handler);
    }

    /** Serves a plain web page with this title and text at path (relative to the base URL): the pages the seed data names. */
    public void page(String path, String title, String text) {
        pages.put(path, "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    /** The seed data of one area: stubs/server-data/NAME.json, loaded once and kept (and changed) in memory. */
    public JsonObject data(String name) {
        return data.computeIfAbsent(name, n -> {
            InputStream in = Backend.class.getResourceAsStream("/" + n + ".json");
            if (in == null) throw new IllegalStateException("no seed data " + n + ".json");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        });
    }

    /** A file served at its path: one a handler stored (an added photo), else a seed file (stubs/server-data/files). */
    byte[] file(String path) throws IOException {
        if (files.containsKey(path)) return files.get(path);
        if (!path.startsWith("files/")) return null;
        try (InputStream in = Backend.class.getResourceAsStream("/" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    void putFile(String path, byte[] bytes) {
        files.put(path, bytes);
    }

    /** Only a test's own call marks a member paid. */
    public void markPaid(String matriId) {
        data("paid").addProperty(matriId, true);
    }

    public boolean isPaid(String matriId) {
        return data("paid").has(matriId);
    }

    /** A form field by its name, or by its position where the app sends it unnamed (PARAM1, PARAM2, ...). */
    public static String param(Map<String, String> params, String name, int position) {
        String value = params.get(name);
        return value != null ? value : params.getOrDefault("PARAM" + position, "");
    }

    /** The status part of a reply, to which a handler adds its fields. */
    public static Map<String, Object> status(String code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("RESPONSECODE", code);
        reply.put("ERRORDESC", message);
        return reply;
    }

    /** The same status as a JSON object, for handlers that build their replies from the seed data. */
    public static JsonObject reply(String code, String desc) {
        JsonObject out = new JsonObject();
        out.addProperty("RESPONSECODE", code);
        out.addProperty("ERRORDESC", desc);
        return out;
    }

    private static String readAll(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> params = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
