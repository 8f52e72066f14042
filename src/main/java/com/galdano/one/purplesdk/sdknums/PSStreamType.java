/*
 * Gives each stream kind six fixed strings: a short name, a category string, a stream string, an
 * info string, an os name and a tmdb name. An empty string marks a value that a kind lacks, and
 * DEFAULT has all six empty. The getters return the strings unchanged, so for example VOD's info
 * string reads get_vod_info.
 */
package com.galdano.one.purplesdk.sdknums;

import gr.NonNull;

public enum PSStreamType {
    DEFAULT("", "", "", "", "", ""),
    LIVE("live", "get_live_categories", "get_live_streams", "get_live_info", "live", ""),
    VOD("movie", "get_vod_categories", "get_vod_streams", "get_vod_info", "vod", "movie"),
    /**
     * SERIES uses get_series as its stream string, without the _streams ending that LIVE and VOD
     * use, and its tmdb name is tv.
     */
    SERIES("series", "get_series_categories", "get_series", "get_series_info", "series", "tv"),
    CATCHUP("catchup", "", "", "get_simple_data_table", "catchup", ""),
    M3U("m3u", "", "", "", "m3u", ""),
    EPG("epg", "", "", "", "", ""),
    /**
     * Of these last four kinds, only CATCHUP has an info string; M3U and CATCHUP also set an os
     * name.
     */
    _247("247", "", "", "", "", "");


    @NonNull
    private final String nm;
    @NonNull
    private final String category;
    @NonNull
    private final String stream;
    @NonNull
    private final String info;
    @NonNull
    private final String osName ;
    @NonNull
    private final String tmdbName;

    /**
     * getNm returns the first argument, which can differ from the built-in name(). For _247, getNm
     * gives "247" while name() gives "_247".
     */
    PSStreamType(String name, String category, String stream, String info, String os_name, String tmdb_name) {
        this.nm = name;
        this.category = category;
        this.stream = stream;
        this.info = info;
        this.osName = os_name;
        this.tmdbName = tmdb_name;
    }

    @NonNull public final String getCategory() {
        return this.category;
    }

    @NonNull public final String getInfo() {
        return this.info;
    }

    @NonNull public final String getNm() {
        return this.nm;
    }

    @NonNull public final String getOsName() {
        return this.osName;
    }

    @NonNull public final String getStream() {
        return this.stream;
    }

    @NonNull public final String getTmdbName() {
        return this.tmdbName;
    }
}
