package com.cylalix.stream.models;

/** A media item handed to a player: its name, its address and the player type to use. */
public class PlayerModel {
    /**
     * Public fields with no initial values, so each stays null until a caller sets it.
     */
    public String media_name;
    public String media_url;
    public String what;
}
