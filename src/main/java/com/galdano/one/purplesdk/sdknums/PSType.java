/*
 * Declares seven constants with no fields or methods.
 */
package com.galdano.one.purplesdk.sdknums;

public enum PSType {
    VABEN,
    HIBEN,
    VIBEN,
    NABEN,
    BABEN,
    INBEN,
    OPBEN
}
