package app.analytics.adobe

import app.analytics.AnalyticsStore
import java.util.Date

/**
 * The selected slot's time that the store holds in pendingEvent: null when none is selected, and
 * anything but a date counts as a failed lookup.
 */
val AnalyticsStore.slotTime: Result<Date?>
    get() = runCatching { pendingEvent as Date? }
