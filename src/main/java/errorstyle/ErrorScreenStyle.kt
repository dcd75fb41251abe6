package errorstyle

/**
 * How an error screen is laid out.
 */
enum class ErrorScreenStyle {
    Default,
}
