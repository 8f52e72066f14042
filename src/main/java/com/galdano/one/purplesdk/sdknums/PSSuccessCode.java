/*
 * Holds integer success codes 0 through 5 plus -1 for an unknown outcome. The private constructor
 * leaves INSTANCE as the only object.
 */
package com.galdano.one.purplesdk.sdknums;

import gr.NonNull;

public final class PSSuccessCode {

    public final static int SUCCESS_AUTH = 0;
    public final static int SUCCESS_UNKNOWN = -1;

    public final static int SUCCESS_LOGIN = 1;

    public final static int SUCCESS_NEW_CONNECTION = 2;

    public final static int SUCCESS_FETCH = 3;

    public final static int SUCCESS_REGISTER = 4;

    public final static int SUCCESS_SWITCH_PROFILE = 5;

    private PSSuccessCode() {
    }

    @NonNull
    public static final PSSuccessCode INSTANCE = new PSSuccessCode();
}
