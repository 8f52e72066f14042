package com.cylalix.stream.purplesdk.sdknums;

import org.jetbrains.annotations.NotNull;
/**
 * Success codes share numbers with PSErrorCode values (0..5), so a listener must know which
 * channel an int came from.
 */
public final class PSSuccessCode {

    @NotNull
    public static final PSSuccessCode INSTANCE = new PSSuccessCode();

    private PSSuccessCode(){
        super();
    }

    /**
     * Success code for authentication actions.
     */
    public static final int SUCCESS_AUTH = 0;

    /**
     * Success code for login actions.
     */
    public static final int SUCCESS_LOGIN = 1;

    /**
     * Success code for registering a new connection.
     */
    public static final int SUCCESS_NEW_CONNECTION = 2;

    /**
     * Success code for successfully fetching data.
     */
    public static final int SUCCESS_FETCH = 3;

    /**
     * Success code for registration actions.
     */
    public static final int SUCCESS_REGISTER = 4;

    /**
     * Success code for switching between user profiles.
     */
    public static final int SUCCESS_SWITCH_PROFILE = 5;

    /**
     * Unknown or unspecified success code.
     */
    public static final int SUCCESS_UNKNOWN = -1;
}
