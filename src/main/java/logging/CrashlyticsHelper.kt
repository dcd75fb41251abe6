package logging

/**
 * Crash reporting; CrashlyticsReporter is the implementation.
 */
interface CrashlyticsHelper {
    fun setCustomKey(key: String, value: String)
}
