package app.monitoring

/**
 * Attributes that the checkout's monitoring reports carry with each failure.
 */
enum class AnalyticsKeys(val key: String, val value: String) {
    versionKey("checkout.version", "2"),
}
