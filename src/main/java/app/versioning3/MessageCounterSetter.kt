/*
 * Writes a Long to AppVersioningPreferences under a key chosen by kind: 0 is
 * launchCountSinceMessageShown, 1 is messageLastShownTime, and any other value is occurrenceCount.
 */
package app.versioning3

import prefs.AppVersioningPreferences

internal class MessageCounterSetter(
    private val receiver: AppVersioningPreferences,
    private val kind: Int
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        when (kind) {
            0 -> receiver.putLong("launchCountSinceMessageShown", value)
            1 -> receiver.putLong("messageLastShownTime", value)
            else -> receiver.putLong("occurrenceCount", value)
        }
    }
}
