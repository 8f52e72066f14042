/*
 * Collects integer error codes as constants. The values 0 through 14 each name one failure case,
 * -1 stands for an unknown error, and no two constants share a value. The private constructor
 * leaves INSTANCE as the only object, and it carries no state.
 */
package com.galdano.one.purplesdk.sdknums;

import gr.NonNull;

public final class PSErrorCode {
    public final static int ERROR_ACTIVATE_DEVICE_FOUND = 10;

    public final static int ERROR_ALREADY_REGISTER = 13;

    public final static int ERROR_AUTH_FAILED = 7;

    public final static int ERROR_CONNECTION_ALREADY_FOUND = 3;

    public final static int ERROR_CONNECTION_EXPIRED = 4;

    public final static int ERROR_CONNECTION_NOT_FOUND = 5;

    public final static int ERROR_CONNECTION_NO_LONGER_AVAILABLE = 14;

    public final static int ERROR_DNS_NOT_FOUND = 11;

    public final static int ERROR_FETCH_FAILED = 9;

    public final static int ERROR_FROM_API = 1;

    public final static int ERROR_INSUFFICIENT_DATA = 6;

    public final static int ERROR_INTERNAL_SERVER_ERROR = 2;

    public final static int ERROR_NULL_RESPONSE_FROM_API = 0;

    public final static int ERROR_PLAYLIST_NOT_FOUND = 8;

    public final static int ERROR_REGISTER_FAILED = 12;

    /**
     * This is the only negative code, so it sits outside the 0–14 range of the others.
     */
    public final static int ERROR_UNKNOWN = -1;
    
    private PSErrorCode() {
    }

    @NonNull
    public static final PSErrorCode INSTANCE = new PSErrorCode();
}
