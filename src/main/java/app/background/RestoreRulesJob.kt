package app.background

import au.com.melmeren.point.net.engine.m0_2
import au.com.melmeren.point.net.engine.m1_2
import org.threeten.bp.Instant

class RestoreRulesJob(private val owner: RuleSetUpdater) {
    suspend fun run() {
        val sp = (owner.preferences as m1_2).a
        val persisted = sp.getString("ruleset", null)?.let {
            RulesWithExpiry(
                rulesString = it,
                expirySeconds = sp.getLong("ruleset_expiry", 0L)
            )
        }

        if (persisted == null) {
            owner.scheduleDownload(CheckoutSlotTagKind.PAGING, 0L)
        } else {
            try {
                owner.downloadRules(persisted.rulesString, false)
            } catch (e: Throwable) {
                m0_2.a(owner.logger, "Error while processing persisted rules: ${e.message}")
                // Clearing rules that failed to process keeps the next restore from hitting the
                // same error, and a fresh download is scheduled instead.
                sp.edit()
                    .remove("ruleset")
                    .remove("ruleset_expiry")
                    .apply()
                owner.scheduleDownload(CheckoutSlotTagKind.PAGING, 0L)
                return
            }

            // A missing expiry defaults to 0, the epoch, so such rules count as expired.
            val expiry = Instant.ofEpochSecond(persisted.expirySeconds, 0)
            if (Instant.now() > expiry) {
                // The persisted rules have expired, so fetch new ones right away
                owner.scheduleDownload(CheckoutSlotTagKind.PAGING, 0L)
            }
        }
    }
}
