/*
 * Restores rules saved in preferences. With none stored, it schedules an immediate paging
 * download. Otherwise it applies them: if that fails, it clears both keys and schedules a
 * download, and if they succeed but their expiry has passed, it also schedules one.
 */
package app.background

import org.threeten.bp.Instant

class RestoreRulesJob(private val owner: RuleSetUpdater) {
    suspend fun run() {
        val sp = owner.preferences.preferences
        val persisted = sp.getString("ruleset", null)?.let {
            // rulesString, then expirySeconds
            RulesWithExpiry(
                it,
                sp.getLong("ruleset_expiry", 0L)
            )
        }

        if (persisted == null) {
            owner.scheduleDownload(RequestType.PAGING, 0L)
        } else {
            try {
                owner.downloadRules(persisted.rulesString, false)
            } catch (e: Throwable) {
                owner.logger.log("Error while processing persisted rules: ${e.message}")
                sp.edit()
                    .remove("ruleset")
                    .remove("ruleset_expiry")
                    .apply()
                owner.scheduleDownload(RequestType.PAGING, 0L)
                return
            }

            // An absent expiry defaults to 0, the epoch start, so rules stored without one always
            // count as expired.
            val expiry = Instant.ofEpochSecond(persisted.expirySeconds, 0)
            if (Instant.now() > expiry) {
                // The persisted rules have expired, so fetch new ones right away
                owner.scheduleDownload(RequestType.PAGING, 0L)
            }
        }
    }
}
