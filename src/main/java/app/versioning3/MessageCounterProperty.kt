package app.versioning3

import prefs.AppVersioningPreferences
import prefs.SharedPreferencesStore

/**
 * Getter of the launchCountSinceMessageShown (0), messageLastShownTime (1) or
 * localOccurrenceCount (other) property; the last one is stored under "occurrenceCount".
 */
internal class MessageCounterProperty(
    private val kind: Int,
    private val receiver: AppVersioningPreferences
) {
    /**
     * Any kind other than 0 or 1 reads occurrenceCount, so an unexpected kind does not fail.
     */
    fun get(): Any? {
        return when (kind) {
            0 -> SharedPreferencesStore.getLong(receiver, "launchCountSinceMessageShown")
            1 -> SharedPreferencesStore.getLong(receiver, "messageLastShownTime")
            else -> SharedPreferencesStore.getLong(receiver, "occurrenceCount")
        }
    }
}
