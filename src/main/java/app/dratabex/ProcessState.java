package app.dratabex;

/**
 * Application Process State
 */
public enum ProcessState {
    /**
     * Application Process State is Foreground
     */
    FOREGROUND,
    /**
     * Application Process State is Background
     */
    BACKGROUND,
    /**
     * Application Process State is unknown
     */
    UNKNOWN
}
