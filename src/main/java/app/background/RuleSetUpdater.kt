package app.background

import au.com.melmeren.application.model.point.RulesResponse
import au.com.melmeren.point.net.engine.LocationEngine
import au.com.melmeren.point.net.engine.LocationStore
import au.com.melmeren.point.net.engine.MessageLogger
import au.com.melmeren.ruleEngine.model.rule.RuleSet
import app.parcel2.AppStateReader
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.internal.measurement.k3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Obtains rule sets, hands them to the [ruleSetUpdateListener] and schedules the next rule
 * download.
 */
public class RuleSetUpdater(
    @JvmField
    internal val ruleSetUpdateListener: LocationEngine,
    internal val preferences: LocationStore,
    @JvmField
    internal val downloadScheduler: k3_2,
    internal val logger: MessageLogger,
    private val rulesFetcher: (String) -> RulesResponse
) {

    private val dispatchers = CoroutineDispatchers()
    @JvmField
    internal val scope = CoroutineScope(dispatchers.io + SupervisorJob())

    /**
     * Obtains the rule set for [rulesString] through the rules fetcher and passes it to the
     * [ruleSetUpdateListener]. A positive delay of the rule set schedules the next download.
     *
     * @param rulesString The rules to obtain the rule set for.
     * @param shouldSave Whether [rulesString] is stored together with its expiry time.
     */
    public suspend fun downloadRules(rulesString: String, shouldSave: Boolean) {
        val ruleSetResponse = rulesFetcher(rulesString)
        val ruleSet = ruleSetResponse.rulesSet

        // An empty rule list throws before the listener runs, before anything is saved and before
        // a download is scheduled, so the previously stored rules and schedule stay in place.
        if (ruleSet.rules.isEmpty()) {
            throw IllegalArgumentException("Rules response did not contain valid rules")
        }

        // One value sets both the stored expiry and the next download delay. For example, 3600 at
        // epoch second 1000 gives expiry 4600 and a download in an hour.
        val delay = ruleSet.validDateRange.interval.toLong()
        // Suspends until the listener has been called on the default dispatcher, so saving and
        // scheduling only happen after the listener returns without throwing.
        @Suppress("UNCHECKED_CAST")
        withContext(dispatchers.defaultDispatcher, RuleSetUpdateTask(this@RuleSetUpdater, ruleSet, null) as suspend CoroutineScope.() -> Unit)

        if (shouldSave) {
            // A delay of zero or less makes the expiry now or already past.
            val expirationSeconds = Instant.now().plusSeconds(delay).epochSecond

            preferences.preferences.edit()
                .putString("ruleset", rulesString)
                .putLong("ruleset_expiry", expirationSeconds)
                .apply()
        }

        // A delay of zero or less still saves the rules but schedules no further download.
        if (delay > 0) {
            scheduleDownload(RequestType.RDI, delayInSeconds = delay)
        }
    }

    /**
     * Schedules the download of the next rule set as unique work.
     *
     * @param delayInSeconds The time to wait before downloading the next rule set, in seconds
     */
    public fun scheduleDownload(source: RequestType, delayInSeconds: Long) {
        logger.log("Scheduling rule download for $source in $delayInSeconds seconds")

        // nextInt(120) gives 0 to 119, so the backoff is 120 to 239 seconds. This spreads retries
        // out.
        val retryDuration = Random().nextInt(60 * 2) + 60 * 2L

        // Create the work request
        @Suppress("UNCHECKED_CAST")
        val rulesDownloadWork = OneTimeWorkRequest.Builder(downloadScheduler.c as Class<out ListenableWorker>)
            .setConstraints(AppStateReader.constraints())
            .setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, retryDuration, TimeUnit.SECONDS)
            .addTag("rule_download")
            .build()

        // Paging work uses KEEP under its own name, so a pending paging download is not pushed
        // back. Every other source uses REPLACE, so the latest delay wins.
        if (source == RequestType.PAGING) {
            (downloadScheduler.b as WorkManager).enqueueUniqueWork(
                "PAGING_DOWNLOAD_WORK",
                ExistingWorkPolicy.KEEP,
                listOf(rulesDownloadWork)
            )
        } else {
            (downloadScheduler.b as WorkManager).enqueueUniqueWork(
                "RULE_DOWNLOAD_WORK",
                ExistingWorkPolicy.REPLACE,
                listOf(rulesDownloadWork)
            )
        }
    }
}
