package app.trolley7

/**
 * The kind of trolley error the screen shows.
 */
enum class ErrorType {
    NETWORK,
    GENERIC,
}
