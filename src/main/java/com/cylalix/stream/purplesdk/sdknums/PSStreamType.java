package com.cylalix.stream.purplesdk.sdknums;

import org.jetbrains.annotations.NotNull;
/**
 * Represents various types of video content supported within the SDK.
 *
 * @property DEFAULT Default content type.
 * @property LIVE Live streaming content.
 * @property VOD Video on demand content.
 * @property SERIES Series type content.
 * @property CATCHUP Catch-up type content.
 * @property M3U M3U-format playlist content.
 * @property EPG EPG content.
 * @property _247 24/7 content.
 */
public enum PSStreamType {
    /**
     * DEFAULT has every field empty, so callers building requests from it get empty strings, not
     * null.
     */
    DEFAULT("", "", "", "", "", ""),
    /**
     * Fields in order: nm, category action, stream action, info action, osName, tmdbName; an empty
     * string means the type has no such value.
     */
    LIVE("live",
            "get_live_categories",
            "get_live_streams",
            "get_live_info",
            "live",
            ""),
    VOD("movie",
            "get_vod_categories",
            "get_vod_streams",
            "get_vod_info",
            "vod",
            "movie"),
    SERIES("series",
            "get_series_categories",
            "get_series",
            "get_series_info",
            "series",
            "tv"),
    /**
     * Only the info action is set, so catch-up has no category or stream listing action.
     */
    CATCHUP("catchup",
            "",
            "",
            "get_simple_data_table",
            "catchup",
            ""),
    M3U("m3u",
            "",
            "",
            "",
            "m3u",
            ""),
    EPG("epg",
            "",
            "",
            "",
            "",
            ""),
    /**
     * Constant names cannot start with a digit, hence the underscore; nm is "247".
     */
    _247("247",
            "",
            "",
            "",
            "",
            "");
    @NotNull
    private final String nm;
    @NotNull
    private final String category;
    @NotNull
    private final String stream;
    @NotNull
    private final String info;
    @NotNull
    private final String osName;
    @NotNull
    private final String tmdbName;
    /**
     * Every argument is a literal in this enum, so no field is ever null.
     */
    PSStreamType(String nm,String category,String stream,String info,String osName,String tmdbName){
        this.nm = nm;
        this.category = category;
        this.stream = stream;
        this.info = info;
        this.osName = osName;
        this.tmdbName = tmdbName;
    }

    @NotNull
    public final String getCategory() {
        return category;
    }

    @NotNull
    public final String getInfo() {
        return info;
    }

    @NotNull
    public final String getNm() {
        return nm;
    }

    @NotNull
    public final String getOsName() {
        return osName;
    }

    @NotNull
    public final String getStream() {
        return stream;
    }

    @NotNull
    public final String getTmdbName() {
        return tmdbName;
    }
}
