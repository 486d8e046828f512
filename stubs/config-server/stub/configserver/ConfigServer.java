// Stand-in for the app's config server: answers ApiService.getAdsAppDetails (GET appdetails?package=...)
// with the package's record from apps.json beside it, or 404 for a package it does not know.
package stub.configserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Serves JSON app records over HTTP on the loopback address: a request under /appdetails has its
 * package query parameter decoded (the last one wins when repeated) and gets that package's record
 * with 200, or an error body with 404 when the parameter is missing or unknown.
 */
public final class ConfigServer {
    public final HttpServer server;
    public final JsonObject records;

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) with the given records. */
    public ConfigServer(int port, JsonObject records) throws IOException {
        this.records = records;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appdetails", this::answer);
        server.start();
    }

    /** The records shipped in apps.json. */
    public static JsonObject shippedRecords() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                ConfigServer.class.getResourceAsStream("/apps.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String packageName = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package=")) {
                packageName = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        }
        boolean known = packageName != null && records.has(packageName);
        byte[] body = (known ? records.get(packageName).toString() : "{\"error\":\"unknown package\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        ConfigServer server = new ConfigServer(args.length > 0 ? Integer.parseInt(args[0]) : 8808, shippedRecords());
        System.out.println("Config server at " + server.baseUrl());
    }
}
