/*
 * Stand-in for the app maker's config server and, through Panel, for the IPTV panel and TMDB: a
 * small HTTP/1.1 server on this machine's loopback address. It reads each request's path,
 * query and form body and answers from the data files under stubs/data; a request it has no data
 * for gets 404. Every request's path is recorded in `requests`. Not part of the app: tests and the
 * start command run it on a free port.
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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
    private ServerSocket server;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "stand-in server");
        thread.setDaemon(true);
        return thread;
    });
    /** Each request's path (doubled slashes made single) and "?query" when it had one, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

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
        // The config's web_privacy_policy page.
        route("/privacy", r -> Answer.text("text/html; charset=utf-8", data("config/privacy.html")));
        new Panel(this);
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

    /** The data file's bytes as they stand; null when there is none. */
    public byte[] bytes(String name) throws IOException {
        Path file = data.resolve(name).normalize();
        return file.startsWith(data) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    /** Starts on the port given (0: a free one) of this machine's loopback address; returns baseUrl(). */
    public String start(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        workers.execute(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    try {
                        workers.execute(() -> handle(socket));
                    } catch (java.util.concurrent.RejectedExecutionException closing) {
                        socket.close();   // accepted as close() ran: the client sees the end at once
                    }
                } catch (IOException closed) {
                    // close() ends the loop
                }
            }
        });
        return baseUrl();
    }

    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() {
        return "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/";
    }

    /** baseUrl() without its last slash, for URLs that the app extends with "/<path>". */
    public String origin() {
        String base = baseUrl();
        return base.substring(0, base.length() - 1);
    }

    @Override
    public void close() {
        try {
            if (server != null) server.close();
        } catch (IOException ignored) {
            // already closed
        }
        workers.shutdownNow();
    }

    /**
     * One request on its own connection (answered with Connection: close). A plain socket rather
     * than the JDK's HTTP server, which refuses a path that starts with "//": the app sends one
     * whenever a typed url ends in a slash (it joins url + "/player_api.php"), and panels take it.
     */
    private void handle(Socket socket) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                if (colon > 0) headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
            // When a request carries both headers, Content-Length wins here, whereas HTTP/1.1 has
            // Transfer-Encoding override Content-Length; chunk extensions and trailers are read
            // and dropped.
            byte[] body = headers.containsKey("content-length") ? in.readNBytes(Integer.parseInt(headers.get("content-length")))
                    : "chunked".equalsIgnoreCase(headers.get("transfer-encoding")) ? chunks(in) : new byte[0];
            Answer answer;
            try {
                URI target = URI.create("http://stand-in" + line[1]);
                // "//" stands for "/", as on a panel's web server.
                String path = target.getPath().replaceAll("/{2,}", "/");
                String query = target.getRawQuery();
                requests.add(query == null ? path : path + "?" + query);
                answer = answer(line[0], path, pairs(query), fields(headers.get("content-type"), body));
            } catch (RuntimeException | IOException e) {
                answer = new Answer(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            }
            OutputStream out = socket.getOutputStream();
            // The reason phrase is only ever "OK" or "Error" (a 404 goes out as "404 Error"), not
            // the standard phrase for the code, so a client must go by the status code alone.
            String head = "HTTP/1.1 " + answer.code + (answer.code < 300 ? " OK" : " Error") + "\r\nContent-Type: " + answer.type
                    + "\r\nContent-Length: " + answer.body.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(line[0])) out.write(answer.body);
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away, or sent no request
        }
    }

    /** A line of the request head, without its CR LF; "" at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    /** A body sent in chunks (Transfer-Encoding: chunked). */
    private static byte[] chunks(InputStream in) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); size > 0;
                size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
            body.write(in.readNBytes(size));
            readLine(in);
        }
        while (!readLine(in).isEmpty()) {
            // trailers
        }
        return body.toByteArray();
    }

    /** The answer of the route with the longest prefix of path (404 when none). */
    Answer answer(String method, String path, Map<String, String> query, Map<String, String> form) throws IOException {
        String prefix = null;
        for (String p : routes.keySet()) {
            if (path.startsWith(p) && (prefix == null || p.length() > prefix.length())) prefix = p;
        }
        if (prefix == null) return NOT_FOUND;
        return routes.get(prefix).answer(new Request(method, path, path.substring(prefix.length()), query, form));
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
    public static void main(String[] args) throws IOException, InterruptedException {
        StandInServer server = new StandInServer(Paths.get(args.length > 1 ? args[1] : "stubs/data"));
        System.out.println(server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        // The server's threads are daemons: this one keeps the program running.
        Thread.currentThread().join();
    }
}
