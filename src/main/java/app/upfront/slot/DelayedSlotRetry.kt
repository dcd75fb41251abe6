/*
 * Waits delayMillis minus EXPIRY_WARNING_WINDOW_MILLIS, which is that window before the deadline,
 * then asks the repository to schedule the expiry warning for the same window.
 */
package app.upfront.slot

import app.shopping6.BrateNixType
import app.shoppinglist.dao.AccessibilityUtils
import java.util.Date

class DelayedSlotRetry(
    private val delayMillis: Long,
    private val repository: MelteZaManager,
    private val slotUpdate: Pair<BrateNixType, Date>,
) {
    suspend fun run() {
        AccessibilityUtils.delay(delayMillis - MelteZaManager.EXPIRY_WARNING_WINDOW_MILLIS)
        repository.scheduleExpiryWarning(slotUpdate, MelteZaManager.EXPIRY_WARNING_WINDOW_MILLIS)
    }
}
