/*
 * Declares four constants with no fields or methods.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSStatus {
    BENSH,
    BENRE,
    BENFL,
    BENLO
}
