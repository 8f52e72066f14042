package com.cylalix.stream.purplesdk.sdknums;

/**
 * XTREAM and XSTREAM are separate constants, as are CODELOGIN and LOGIN_WITH_CODE; each is its own
 * value.
 */
public enum PSLoginType {
    DEFAULT,   // Default login type
    XTREAM,    // Login using Xtream
    PUBLIC,    // Public access login
    FULL,      // Full access login
    XSTREAM,   // Login using XStream
    ONESTREAM, // One-stream based login
    M3U,       // M3U playlist login
    UNIVERSAL, // Universal login
    ACTIVATE_DEVICE, // Login by activating a device
    LOGIN_WITH_CODE, // Login using a code
    DNS_LOGIN, // DNS-based login
    QR_CODE, // Login via QR code
    QR_CODE_REGISTER, // Register via QR code
    MAC_KEY, // Mac Address Login
    USER_ID_PIN, // User Id Pin Login
    USER_ID_PIN_REGISTER, // User Id Pin Registration
    CODELOGIN
}
