package com.cartpk.android1.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Stand-in for the shop's server (the app's backend, which can't be had here): a plain HTTP server on
 * this machine with real state, the catalog read from catalog.json beside it. Every call of the app's
 * ApiDetails is {@code POST /api/<methodName>}, form-encoded, one field per argument; the reply is a
 * JSON object with the models' keys and BaseModel's success, message, otherError, eTag and cartCount.
 * It also answers the payment gateway's three calls (tokens and ids computed, nothing is charged),
 * the hosted payment page of web-paid orders, the delivery slots, generated product images under /media/ and file downloads under /downloads/.
 * Start: {@code main [port]} (default 8080), or {@link #start(int)} / {@link #stop()} from code.
 */
public final class ShopServer {
    static final ObjectMapper JSON = new ObjectMapper();
    private static HttpServer server;
    private static Shop shop;

    private ShopServer() {
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("shop server listening on " + url);
    }

    /** Starts the server with a fresh state on the port (0: any free port) and returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        System.setProperty("java.awt.headless", "true");
        JsonNode data;
        try (InputStream in = ShopServer.class.getResourceAsStream("/catalog.json")) {
            data = JSON.readTree(in);
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        String base = "http://localhost:" + server.getAddress().getPort() + "/";
        shop = new Shop(base, data);
        server.createContext("/", ShopServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.startsWith("/media/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(shop.colorOf(path.substring(7, path.length() - 4))));
            } else if (path.equals("/weblogin")) {
                send(ex, 200, "text/plain", shop.newWebLoginCode().getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/payment/\\d+")) {
                String page = shop.paymentPage(path.substring(9));
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8));
            } else if (path.matches("/payment/\\d+/pay")) {
                String next = shop.payOnline(path.substring(9, path.length() - 4));
                if (next != null) {
                    ex.getResponseHeaders().set("Location", next);
                }
                send(ex, next == null ? 404 : 302, "text/plain", new byte[0]);
            } else if (path.startsWith("/checkout/")) {
                send(ex, 200, "text/plain", ("Back to the shop: " + path.substring(10)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/downloads/")) {
                byte[] file = shop.download(path.substring(11));
                send(ex, file == null ? 404 : 200, "text/plain; charset=utf-8", file == null ? new byte[0] : file);
            } else if (path.matches(".*/rest/V1/delivery_date/\\d+/\\d+")) {
                String[] p = path.split("/");
                sendJson(ex, 200, shop.deliverySlots(p[p.length - 2], p[p.length - 1]));
            } else if (path.matches(".*/api/(auth/tokens|ecommerce/orders|acceptance/payment_keys)")) {
                JsonNode req = body.isBlank() ? JSON.createObjectNode() : JSON.readTree(body);
                JsonNode reply = shop.gateway(path.substring(path.lastIndexOf("/api/") + 5), req);
                sendJson(ex, reply.has("detail") ? 401 : 201, reply);
            } else if (path.contains("/api/")) {
                Req req = new Req(form(ex.getRequestURI().getRawQuery()), form(body));
                sendJson(ex, 200, shop.call(path.substring(path.lastIndexOf("/api/") + 5), req));
            } else {
                send(ex, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void sendJson(HttpExchange ex, int code, JsonNode reply) throws IOException {
        send(ex, code, "application/json; charset=utf-8", JSON.writeValueAsBytes(reply));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final Map<Integer, byte[]> PNGS = new HashMap<>();

    /** A small solid picture in the given colour. */
    static synchronized byte[] png(int rgb) {
        return PNGS.computeIfAbsent(rgb, c -> {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 64; y++) {
                for (int x = 0; x < 64; x++) {
                    image.setRGB(x, y, c);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static int rgb(String color) {
        return Color.decode(color).getRGB() & 0xffffff;
    }

    static ObjectNode obj() {
        return JSON.createObjectNode();
    }

    static ArrayNode arr() {
        return JSON.createArrayNode();
    }

    /** The fields of one request, read by name; a missing field reads as "". */
    static final class Req {
        final Map<String, String> fields = new HashMap<>();

        Req(Map<String, String> query, Map<String, String> body) {
            fields.putAll(query);
            fields.putAll(body);
        }

        String s(String... names) {
            for (String name : names) {
                String v = fields.get(name);
                if (v != null && !v.isEmpty() && !v.equals("null")) {
                    return v;
                }
            }
            return "";
        }

        int i(String name, int otherwise) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }

        /** A field that carries JSON (a JSONArray or JSONObject turned into text by the app). */
        JsonNode json(String name) {
            try {
                String v = s(name);
                return v.isEmpty() ? JSON.createObjectNode() : JSON.readTree(v);
            } catch (IOException e) {
                return JSON.createObjectNode();
            }
        }
    }

    /** A refused request: the reply carries success=false with this message. */
    static final class Refusal extends RuntimeException {
        final String otherError;

        Refusal(String message, String otherError) {
            super(message);
            this.otherError = otherError;
        }
    }
}
