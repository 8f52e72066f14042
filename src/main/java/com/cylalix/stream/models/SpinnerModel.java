package com.cylalix.stream.models;

/** A time zone of the settings' list: its id and its offset as shown ("GMT+01:00"). */
public class SpinnerModel {
    /**
     * Public fields, each null until set; gmttime holds the offset text as it is shown.
     */
    public String gmtName;
    public String gmttime;
}
