/*
 * Suspends for delayMillis using AccessibilityUtils.delay, then passes the stored slot type and
 * date to the repository's onSlotExpired.
 */
package app.upfront.slot

import app.shopping6.BrateNixType
import app.shoppinglist.dao.AccessibilityUtils
import java.util.Date

class DelayedSlotRelease(
    private val delayMillis: Long,
    private val repository: MelteZaManager,
    private val slotUpdate: Pair<BrateNixType, Date>,
) {
    suspend fun run() {
        AccessibilityUtils.delay(delayMillis)
        repository.onSlotExpired(slotUpdate)
    }
}
