package com.cylalix.stream.purplesdk.sdkmodels.tmdb_models;

import com.cylalix.stream.purplesdk.sdkmodels.BaseModel;
import com.google.gson.annotations.SerializedName;

/** One actor of a TMDB title's credits: the name and the picture the cast row shows. */
public class CastItemModel extends BaseModel {
    /**
     * Gson sets these fields from the keys named; a key missing from the answer leaves id at 0 and
     * the strings null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("character")
    private String character;
    @SerializedName("profile_path")
    private String profilePath;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
