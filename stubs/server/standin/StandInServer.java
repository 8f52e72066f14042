/*
 * Stand-in for the app maker's config server (and, as later routes are added, the IPTV panel): a
 * small HTTP server on this machine (JDK com.sun.net.httpserver). It reads each request's path,
 * query and form body and answers from the data files under stubs/data; a request it has no data
 * for gets 404. Not part of the app: tests and the start command run it on a free port.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInServer implements AutoCloseable {
    /** One request as read: method, path, the path after the route's prefix, query and form fields. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String rest;
        public final Map<String, String> query;
        public final Map<String, String> form;

        Request(String method, String path, String rest, Map<String, String> query, Map<String, String> form) {
            this.method = method;
            this.path = path;
            this.rest = rest;
            this.query = query;
            this.form = form;
        }
    }

    /** What a route answers: status, content type and body. */
    public static final class Answer {
        final int code;
        final String type;
        final byte[] body;

        public Answer(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        public static Answer text(String type, String text) {
            return text == null ? NOT_FOUND : new Answer(200, type, text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public interface Route {
        Answer answer(Request request) throws IOException;
    }

    public static final Answer NOT_FOUND = new Answer(404, "text/plain", "no such data".getBytes(StandardCharsets.UTF_8));

    private final Path data;
    /** Path prefix -> route; the longest matching prefix answers. */
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private HttpServer server;

    public StandInServer(Path data) {
        this.data = data.toAbsolutePath().normalize();
        // The app's config (GET <GaldanoConfig.lp()><GaldanoConfig.main()>): data/config/<name>.json.
        route("/config/", r -> Answer.text("application/json", data("config/" + r.rest + ".json")));
        // The config's main_config_url: data/main_config/<name>.json, Base64 four times over.
        route("/main_config/", r -> {
            String json = data("main_config/" + r.rest + ".json");
            if (json == null) return NOT_FOUND;
            for (int round = 0; round < 4; round++) {
                json = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
            }
            return Answer.text("text/plain", json);
        });
    }

    /** Adds (or replaces) the route for a path prefix. */
    public StandInServer route(String prefix, Route route) {
        routes.put(prefix, route);
        return this;
    }

    /** The data file's text, with "{base}" replaced by this server's address; null when there is none. */
    public String data(String name) throws IOException {
        Path file = data.resolve(name).normalize();
        if (!file.startsWith(data) || !Files.isRegularFile(file)) return null;
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("{base}", baseUrl());
    }

    /** Starts on the port given (0: a free one) of this machine's loopback address; returns baseUrl(). */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return baseUrl();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String path = exchange.getRequestURI().getPath();
            String prefix = null;
            for (String p : routes.keySet()) {
                if (path.startsWith(p) && (prefix == null || p.length() > prefix.length())) prefix = p;
            }
            if (prefix == null) {
                answer = NOT_FOUND;
            } else {
                byte[] body = exchange.getRequestBody().readAllBytes();
                Map<String, String> form = fields(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                answer = routes.get(prefix).answer(new Request(exchange.getRequestMethod(), path,
                        path.substring(prefix.length()), pairs(exchange.getRequestURI().getRawQuery()), form));
            }
        } catch (RuntimeException | IOException e) {
            answer = new Answer(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", answer.type);
        exchange.sendResponseHeaders(answer.code, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    /** name=value&... (URL-encoded) */
    private static Map<String, String> pairs(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** The fields of a form body: URL-encoded or multipart/form-data. */
    private static Map<String, String> fields(String type, byte[] body) {
        if (type == null) return new LinkedHashMap<>();
        if (type.startsWith("application/x-www-form-urlencoded")) return pairs(new String(body, StandardCharsets.UTF_8));
        Map<String, String> map = new LinkedHashMap<>();
        Matcher boundary = BOUNDARY.matcher(type);
        if (!type.startsWith("multipart/form-data") || !boundary.find()) return map;
        // ISO-8859-1 keeps one char per byte, so the values can be turned back into UTF-8.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = PART_NAME.matcher(end < 0 ? "" : part.substring(0, end));
            if (!name.find()) continue;
            String value = part.substring(end + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            map.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the stand-in until stopped: [port] [data dir]; prints its address. */
    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Paths.get(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
