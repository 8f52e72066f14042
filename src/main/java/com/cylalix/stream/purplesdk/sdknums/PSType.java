/*
 * Seven type constants, declared in a fixed order with no fields.
 */
package com.cylalix.stream.purplesdk.sdknums;

public enum PSType {
    VABEN,
    HIBEN,
    VIBEN,
    NABEN,
    BABEN,
    INBEN,
    OPBEN
}
