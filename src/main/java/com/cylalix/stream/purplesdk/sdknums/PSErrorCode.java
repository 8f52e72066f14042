package com.cylalix.stream.purplesdk.sdknums;

import org.jetbrains.annotations.NotNull;
/**
 * A singleton class that provides predefined error codes used throughout the SDK.
 */
public final class PSErrorCode {

    /**
     * Constants are static, so this instance carries no state and the private constructor only
     * blocks further instances.
     */
    @NotNull
    public static final PSErrorCode INSTANCE = new PSErrorCode();

    private PSErrorCode() {
        super();
    }

    /**
     * The API response was null.
     */
    public static final int ERROR_NULL_RESPONSE_FROM_API = 0;

    /**
     * An error occurred during a request and was returned from the API.
     */
    public static final int ERROR_FROM_API = 1;

    /**
     * The server encountered an internal error.
     */
    public static final int ERROR_INTERNAL_SERVER_ERROR = 2;

    /**
     * Connection already exists.
     */
    public static final int ERROR_CONNECTION_ALREADY_FOUND = 3;

    /**
     * The requested connection has expired.
     */
    public static final int ERROR_CONNECTION_EXPIRED = 4;

    /**
     * The specified connection was not found.
     */
    public static final int ERROR_CONNECTION_NOT_FOUND = 5;

    /**
     * Insufficient data provided for the request.
     */
    public static final int ERROR_INSUFFICIENT_DATA = 6;

    /**
     * User Authentication failed.
     */
    public static final int ERROR_AUTH_FAILED = 7;

    /**
     * Playlist not found.
     */
    public static final int ERROR_PLAYLIST_NOT_FOUND = 8;

    /**
     * Fetching data failed.
     */
    public static final int ERROR_FETCH_FAILED = 9;

    /**
     * Active device found.
     */
    public static final int ERROR_ACTIVATE_DEVICE_FOUND = 10;

    /**
     * DNS records not found.
     */
    public static final int ERROR_DNS_NOT_FOUND = 11;

    /**
     * Registration failed.
     */
    public static final int ERROR_REGISTER_FAILED = 12;

    /**
     * Already registered.
     */
    public static final int ERROR_ALREADY_REGISTER = 13;

    /**
     * Connection is no longer available.
     */
    public static final int ERROR_CONNECTION_NO_LONGER_AVAILABLE = 14;

    /**
     * Unknown error code.
     */
    public static final int ERROR_UNKNOWN = -1;
}
