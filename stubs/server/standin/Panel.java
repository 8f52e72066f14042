/*
 * Stand-in for an IPTV panel and for TMDB, as routes of StandInServer; not part of the app.
 * Xtream Codes: player_api.php (login and actions), xmltv.php, get.php (M3U) and the stream files
 * /live, /movie, /series, /timeshift and /streaming/timeshift.php. OneStream: GET /onestream answers
 * the panel's base url, /play/b2c/v1/ is its token API. The app maker's DNS-code endpoint: /dns/<code>.
 * TMDB: /3/movie/<id>, /3/tv/<id> and the images /t/p/<size>/<file>.png. Every answer is computed
 * from the request and the data files stubs/data/panel/*.json (accounts, catalogue, guide) and
 * stubs/data/media (the short clip each stream file answers); URLs in answers point back here.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.StandInServer.Answer;
import standin.StandInServer.Request;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

final class Panel {
    /** XMLTV times, and the start and end of a get_simple_data_table entry (the app reads both so). */
    private static final DateTimeFormatter XMLTV = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
    /** The start in a timeshift URL (PurpleSDK.getCatchupUrl's minuteFormat). */
    private static final DateTimeFormatter SHIFT = DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** OneStream's "added" and "last_modified" (the app reads them with DateExtKt.isoFormat). */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'+00:00'");
    private static final Map<String, String> MEDIA = Map.of("ts", "video/mp2t", "mp4", "video/mp4", "mkv", "video/x-matroska");
    private static final List<String> DNS_KEYS =
            List.of("auth_dns", "catchup_dns", "epg_dns", "live_dns", "main_dns", "movie_dns", "series_dns");
    /** Path segment of each kind's stream files. */
    private static final Map<String, String> PATH = Map.of("live", "live", "vod", "movie", "series", "series");

    private final StandInServer server;
    /** username -> (stream path -> when it was last asked for): active_cons counts the last minute. */
    private final Map<String, Map<String, Long>> watching = new ConcurrentHashMap<>();

    Panel(StandInServer server) {
        this.server = server;
        server.route("/player_api.php", r -> new Call(r).playerApi())
                .route("/xmltv.php", r -> new Call(r).credentials().guide(false))
                .route("/get.php", r -> new Call(r).credentials().playlist(param(r, "type"), param(r, "output"), null))
                .route("/playlist/", r -> new Call(r).namedPlaylist())
                .route("/epg/", r -> new Call(r).namedGuide())
                .route("/live/", r -> new Call(r).stream("live"))
                .route("/movie/", r -> new Call(r).stream("vod"))
                .route("/series/", r -> new Call(r).stream("series"))
                .route("/timeshift/", r -> new Call(r).timeshift())
                .route("/streaming/timeshift.php", r -> new Call(r).timeshift())
                .route("/onestream", r -> r.rest.isEmpty() ? Answer.text("text/plain", server.origin()) : StandInServer.NOT_FOUND)
                // The same panel under other addresses: the OneStream url, and the DNS list's backup.
                .route("/onestream/", r -> server.answer(r.method, "/" + r.rest, r.query, r.form))
                .route("/backup/", r -> server.answer(r.method, "/" + r.rest, r.query, r.form))
                .route("/play/b2c/v1/", r -> new Call(r).oneStream())
                .route("/dns/", r -> new Call(r).dns())
                .route("/3/", r -> new Call(r).tmdb())
                .route("/t/p/", Panel::image)
                .route("/img/", Panel::image);
    }

    /** A form field of the request, else its query parameter. */
    private static String param(Request r, String name) {
        String value = r.form.get(name);
        return value != null ? value : r.query.get(name);
    }

    private JsonObject load(String name) throws IOException {
        String text = server.data("panel/" + name);
        if (text == null) throw new FileNotFoundException("stubs/data/panel/" + name);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    private static Answer json(int code, JsonElement json) {
        return new Answer(code, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject object(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            String k = (String) pairs[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.add(k, v == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonArray array(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(v instanceof JsonElement ? (JsonElement) v : object("v", v).get("v"));
        return a;
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** One catalogue item: its kind (live, vod, series), id, place, data row and category. */
    private static final class Item {
        final String kind;
        final int id;
        final int index;
        final JsonArray row;
        final String name;
        final String categoryId;
        final String categoryName;
        final boolean adult;

        Item(String kind, int id, int index, JsonArray row, JsonArray category) {
            this.kind = kind;
            this.id = id;
            this.index = index;
            this.row = row;
            this.name = row.get(0).getAsString();
            this.categoryId = category.get(0).getAsString();
            this.categoryName = category.get(1).getAsString();
            this.adult = category.size() > 2 && category.get(2).getAsBoolean();
        }

        int year() {
            return row.get(2).getAsInt();
        }
    }

    /** A programme of the guide. */
    private static final class Show {
        final Item channel;
        final ZonedDateTime start;
        final ZonedDateTime stop;
        final String title;
        final long id;

        Show(Item channel, ZonedDateTime start, ZonedDateTime stop, String title, long id) {
            this.channel = channel;
            this.start = start;
            this.stop = stop;
            this.title = title;
            this.id = id;
        }

        String desc() {
            return title + " on " + channel.name + ".";
        }
    }

    /** One request: the data files as read for it, the panel's clock and the account it names. */
    private final class Call {
        final Request r;
        final JsonObject accounts = load("accounts.json");
        final JsonObject catalog = load("catalog.json");
        final ZoneId zone = ZoneId.of(accounts.getAsJsonObject("server").get("timezone").getAsString());
        final ZonedDateTime now = ZonedDateTime.now(zone);
        final ZonedDateTime today = now.toLocalDate().atStartOfDay(zone);
        final String origin = server.origin();
        JsonObject account;
        String user;
        String pass;

        Call(Request r) throws IOException {
            this.r = r;
        }

        // --- accounts ---

        /** The account with this username, and this password unless it is null; null when none. */
        JsonObject find(String username, String password) {
            for (JsonElement e : accounts.getAsJsonArray("accounts")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("username").getAsString().equals(username)
                        && (password == null || a.get("password").getAsString().equals(password))) return a;
            }
            return null;
        }

        /** Takes the account of the username and password given; account stays null for none. */
        Call use(String username, String password) {
            account = username == null || password == null ? null : find(username, password);
            if (account != null) {
                user = account.get("username").getAsString();
                pass = account.get("password").getAsString();
            }
            return this;
        }

        /** The request's username and password, form fields first, then the query. */
        Call credentials() {
            return use(param(r, "username"), param(r, "password"));
        }

        long expiry() {
            return today.plusDays(account.get("exp_days").getAsInt()).toEpochSecond();
        }

        /** A known account that has not expired. */
        boolean active() {
            return account != null && expiry() > now.toEpochSecond();
        }

        void watch(String path) {
            watching.computeIfAbsent(user, k -> new ConcurrentHashMap<>()).put(path, System.currentTimeMillis());
        }

        /**
         * Counts the distinct stream paths this user asked for in the last 60 seconds, not open
         * connections as a real Xtream panel does. A stream fetched once stays counted for a
         * minute even after playback stops.
         */
        int activeConnections() {
            Map<String, Long> streams = watching.getOrDefault(user, Map.of());
            streams.values().removeIf(t -> t < System.currentTimeMillis() - 60_000);
            return streams.size();
        }

        // --- catalogue ---

        List<Item> items(String kind) {
            JsonObject section = catalog.getAsJsonObject(kind);
            List<Item> list = new ArrayList<>();
            JsonArray rows = section.getAsJsonArray("items");
            for (int i = 0; i < rows.size(); i++) {
                JsonArray row = rows.get(i).getAsJsonArray();
                for (JsonElement c : section.getAsJsonArray("categories")) {
                    if (c.getAsJsonArray().get(0).getAsString().equals(row.get(1).getAsString())) {
                        list.add(new Item(kind, section.get("first_id").getAsInt() + i, i, row, c.getAsJsonArray()));
                    }
                }
            }
            return list;
        }

        Item item(String kind, String id) {
            for (Item it : items(kind)) if (String.valueOf(it.id).equals(id)) return it;
            return null;
        }

        int tmdbId(Item it) {
            return catalog.get("tmdb_base").getAsInt() + it.id;
        }

        String person(int n) {
            JsonArray people = catalog.getAsJsonArray("people");
            return people.get(Math.floorMod(n, people.size())).getAsString();
        }

        String cast(Item it) {
            return String.join(", ", person(it.id), person(it.id + 3), person(it.id + 6));
        }

        String director(Item it) {
            return person(it.id * 5 + 1);
        }

        String text(String template, Item it) {
            String shelf = it.categoryName.toLowerCase(Locale.ROOT);
            return String.format(Locale.ROOT, catalog.get(template).getAsString(), it.name, it.year(), shelf);
        }

        String released(Item it) {
            return LocalDate.of(it.year(), 1 + it.id % 12, 1 + it.id % 28).toString();
        }

        String rating(Item it) {
            return it.row.get(3).getAsString();
        }

        double rating5(Item it) {
            return Math.round(it.row.get(3).getAsDouble() * 5) / 10.0;
        }

        int runtime(Item it) {
            return catalog.getAsJsonObject(it.kind).get("runtime").getAsInt();
        }

        String container(Item it) {
            return it.row.get(4).getAsString();
        }

        /** When the item was added: a day before the one before it, counting back from today. */
        String added(Item it, boolean oneStream) {
            ZonedDateTime when = today.minusDays(it.index);
            return oneStream ? ISO.format(when.withZoneSameInstant(ZoneOffset.UTC)) : String.valueOf(when.toEpochSecond());
        }

        String icon(String name) {
            return origin + "/img/" + name + ".png";
        }

        String streamUrl(String kind, long id, String ext) {
            return origin + "/" + PATH.get(kind) + "/" + user + "/" + pass + "/" + id + "." + ext;
        }

        JsonArray categories(String kind) {
            JsonArray list = new JsonArray();
            for (JsonElement c : catalog.getAsJsonObject(kind).getAsJsonArray("categories")) {
                JsonArray row = c.getAsJsonArray();
                list.add(object("category_id", row.get(0).getAsString(), "category_name", row.get(1).getAsString(), "parent_id", 0));
            }
            return list;
        }

        /** The kind's rows, of one category when categoryId is given. */
        JsonArray rows(String kind, String categoryId, boolean oneStream) {
            JsonArray list = new JsonArray();
            for (Item it : items(kind)) {
                if (categoryId != null && !categoryId.isEmpty() && !categoryId.equals(it.categoryId)) continue;
                JsonObject row = kind.equals("live") ? liveRow(it, oneStream)
                        : kind.equals("vod") ? vodRow(it, oneStream) : seriesRow(it, oneStream);
                // OneStream gives the category ids as a list only.
                if (!oneStream) row.addProperty("category_id", it.categoryId);
                row.add("category_ids", array(Integer.parseInt(it.categoryId)));
                list.add(row);
            }
            return list;
        }

        JsonObject liveRow(Item it, boolean oneStream) {
            int archive = it.row.get(3).getAsInt();
            JsonObject row = object("num", it.index + 1, "name", it.name, "stream_type", "live", "stream_id", it.id,
                    "stream_icon", icon("live-" + it.id), "epg_channel_id", it.row.get(2).getAsString(),
                    "added", added(it, oneStream), "is_adult", it.adult ? "1" : "0", "custom_sid", "",
                    "tv_archive", archive > 0 ? 1 : 0, "direct_source", "", "tv_archive_duration", archive);
            if (oneStream) {
                row.add("os_link", object("m3u8", streamUrl("live", it.id, "m3u8"), "ts", streamUrl("live", it.id, "ts")));
            }
            return row;
        }

        JsonObject vodRow(Item it, boolean oneStream) {
            return object("num", it.index + 1, "name", it.name, "stream_type", "movie", "stream_id", it.id,
                    "stream_icon", icon("poster-" + it.id), "rating", rating(it), "rating_5based", rating5(it),
                    "year", String.valueOf(it.year()), "added", added(it, oneStream), "is_adult", it.adult ? "1" : "0",
                    "container_extension", container(it), "custom_sid", "", "direct_source", "",
                    "tmdb_id", String.valueOf(tmdbId(it)));
        }

        JsonObject seriesRow(Item it, boolean oneStream) {
            return object("num", it.index + 1, "name", it.name, "stream_type", "series", "series_id", it.id,
                    "cover", icon("cover-" + it.id), "plot", text("plot", it), "cast", cast(it), "director", director(it),
                    "genre", it.categoryName, "releaseDate", released(it), "last_modified", added(it, oneStream),
                    "rating", rating(it), "rating_5based", rating5(it), "backdrop_path", array(icon("backdrop-" + it.id)),
                    "youtube_trailer", trailer(it), "episode_run_time", String.valueOf(runtime(it)),
                    "tmdb_id", String.valueOf(tmdbId(it)), "year", String.valueOf(it.year()));
        }

        /**
         * Not a real YouTube video id. It only has the length of one: "SI" plus nine digits, so
         * tmdbId 1234 gives "SI000001234". Opening it on YouTube finds no video.
         */
        String trailer(Item it) {
            return String.format(Locale.ROOT, "SI%09d", tmdbId(it));
        }

        String duration(Item it) {
            return String.format(Locale.ROOT, "%02d:%02d:00", runtime(it) / 60, runtime(it) % 60);
        }

        /** get_vod_info, and OneStream's content/vod/<id> (with its links). */
        JsonObject vodInfo(Item it, boolean oneStream) {
            JsonObject info = object("tmdb_id", String.valueOf(tmdbId(it)), "name", it.name, "o_name", it.name,
                    "movie_image", icon("poster-" + it.id), "cover_big", icon("poster-" + it.id),
                    "backdrop_path", array(icon("backdrop-" + it.id)), "youtube_trailer", trailer(it),
                    "director", director(it), "actors", cast(it), "cast", cast(it), "description", text("plot", it),
                    "plot", text("plot", it), "genre", it.categoryName, "releasedate", released(it),
                    "release_date", released(it), "duration_secs", runtime(it) * 60, "duration", duration(it),
                    "rating", rating(it));
            JsonObject answer = object("info", info, "movie_data", object("stream_id", it.id, "name", it.name,
                    "added", added(it, false), "category_id", it.categoryId, "container_extension", container(it),
                    "custom_sid", "", "direct_source", ""));
            if (oneStream) {
                answer.add("vod", object("links", object(container(it), streamUrl("vod", it.id, container(it)))));
            }
            return answer;
        }

        /** get_series_info, and OneStream's content/series/<id>: seasons, info, episodes by season. */
        JsonObject seriesInfo(Item it, boolean oneStream) {
            JsonArray seasons = new JsonArray();
            JsonObject episodes = new JsonObject();
            int count = catalog.getAsJsonObject("series").get("episodes_per_season").getAsInt();
            JsonArray numbers = it.row.get(5).getAsJsonArray();
            for (int i = 0; i < numbers.size(); i++) {
                int season = numbers.get(i).getAsInt();
                LocalDate aired = LocalDate.parse(released(it)).plusYears(i);
                seasons.add(object("air_date", aired.toString(), "episode_count", count, "id", it.id * 100 + season,
                        "name", "Season " + season, "overview", "Season " + season + " of " + it.name + ".",
                        "season_number", season, "cover", icon("cover-" + it.id), "cover_big", icon("cover-" + it.id)));
                JsonArray list = new JsonArray();
                for (int e = 1; e <= count; e++) {
                    long id = it.id * 10000L + season * 100 + e;
                    JsonObject episode = object("id", String.valueOf(id), "episode_num", e,
                            "title", String.format(Locale.ROOT, "%s - S%02dE%02d - Episode %d", it.name, season, e, e),
                            "container_extension", container(it),
                            "info", object("movie_image", icon("episode-" + id),
                                    "plot", "Episode " + e + " of season " + season + " of " + it.name + ".",
                                    "releasedate", aired.plusWeeks(e - 1).toString(), "rating", rating(it),
                                    "duration_secs", runtime(it) * 60, "duration", duration(it), "bitrate", 0),
                            "custom_sid", "", "added", added(it, false), "season", season, "direct_source", "");
                    if (oneStream) episode.add("links", object(container(it), streamUrl("series", id, container(it))));
                    list.add(episode);
                }
                episodes.add(String.valueOf(season), list);
            }
            JsonObject info = object("name", it.name, "cover", icon("cover-" + it.id), "plot", text("plot", it),
                    "cast", cast(it), "director", director(it), "genre", it.categoryName, "releaseDate", released(it),
                    "last_modified", added(it, oneStream), "rating", rating(it), "rating_5based", rating5(it),
                    "backdrop_path", array(icon("backdrop-" + it.id)), "youtube_trailer", trailer(it),
                    "episode_run_time", String.valueOf(runtime(it)), "category_id", it.categoryId,
                    "tmdb_id", String.valueOf(tmdbId(it)));
            return object("seasons", seasons, "info", info, "episodes", episodes);
        }

        /** The series episode of this id (series id, season and number, as seriesInfo makes them). */
        Item episodeSeries(String id) {
            long n;
            try {
                n = Long.parseLong(id);
            } catch (NumberFormatException e) {
                return null;
            }
            Item it = item("series", String.valueOf(n / 10000));
            int episode = (int) (n % 100);
            int count = catalog.getAsJsonObject("series").get("episodes_per_season").getAsInt();
            if (it == null || episode < 1 || episode > count) return null;
            for (JsonElement season : it.row.get(5).getAsJsonArray()) if (season.getAsInt() == n / 100 % 100) return it;
            return null;
        }

        // --- guide ---

        /** The channel's programmes of the days from..to (midnight to midnight in the panel's zone). */
        List<Show> shows(Item channel, LocalDate from, LocalDate to) throws IOException {
            JsonObject guide = load("guide.json").getAsJsonObject(channel.categoryId);
            int minutes = guide.get("minutes").getAsInt();
            JsonArray titles = guide.getAsJsonArray("titles");
            List<Show> list = new ArrayList<>();
            for (LocalDate day = from; !day.isAfter(to); day = day.plusDays(1)) {
                ZonedDateTime start = day.atStartOfDay(zone);
                ZonedDateTime end = day.plusDays(1).atStartOfDay(zone);
                for (int k = 0; start.isBefore(end); k++) {
                    ZonedDateTime stop = start.plusMinutes(minutes).isAfter(end) ? end : start.plusMinutes(minutes);
                    long turn = Math.floorMod(k + day.toEpochDay() + channel.index, (long) titles.size());
                    String title = titles.get((int) turn).getAsString();
                    list.add(new Show(channel, start, stop, title, (day.toEpochDay() * 100 + k) * 1000 + channel.id));
                    start = stop;
                }
            }
            return list;
        }

        /** XMLTV of today's guide for every live channel; 401 without an active account. */
        Answer guide(boolean gzip) throws IOException {
            if (!active()) return new Answer(401, "text/plain", new byte[0]);
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
                    .append("<tv generator-info-name=\"stand-in panel\">\n");
            for (Item channel : items("live")) {
                xml.append("<channel id=\"").append(xml(channel.row.get(2).getAsString())).append("\"><display-name>")
                        .append(xml(channel.name)).append("</display-name><icon src=\"").append(icon("live-" + channel.id))
                        .append("\"/></channel>\n");
            }
            for (Item channel : items("live")) {
                for (Show show : shows(channel, today.toLocalDate(), today.toLocalDate())) {
                    xml.append("<programme start=\"").append(XMLTV.format(show.start)).append("\" stop=\"").append(XMLTV.format(show.stop))
                            .append("\" channel=\"").append(xml(channel.row.get(2).getAsString())).append("\"><title lang=\"en\">")
                            .append(xml(show.title)).append("</title><desc lang=\"en\">").append(xml(show.desc()))
                            .append("</desc></programme>\n");
                }
            }
            byte[] body = xml.append("</tv>\n").toString().getBytes(StandardCharsets.UTF_8);
            if (!gzip) return new Answer(200, "application/xml", body);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(body);
            }
            return new Answer(200, "application/gzip", out.toByteArray());
        }

        /**
         * get_simple_data_table: the channel's guide from the first day of its archive to the end of
         * today, titles and descriptions in Base64; has_archive marks the ended programmes inside it.
         */
        JsonObject listings(Item channel) throws IOException {
            int days = channel.row.get(3).getAsInt();
            JsonArray list = new JsonArray();
            Base64.Encoder b64 = Base64.getEncoder();
            for (Show show : shows(channel, today.toLocalDate().minusDays(days), today.toLocalDate())) {
                boolean archived = days > 0 && !show.stop.isAfter(now) && !show.start.isBefore(now.minusDays(days));
                list.add(object("id", String.valueOf(show.id), "epg_id", String.valueOf(channel.id), "title",
                        b64.encodeToString(show.title.getBytes(StandardCharsets.UTF_8)), "lang", "en",
                        "start", XMLTV.format(show.start), "end", XMLTV.format(show.stop),
                        "description", b64.encodeToString(show.desc().getBytes(StandardCharsets.UTF_8)),
                        "channel_id", channel.row.get(2).getAsString(),
                        "start_timestamp", String.valueOf(show.start.toEpochSecond()),
                        "stop_timestamp", String.valueOf(show.stop.toEpochSecond()),
                        "now_playing", !show.start.isAfter(now) && show.stop.isAfter(now) ? 1 : 0, "has_archive", archived ? 1 : 0));
            }
            return object("epg_listings", list);
        }

        // --- Xtream ---

        Answer playerApi() throws IOException {
            credentials();
            // An Xtream panel refuses an unknown account or a wrong password with auth 0.
            if (account == null) return json(200, object("user_info", object("auth", 0)));
            String action = param(r, "action");
            if (action == null || action.isEmpty()) return json(200, login());
            if (!active()) return json(200, new JsonArray());
            String categoryId = param(r, "category_id");
            switch (action) {
                case "get_live_categories": return json(200, categories("live"));
                case "get_vod_categories": return json(200, categories("vod"));
                case "get_series_categories": return json(200, categories("series"));
                case "get_live_streams": return json(200, rows("live", categoryId, false));
                case "get_vod_streams": return json(200, rows("vod", categoryId, false));
                case "get_series": return json(200, rows("series", categoryId, false));
                case "get_vod_info": {
                    Item it = item("vod", param(r, "vod_id"));
                    return json(200, it == null ? object("info", new JsonArray()) : vodInfo(it, false));
                }
                case "get_series_info": {
                    Item it = item("series", param(r, "series_id"));
                    return json(200, it == null ? object("info", new JsonArray()) : seriesInfo(it, false));
                }
                case "get_simple_data_table": {
                    Item it = item("live", param(r, "stream_id"));
                    return json(200, it == null ? object("epg_listings", new JsonArray()) : listings(it));
                }
                default: return json(200, new JsonArray());
            }
        }

        /** The login answer: user_info of the account and server_info of this panel. */
        JsonObject login() {
            URI address = URI.create(origin);
            JsonObject server = accounts.getAsJsonObject("server");
            JsonObject userInfo = object("username", user, "password", pass, "message", server.get("message").getAsString(),
                    "auth", 1, "status", active() ? "Active" : "Expired", "exp_date", String.valueOf(expiry()),
                    "is_trial", account.get("is_trial").getAsString(), "active_cons", String.valueOf(activeConnections()),
                    "created_at", String.valueOf(today.minusDays(account.get("created_days").getAsInt()).toEpochSecond()),
                    "max_connections", account.get("max_connections").getAsString(), "allowed_output_formats", array("m3u8", "ts"));
            JsonObject serverInfo = object("url", address.getHost(), "port", String.valueOf(address.getPort()),
                    "https_port", server.get("https_port").getAsString(), "server_protocol", server.get("server_protocol").getAsString(),
                    "rtmp_port", server.get("rtmp_port").getAsString(), "timezone", zone.getId(),
                    "timestamp_now", now.toEpochSecond(), "time_now", CLOCK.format(now), "process", true);
            return object("user_info", userInfo, "server_info", serverInfo);
        }

        // --- M3U ---

        /** The account's playlist: live channels, movies and each series episode (type m3u: names only). */
        Answer playlist(String type, String output, String guideUrl) {
            if (!active()) return new Answer(401, "text/plain", new byte[0]);
            boolean plus = !"m3u".equals(type);
            String liveExt = "m3u8".equals(output) || "hls".equals(output) ? "m3u8" : "ts";
            if (guideUrl == null) guideUrl = origin + "/xmltv.php?username=" + user + "&password=" + pass;
            StringBuilder m3u = new StringBuilder(plus ? "#EXTM3U url-tvg=\"" + guideUrl + "\"\n" : "#EXTM3U\n");
            for (Item it : items("live")) {
                entry(m3u, plus, it.row.get(2).getAsString(), it.name, icon("live-" + it.id), it, streamUrl("live", it.id, liveExt));
            }
            for (Item it : items("vod")) {
                entry(m3u, plus, "", it.name, icon("poster-" + it.id), it, streamUrl("vod", it.id, container(it)));
            }
            for (Item it : items("series")) {
                JsonObject episodes = seriesInfo(it, false).getAsJsonObject("episodes");
                for (String season : episodes.keySet()) {
                    for (JsonElement e : episodes.getAsJsonArray(season)) {
                        int number = e.getAsJsonObject().get("episode_num").getAsInt();
                        String name = String.format(Locale.ROOT, "%s S%02d E%02d", it.name, Integer.parseInt(season), number);
                        long id = e.getAsJsonObject().get("id").getAsLong();
                        entry(m3u, plus, "", name, icon("cover-" + it.id), it, streamUrl("series", id, container(it)));
                    }
                }
            }
            return Answer.text("audio/x-mpegurl", m3u.toString());
        }

        void entry(StringBuilder m3u, boolean plus, String tvgId, String name, String logo, Item it, String url) {
            m3u.append("#EXTINF:-1");
            if (plus) {
                m3u.append(" tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                        .append(logo).append("\" group-title=\"").append(it.categoryName).append('"');
            }
            m3u.append(',').append(name).append('\n').append(url).append('\n');
        }

        /** /playlist/<name>.m3u: the M3U of the account that accounts.json's playlists names. */
        Answer namedPlaylist() {
            String name = r.rest.replaceFirst("\\.m3u8?$", "");
            JsonElement owner = accounts.getAsJsonObject("playlists").get(name);
            if (owner == null || name.equals(r.rest)) return StandInServer.NOT_FOUND;
            JsonObject a = find(owner.getAsString(), null);
            use(a.get("username").getAsString(), a.get("password").getAsString());
            return playlist("m3u_plus", null, origin + "/epg/" + name + ".xml");
        }

        /** /epg/<name>.xml or .xml.gz: the guide of a named playlist's account. */
        Answer namedGuide() throws IOException {
            String name = r.rest.replaceFirst("\\.xml(\\.gz)?$", "");
            JsonElement owner = accounts.getAsJsonObject("playlists").get(name);
            if (owner == null || name.equals(r.rest)) return StandInServer.NOT_FOUND;
            JsonObject a = find(owner.getAsString(), null);
            use(a.get("username").getAsString(), a.get("password").getAsString());
            return guide(r.rest.endsWith(".gz"));
        }

        // --- stream files ---

        Answer media(String ext) throws IOException {
            byte[] clip = server.bytes("media/clip." + ext);
            return clip == null ? StandInServer.NOT_FOUND : new Answer(200, MEDIA.get(ext), clip);
        }

        /** /live|movie|series/<user>/<pass>/<id>.<ext>: the clip, for an active account and a known item. */
        Answer stream(String kind) throws IOException {
            String[] part = r.rest.split("/");
            if (part.length != 3) return StandInServer.NOT_FOUND;
            if (!use(part[0], part[1]).active()) return new Answer(401, "text/plain", new byte[0]);
            int dot = part[2].lastIndexOf('.');
            if (dot < 0) return StandInServer.NOT_FOUND;
            String id = part[2].substring(0, dot);
            String ext = part[2].substring(dot + 1);
            Item it = kind.equals("series") ? episodeSeries(id) : item(kind, id);
            if (it == null) return StandInServer.NOT_FOUND;
            // Unlike a real Xtream panel, no request is ever refused because activeConnections has
            // reached the account's max_connections. Recording the path is all that happens here.
            watch(r.path);
            // A real live HLS playlist rolls its segments forward and has no EXT-X-ENDLIST. This
            // one lists a single one-second segment and ends, so a player treats the channel as a
            // finished clip.
            if (kind.equals("live") && ext.equals("m3u8")) {
                return Answer.text("application/vnd.apple.mpegurl",
                        "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n#EXT-X-MEDIA-SEQUENCE:0\n"
                                + "#EXTINF:1.0,\n" + id + ".ts\n#EXT-X-ENDLIST\n");
            }
            // Every known item of a kind answers the same bytes, media/clip.<ext>, whatever its
            // id. A wrong extension gives 404: anything but "ts" for live, anything but the
            // catalogue's container for movies and episodes.
            return ext.equals(kind.equals("live") ? "ts" : container(it)) ? media(ext) : StandInServer.NOT_FOUND;
        }

        /**
         * /timeshift/<user>/<pass>/<minutes>/<start>/<id>.ts or /streaming/timeshift.php?username=&
         * password=&stream=&start=&duration=: the clip, for a channel with an archive.
         */
        Answer timeshift() throws IOException {
            String[] part = r.rest.split("/");
            // username, password, minutes, start, channel
            String[] args = !r.path.startsWith("/timeshift/")
                    ? new String[]{param(r, "username"), param(r, "password"), param(r, "duration"), param(r, "start"), param(r, "stream")}
                    : part.length == 5 && part[4].endsWith(".ts")
                    ? new String[]{part[0], part[1], part[2], part[3], part[4].substring(0, part[4].length() - 3)} : null;
            if (args == null || Arrays.asList(args).contains(null)) return StandInServer.NOT_FOUND;
            if (!use(args[0], args[1]).active()) return new Answer(401, "text/plain", new byte[0]);
            Item channel = item("live", args[4]);
            try {
                // The start and the minutes are only checked: the start must parse as
                // yyyy-MM-dd:HH-mm and the minutes must be positive. They never select a
                // recording, so any archived time returns the same ts clip, not the programme that
                // aired then.
                LocalDateTime.parse(args[3], SHIFT);
                if (channel == null || channel.row.get(3).getAsInt() == 0 || Integer.parseInt(args[2]) <= 0) {
                    return StandInServer.NOT_FOUND;
                }
            } catch (DateTimeParseException | NumberFormatException e) {
                return StandInServer.NOT_FOUND;
            }
            watch(r.path);
            return media("ts");
        }

        // --- OneStream ---

        /** auth (a device's username and password), then categories, content and xml-epg by its token. */
        Answer oneStream() throws IOException {
            String[] part = r.rest.split("/");
            if (part[0].equals("auth")) {
                credentials();
                if (!active() || !account.has("device")) {
                    return json(401, object("errors", object("message", "Unknown device or app key")));
                }
                byte[] token = (user + ":" + now.toEpochSecond()).getBytes(StandardCharsets.UTF_8);
                return json(200, object("auth_token", Base64.getUrlEncoder().withoutPadding().encodeToString(token)));
            }
            String token = r.query.get("token");
            String device = null;
            try {
                if (token != null) {
                    device = new String(Base64.getUrlDecoder().decode(token), StandardCharsets.UTF_8).replaceFirst(":\\d+$", "");
                }
            } catch (IllegalArgumentException ignored) {
                // not a token of this panel
            }
            JsonObject a = device == null ? null : find(device, null);
            if (a == null || !a.has("device") || !use(device, a.get("password").getAsString()).active()) {
                return json(401, object("errors", object("message", "Invalid token")));
            }
            String kind = part.length > 1 && List.of("live", "vod", "series", "catchup").contains(part[1]) ? part[1] : null;
            if (part[0].equals("xml-epg") && part.length == 1) return guide(false);
            if (part[0].equals("categories") && part.length == 2 && kind != null && !kind.equals("catchup")) {
                // As get_*_categories: ResponseParser.parse, which reads both, is given no login type.
                return json(200, categories(kind));
            }
            if (part[0].equals("content") && part.length == 2 && kind != null && !kind.equals("catchup")) {
                return json(200, object("content", rows(kind, r.query.get("category_id"), true)));
            }
            if (part[0].equals("content") && part.length == 3 && kind != null) {
                Item it = item(kind.equals("catchup") ? "live" : kind, part[2]);
                if (it == null || kind.equals("live")) return StandInServer.NOT_FOUND;
                return json(200, kind.equals("vod") ? vodInfo(it, true) : kind.equals("series") ? seriesInfo(it, true) : listings(it));
            }
            return StandInServer.NOT_FOUND;
        }

        // --- DNS code ---

        /** /dns/<code>: the code's DNS list and the config expiry it carries; 404 for an unknown code. */
        Answer dns() {
            for (JsonElement e : accounts.getAsJsonArray("codes")) {
                JsonObject code = e.getAsJsonObject();
                if (!code.get("code").getAsString().equals(r.rest)) continue;
                JsonArray list = new JsonArray();
                for (JsonElement d : code.getAsJsonArray("dns")) {
                    JsonObject entry = d.getAsJsonObject();
                    // The app joins "/player_api.php" to the url: no slash at its end.
                    String url = entry.get("url").getAsString().replaceFirst("/$", "");
                    JsonObject dns = object("dns_id", entry.get("dns_id").getAsString(),
                            "dns_title", entry.get("dns_title").getAsString(), "url", url);
                    for (String key : DNS_KEYS) dns.addProperty(key, url);
                    list.add(dns);
                }
                long expiry = today.plusDays(code.get("expiry_days").getAsInt()).toEpochSecond();
                return json(200, object("expiry_date", String.valueOf(expiry), "dnsArray", list));
            }
            return json(404, object("status", false, "message", "Invalid code"));
        }

        // --- TMDB ---

        /** /3/movie/<id> and /3/tv/<id>?api_key=&append_to_response=videos,images,credits */
        Answer tmdb() {
            String key = r.query.get("api_key");
            // Unlike TMDB itself, any non-empty api_key is accepted. Only a missing or empty key
            // gets the 401 with status_code 7.
            if (key == null || key.isEmpty()) {
                return json(401, object("status_code", 7,
                        "status_message", "Invalid API key: You must be granted a valid key.", "success", false));
            }
            String[] part = r.rest.split("/");
            String kind = part.length != 2 ? null : part[0].equals("movie") ? "vod" : part[0].equals("tv") ? "series" : null;
            Item it = null;
            if (kind != null) for (Item candidate : items(kind)) if (String.valueOf(tmdbId(candidate)).equals(part[1])) it = candidate;
            if (it == null) {
                return json(404, object("status_code", 34,
                        "status_message", "The resource you requested could not be found.", "success", false));
            }
            int id = tmdbId(it);
            boolean movie = kind.equals("vod");
            JsonObject o = object("id", id, movie ? "title" : "name", it.name, movie ? "original_title" : "original_name", it.name,
                    movie ? "release_date" : "first_air_date", released(it), "overview", text("tmdb_overview", it),
                    "genres", array(object("id", Integer.parseInt(it.categoryId), "name", it.categoryName)),
                    "vote_average", it.row.get(3).getAsDouble(), "poster_path", "/poster-" + id + ".png",
                    "backdrop_path", "/backdrop-" + id + ".png");
            if (movie) o.addProperty("runtime", runtime(it));
            else o.add("episode_run_time", array(runtime(it)));
            if (!movie) o.addProperty("number_of_seasons", it.row.get(5).getAsJsonArray().size());
            // Only credits, images and videos are answered. Other names TMDB accepts here, such as
            // keywords, are silently ignored. With no append_to_response the list holds just
            // "null", so nothing is appended.
            List<String> append = Arrays.asList(String.valueOf(r.query.get("append_to_response")).split(","));
            if (append.contains("credits")) {
                JsonArray cast = new JsonArray();
                JsonArray characters = catalog.getAsJsonArray("characters");
                for (int k = 0; k < 3; k++) {
                    int who = Math.floorMod(it.id + 3 * k, catalog.getAsJsonArray("people").size());
                    String character = characters.get((it.id + k) % characters.size()).getAsString();
                    cast.add(object("id", who + 1, "name", person(who), "character", character,
                            "profile_path", "/person-" + (who + 1) + ".png", "order", k, "known_for_department", "Acting"));
                }
                o.add("credits", object("cast", cast, "crew", array(object("name", director(it), "job", "Director",
                        "department", "Directing", "profile_path", null))));
            }
            if (append.contains("images")) {
                o.add("images", object(
                        "backdrops", array(picture("/backdrop-" + id + ".png", null), picture("/backdrop-" + id + "-en.png", "en")),
                        "logos", array(picture("/logo-" + id + "-en.png", "en")),
                        "posters", array(picture("/poster-" + id + ".png", "en"))));
            }
            if (append.contains("videos")) {
                o.add("videos", object("results", array(object("iso_639_1", "en", "iso_3166_1", "US", "name", it.name + " Trailer",
                        "key", trailer(it), "site", "YouTube", "type", "Trailer", "official", true, "id", "video-" + id))));
            }
            return json(200, o);
        }

        JsonObject picture(String path, String language) {
            int[] size = size(path);
            return object("aspect_ratio", Math.round(1000.0 * size[0] / size[1]) / 1000.0, "file_path", path,
                    "height", size[1], "iso_639_1", language, "vote_average", 5.0, "vote_count", 1, "width", size[0]);
        }
    }

    /** Width and height of the image of this name: posters, covers and people upright, the rest wide. */
    private static int[] size(String name) {
        String file = name.substring(name.lastIndexOf('/') + 1);
        return file.startsWith("poster") || file.startsWith("cover") || file.startsWith("person") ? new int[]{20, 30} : new int[]{32, 18};
    }

    /** /t/p/<size>/<name>.png and /img/<name>.png: a PNG of one colour, made from the name. */
    private static Answer image(Request r) throws IOException {
        if (!r.rest.endsWith(".png")) return StandInServer.NOT_FOUND;
        // The size segment of /t/p/<size>/ is ignored. TMDB serves the real picture scaled to
        // w500, original and so on, but here every size of a name gives the same one-colour PNG.
        // For example, /t/p/w500/poster-7.png is 20×30, and backdrop names are 32×18.
        int hash = r.rest.substring(r.rest.lastIndexOf('/') + 1).hashCode();
        int[] size = size(r.rest);
        // Each channel of 64..191: readable text on top, and names apart by colour.
        byte[] rgb = {(byte) (64 + (hash & 0x7F)), (byte) (64 + (hash >> 8 & 0x7F)), (byte) (64 + (hash >> 16 & 0x7F))};
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflate = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size[1]; y++) {
                deflate.write(0);
                for (int x = 0; x < size[0]; x++) deflate.write(rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size[0]);
        h.writeInt(size[1]);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new Answer(200, "image/png", png.toByteArray());
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
