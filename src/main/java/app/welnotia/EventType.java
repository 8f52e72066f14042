package app.welnotia;

/**
 * Enum representing the different types of events that can be tracked in the application.
 */
public enum EventType {LOGIN, PURCHASE, PLAYLIST, APP, BEN}
