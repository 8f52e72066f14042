/*
 * Four status constants, declared in order; the trailing semicolon ends them.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSStatus {
    BENSH,
    BENRE,
    BENFL,
    BENLO;

}
