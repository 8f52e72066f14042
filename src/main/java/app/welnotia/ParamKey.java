package app.welnotia;

/**
 * Keys of the properties sent with an event.
 *
 * [TYPE] extra type passed with the login event.
 *
 * [VERSION_NAME] version name and version code of the app.
 *
 * [NAME] the name of the app.
 *
 * [DEVICE_TYPE] device type.
 *
 * [LANGUAGE] language of the app.
 *
 * [PACKAGE] package of the app.
 *
 * [USER_CONSENT] user consent to send data.
 */
public enum ParamKey {
    /**
     * The order of these constants fixes their ordinals. Keys are sent by name(), so renaming a
     * constant changes the key that is sent.
     */
    FROM, VERSION_NAME, NAME, PLAYER, RESTORE, PURCHASE, ERROR, SELECTED_PACK, PURCHASED_PACK, TYPE, STATUS, LOCATION, DEVICE_TYPE, LANGUAGE, PACKAGE, USER_CONSENT
}
