/*
 * Decides when a device has left geofences or lost beacons it was tracked as being inside, then
 * records and announces those exits. Candidate fences and beacons sit in checkOutFences and
 * checkOutBeacons. verifyCheckOut gates a location fix on accuracy state and the throttle range.
 * checkOutFences then tests each candidate fence against a circle around the fix, and drops a
 * candidate only after two consecutive misses plus a distance check. onFenceExited and
 * onBeaconLost turn a pending entry event into an exit notification, store it through
 * EventsPersistence and then call registered listeners; checkFenceExited and checkBeaconLost feed
 * them the last passive location, and scheduleRules prunes candidates whose rules are no longer
 * active.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import app.ui.support.AppHelper as AppInfoProvider
import au.com.melmeren.application.model.filter.impl.FenceFilter
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.model.geo.Circle
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.point.data.RainbowNotificationsDb
import au.com.melmeren.point.model.DeviceInfo
import au.com.melmeren.point.model.NotificationType
import au.com.melmeren.point.model.PendingEvent
import au.com.melmeren.point.model.RealLocationDetails
import au.com.melmeren.point.model.TriggerEvent
import au.com.melmeren.point.model.TriggerEventNotification
import au.com.melmeren.ruleEngine.model.action.ApplicationNotificationAction
import au.com.melmeren.ruleEngine.model.rule.Rule
import scopes.ContextScopeFactoryKt as CoroutineJobs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import location.LocationFix as DeviceLocation
import app.parcel2.AppStateReader
import mapping.getBeaconInfo
import mapping.getFenceInfo
import persistence.EventsPersistence
import geo.spatial.GeometryRelations as SpatialOperations
import geo.spatial.PlanarRelations as DefaultSpatialOperations
import au.com.melmeren.point.net.engine.EngineUtils as DebugLogger
import au.com.melmeren.point.net.engine.GeofenceRuleEngine as ZoneInfoRepository
import au.com.melmeren.point.net.engine.GeoTriggeringManager as LocationStateManager
import au.com.melmeren.point.net.engine.PendingTriggerSet as RuleMatch
import au.com.melmeren.point.net.engine.Priority as LocationAccuracy
import au.com.melmeren.point.net.engine.ServiceController as ServiceManagerWorker
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import org.threeten.bp.Instant

/**
 * One shared instance is obtained through getInstance, and the coroutines it launches run in the
 * job supplied as coroutineContext.
 */
class CheckoutEngine(context: Context?) : CoroutineScope {

    @JvmField
    val context = context
    /**
     * Fence candidates scanned by checkOutFences. It is a CopyOnWriteArrayList, so the loop there
     * walks a snapshot while entries are removed both inside it and by scheduleRules.
     */
    @JvmField
    val checkOutFences: CopyOnWriteArrayList<RuleMatch> = CopyOnWriteArrayList()
    /**
     * Beacon candidates; in this class they are only restored, counted in logs and pruned by
     * scheduleRules.
     */
    @JvmField
    val checkOutBeacons: CopyOnWriteArrayList<RuleMatch> = CopyOnWriteArrayList()
    /**
     * Counts consecutive non-intersecting checks per FenceFilter. An entry is reset to 0 on an
     * intersecting fix or an early-exit hold and removed on checkout, and it is only touched while
     * checkoutThreshold is held.
     */
    internal val fenceAttemptCounts = LinkedHashMap<Any, Int>()
    /**
     * Serializes checkOutFences passes, so two fixes cannot update fenceAttemptCounts or check out
     * the same fence at the same time.
     */
    private val checkoutThreshold = Mutex()
    override val coroutineContext: CoroutineContext = CoroutineJobs.newJob()

    private lateinit var projectId: String
    private lateinit var serviceManagerWorker: ServiceManagerWorker
    private lateinit var eventsPersistence: EventsPersistence
    private var rules: List<Rule>? = emptyList()
    private var defaultRules: List<Rule>? = rules
    @JvmField
    var attemptCount = 0
    @JvmField
    var lastCheckoutMillis = 0L

    /**
     * Built once at construction from the remote checkoutDistanceAccuracy, so later config changes
     * do not reach it. verifyCheckOut returns no exits when the fix accuracy, truncated to Long,
     * is not contained in it.
     */
    @JvmField
    val throttle = LongRange.singleton(ControlEngine.getInstance(context).getRemoteConfig().checkoutDistanceAccuracy.toLong())

    init {
        // With a null context the lateinit fields stay unset and no records are restored; the
        // methods below check context before using it.
        if (context != null) {
            // The API key from the shared client wins, and the stored "ApiKey" value is only read
            // when that key is null. onFenceExited and onBeaconLost later parse the result as a
            // UUID.
            this.projectId = LocationStore.provider.getSharedClient(context).apiKey ?: AppStateReader.getValue(context, "ApiKey")
            this.eventsPersistence = EventsPersistence(context)
            this.serviceManagerWorker = ServiceManagerWorker.getInstance(context)
            val dispatcher = Dispatchers.IO
            val persistence = eventsPersistence
            // launch returns at once, so restoring the saved checkout records runs in the
            // background on IO and may finish after the constructor returns.
            launch(dispatcher) {
                persistence.restoreCheckoutRecords(context, this@CheckoutEngine, dispatcher)
            }
        }
        // Because the restore above is asynchronous, these counts can show the lists before the
        // saved records are loaded.
        DebugLogger.log("COE initCheckoutRecords(): checkOutFences=${checkOutFences.size} checkOutBeacons=${checkOutBeacons.size}", context, true)
    }


    companion object {
        @Volatile
        @JvmField
        var instance: CheckoutEngine? = null

        @JvmField
        val lock = Any()

        /**
         * Uses double-checked locking on the volatile instance. The context of the first call
         * builds the engine, and contexts passed on later calls are ignored.
         */
        fun getInstance(context: Context?): CheckoutEngine {
            return instance ?: synchronized(this) {
                instance ?: CheckoutEngine(context).also { instance = it }
            }
        }
    }


    /**
     * Builds and stores the exit notification for one pending fence event; if the match is still
     * valid, it then tells listeners and broadcasts a zone exit. fenceEntryEvents must be
     * non-empty, and the fence, blueDotId and projectId ids must parse as UUIDs, otherwise first()
     * or UUID.fromString throws.
     */
    suspend fun onFenceExited(matches: RuleMatch,
                      outscope: DeviceLocation,
                      fencePendingEvent: PendingEvent.PendingFenceEvent,
                      screenProgress: Double,
                      absoluteProgress: Double) {

        context?.let {
            DebugLogger.log("Firing checkout for $fencePendingEvent", context, true)

            // A single-element location trail taken from the fix that triggered the exit.
            val geo: List<RealLocationDetails> =
                listOf(
                    RealLocationDetails(
                        outscope.point.longitude,
                        outscope.point.latitude,
                        outscope.accuracy,
                        Instant.ofEpochMilli(outscope.time),
                        outscope.altitude,
                        outscope.altitudeAccuracy,
                        outscope.bearing,
                        outscope.speed
                    )
                )

            // Dwell time in milliseconds, measured from the first entry event to the current clock
            // rather than to the fix time.
            val duration = Instant.now().toEpochMilli() - fencePendingEvent.fenceEntryEvents.first().eventTime.toEpochMilli()
            val fenceExitedEvent = TriggerEvent.FenceExitedEvent(
                UUID.fromString((fencePendingEvent.spatialObject as Fence).id),
                (fencePendingEvent.spatialObject).name,
                screenProgress,
                absoluteProgress,
                duration, // in milliseconds
                geo,
                AppState.fromContext(context)
            )

            // The exit event is appended after all stored entry events, so the notification
            // carries the full entry-to-exit chain.
            val fenceExitNotification = TriggerEventNotification(
                NotificationType.EXIT,
                AppInfoProvider.buildAppInfo(context),
                fencePendingEvent.fenceEntryEvents + fenceExitedEvent,
                UUID.fromString(serviceManagerWorker.blueDotId),
                UUID.fromString(projectId),
                DeviceInfo(),
                Instant.now(),
                fencePendingEvent.triggerChainId,
                fencePendingEvent.zoneInfo,
                0
            )



            // Storage happens before the validity check, so the notification is persisted even
            // when no listener is told.
            withContext(Dispatchers.IO) {
                eventsPersistence.storeNotification(context, fencePendingEvent, fenceExitNotification)
            }

            if (matches.isValid()) {

                val zoneEvent = ZoneInfoRepository.getInstance(context).findZoneInfo(fencePendingEvent.zoneInfo.id.toString())
                // Shadows the millisecond duration with whole minutes, truncated: 150_000 ms gives
                // 2.5, which becomes 2.
                val duration = (duration / 60_000.0).toInt()  // => in minutes.

                // Takes at most one ApplicationNotificationAction per rule. Rules without one
                // contribute nothing, so they cause no listener call and no broadcast.
                val localActions: List<ApplicationNotificationAction> =
                    matches.rules().mapNotNull { rule -> rule.actions.filterIsInstance<ApplicationNotificationAction>().firstOrNull() }

                // Listeners are called, and the broadcast below is sent, once per action, so two
                // rules carrying such actions produce two rounds.
                localActions.forEach { action ->

                    (ServiceManagerWorker.pendingCallbacks as List<ApplicationNotificationListener>).forEach { listener ->
                        listener.onApplicationNotification(
                            zoneEvent,
                            getFenceInfo(fencePendingEvent.spatialObject as Fence),
                            action.customData)
                    }

                    // The broadcast is skipped when the zone is not found, while the listeners
                    // above still receive the null zone.
                    zoneEvent?.let {

                        // Copies the custom data from the pending event's zone onto the looked-up
                        // zone before it goes into the broadcast.
                        zoneEvent.customData = fenceExitNotification.zoneInfo.customData

                        val fenceInfo = getFenceInfo(fencePendingEvent.spatialObject as Fence)

                        serviceManagerWorker.broadcastToOwnReceivers(
                            Intent("io.bluedot.point.GEOTRIGGER")
                                .apply {
                                    putExtra(
                                        "zoneExit",
                                        ZoneExitEvent(
                                            fenceInfo,
                                            zoneEvent,
                                            duration))
                                })
                    }

                }
            }

        }

    }


    /**
     * Returns the rules of the fences checked out by this fix. The list is empty when there are no
     * candidates, when the accuracy state check fails, or when the accuracy falls outside
     * throttle.
     */
    suspend fun verifyCheckOut(
        outscope: DeviceLocation,
        allowEarlyEvent: Boolean,
        persistence: EventsPersistence
    ): List<Rule> {

        val fences: MutableList<Rule> = mutableListOf()

        DebugLogger.log("COE verifyCheckOut(): fences in checkout: ${checkOutFences.size}", context, true)

        if (checkOutFences.isEmpty()) {
            return fences
        }

        // Proceeds when the context is null (null != false) or when AccuracyState reports HIGH as
        // current; motionState is read, but the lambda ignores it.
        if (
            context?.let {

                LocationStateManager
                    .getInstance(it)
                    .motionState
                    .let { AccuracyState.isCurrent(LocationAccuracy.HIGH) }
            } != false) {

            if (!throttle.contains(outscope.accuracy.toLong())) {
                return fences
            }

            // The fix becomes a circle whose radius is its accuracy, so a fix with accuracy 25 is
            // treated as a disc of radius 25 around the point.
            fences.addAll(
                checkOutFences(
                    outscope,
                    Circle(outscope.point, outscope.accuracy.toDouble()),
                    allowEarlyEvent,
                    persistence
                ))
        }

        return fences

    }


    /**
     * Runs one checkout pass over checkOutFences under the mutex and returns the rules of every
     * fence removed during it. Each match is read through its first filter and first spatial
     * object, which are cast to FenceFilter and Fence; any other type throws ClassCastException.
     */
    private suspend fun checkOutFences(
        outscope: DeviceLocation,
        location: Circle,
        allowEarlyEvent: Boolean,
        persistence: EventsPersistence
    ): List<Rule> {

        val exitedFences: MutableList<Rule> = mutableListOf()

        checkoutThreshold.withLock {

            // Pending fence events are loaded once per pass and reused for every fence checked out
            // below.
            withContext(Dispatchers.IO) {
                persistence.getPendingFenceEvents()
            }
            .let { pendingFenceEvents ->

                for (matches in checkOutFences) {

                    // Invalid matches are skipped but stay in the list.
                    if (!matches.isValid()) { continue }

                    matches.filters.first().let { rule ->

                        matches.spatialObjects.first().let { spatial ->

                            spatial as Fence
                            (rule as FenceFilter)

                            val operations: SpatialOperations = DefaultSpatialOperations()
                            val intersects = operations.intersects(spatial.geometry, location)
                            DebugLogger.log("COE is Intersecting: ${rule.fence.name} => $intersects", context, true)

                            // Any overlap between the fence and the accuracy circle counts as
                            // still inside, and it resets the count.
                            if (!intersects) {

                                val attempts = (fenceAttemptCounts[rule] ?: 0) + 1
                                fenceAttemptCounts[rule] = attempts
                                DebugLogger.log("COE Fence attempt count: ${fenceAttemptCounts[rule]}", context, true)

                                // A single miss never checks out a fence; the first
                                // non-intersecting fix only sets the count to 1.
                                if (attempts > 1) {

                                    // The required distance is the larger of the remote setting
                                    // and four times the accuracy radius; for example, a setting
                                    // of 100 and a radius of 30 give max(100, 120) = 120.
                                    location.radius.run {

                                        // screen-out false location checkout events
                                        // use maximum global setting
                                        val distance = max(
                                            ControlEngine.getInstance(context).getRemoteConfig().checkoutDistanceAccuracy,
                                            this * 4.0
                                        )

                                        // calculate actual fence distance
                                        val fenceLocationDistance = operations.distance(
                                            location,
                                            spatial.geometry
                                        )

                                        DebugLogger.log("COE minDistanceForCheckout: $distance", context, true)

                                        // if we are within the range, dont checkout just yet...
                                        if (
                                            fenceLocationDistance < distance &&
                                            allowEarlyEvent) {
                                            // Holding off resets the count to 0, so two more
                                            // misses are needed before the distance is tested
                                            // again. This hold only happens when allowEarlyEvent
                                            // is true; without it the fence is checked out
                                            // regardless of distance.
                                            fenceAttemptCounts[rule] = 0
                                        } else {
                                            DebugLogger.log(
                                                "SDK_Fence_Checkout,${rule.fence.name},${rule.fence.id},$distance,$fenceLocationDistance,$allowEarlyEvent",
                                                context,
                                                true
                                            )
                                            // When allowEarlyEvent is false, the rules are still
                                            // returned and the candidate removed, but no exit
                                            // event is fired here.
                                            exitedFences.addAll(matches.rules())

                                            // fire the exit for pending events of the same fence
                                            if (allowEarlyEvent) {
                                                for (pendingEvent in pendingFenceEvents) {
                                                    val pendingFence = pendingEvent.spatialObject as Fence
                                                    val fence = spatial as Fence
                                                    // A pending event matches only when its id, geometry
                                                    // and creationTime all equal the fence's, so a fence
                                                    // recreated with the same id but a different
                                                    // creationTime is not matched.
                                                    if (pendingFence.id == fence.id &&
                                                        pendingFence.geometry == fence.geometry &&
                                                        pendingFence.creationTime == fence.creationTime) {
                                                        // The measured distance and the required distance
                                                        // are passed in the screenProgress and
                                                        // absoluteProgress positions.
                                                        onFenceExited(matches, outscope, pendingEvent, fenceLocationDistance, distance)
                                                        // The pending event is deleted only after
                                                        // onFenceExited returns, so an exception thrown
                                                        // there leaves the event in place.
                                                        persistence.deletePendingEvent(pendingEvent)
                                                    }
                                                }
                                            }

                                            fenceAttemptCounts.remove(rule)
                                            // Removing entries inside the for loop works because
                                            // the CopyOnWriteArrayList iterator does not see the
                                            // removal.
                                            checkOutFences.remove(matches)
                                        }

                                    }

                                }

                            } else {
                                // An intersecting fix resets the miss count.
                                fenceAttemptCounts[rule] = 0
                            }

                        }

                    }

                }

            }

        }

        return exitedFences

    }

    /**
     * Beacon counterpart of onFenceExited: it builds a two-event notification from the detection
     * and the loss, stores it, then calls listeners once per action when the match is valid.
     * Unlike the fence path, it sends no broadcast.
     */
    suspend fun onBeaconLost(
        spatial: RuleMatch,
        outscope: DeviceLocation,
        beaconPendingEvent: PendingEvent.PendingBeaconEvent) {

        context?.let {

            val geo: List<RealLocationDetails> =
                listOf(
                    RealLocationDetails(
                        outscope.point.longitude,
                        outscope.point.latitude,
                        outscope.accuracy,
                        Instant.ofEpochMilli(outscope.time),
                        outscope.altitude,
                        outscope.altitudeAccuracy,
                        outscope.bearing,
                        outscope.speed
                    )
                )

            // Milliseconds from detection to the current system clock.
            val duration = System.currentTimeMillis() - beaconPendingEvent.beaconDetected.eventTime.toEpochMilli()
            val beaconExitedEvent = TriggerEvent.BeaconLostEvent(
                (beaconPendingEvent.spatialObject as Beacon)
                    .id.run { UUID.fromString(this) },
                (beaconPendingEvent.spatialObject).name,
                beaconPendingEvent.beaconDetected.proximity,
                duration, // in milliseconds
                geo,
                AppState.fromContext(context))


            val beaconExitNotification = TriggerEventNotification(
                NotificationType.EXIT,
                AppInfoProvider.buildAppInfo(context),
                listOf(beaconPendingEvent.beaconDetected, beaconExitedEvent),
                UUID.fromString(serviceManagerWorker.blueDotId),
                UUID.fromString(projectId),
                DeviceInfo(),
                Instant.now(),
                beaconPendingEvent.triggerChainId,
                beaconPendingEvent.zoneInfo,
                0
            )


            withContext(Dispatchers.IO) {
                eventsPersistence.storeNotification(context, beaconPendingEvent, beaconExitNotification)
            }

            // The notification is persisted regardless; listeners only run for a valid match.
            if (spatial.isValid()) {

                val zoneEvent = ZoneInfoRepository.getInstance(context).findZoneInfo(beaconPendingEvent.zoneInfo.id.toString())
                val beaconInfo = getBeaconInfo(beaconPendingEvent.spatialObject as Beacon)

                val localActions: List<ApplicationNotificationAction> =
                    spatial.rules().mapNotNull { rule -> rule.actions.filterIsInstance<ApplicationNotificationAction>().firstOrNull() }

                localActions.forEach { action ->

                    (ServiceManagerWorker.pendingCallbacks as List<ApplicationNotificationListener>).forEach { listener ->
                        listener.onApplicationNotification(
                            zoneEvent,
                            beaconInfo,
                            action.customData)
                    }

                }
            }

        }

    }


    /**
     * Uses the passive provider's last known fix as the location of the loss. Nothing happens when
     * there is no such fix, and a SecurityException thrown for missing location permission is
     * swallowed.
     */
    suspend fun checkBeaconLost(matches: RuleMatch,
                                beaconPendingEvent: PendingEvent.PendingBeaconEvent) {

        context?.let {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let {
                    val outscope = DeviceLocation(it)
                    // Fires only if the fix is less than 86_400_000 ms (24 hours) after detection.
                    // A fix older than the detection gives a negative difference, so it also
                    // passes.
                    if (outscope.time - beaconPendingEvent.beaconDetected.eventTime.toEpochMilli() < 86_400_000.toLong()) {
                        onBeaconLost(matches, outscope, beaconPendingEvent)
                    }
                }
            } catch (p: SecurityException) {}
        }
    }


    /**
     * Same as checkBeaconLost, but measured from the first fence entry event, with -1.0 passed for
     * both progress values since no distance check was made.
     */
    suspend fun checkFenceExited(matches: RuleMatch,
                                 fencePendingEvent: PendingEvent.PendingFenceEvent) {

        context?.let {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let {
                    val outscope = DeviceLocation(it)
                    if (outscope.time - fencePendingEvent.fenceEntryEvents.first().eventTime.toEpochMilli() < 86_400_000.toLong()) {
                        onFenceExited(matches, outscope, fencePendingEvent, -1.0, -1.0)
                    }
                }
            } catch (p: SecurityException) {}
        }
    }



    /**
     * Drops candidate fences and beacons whose rules share none with the given set; a match with
     * rules {A, B} survives the set {B, C} but not the set {C}.
     */
    fun scheduleRules(rules: Set<Rule>, dispatcher: CoroutineDispatcher = Dispatchers.IO) {

        // if there is anything fence checkout-able...
        if (checkOutFences.isNotEmpty() || checkOutBeacons.isNotEmpty() || !this.rules.isNullOrEmpty()) {
            // Runs asynchronously on the dispatcher without taking checkoutThreshold, so it can
            // interleave with a checkOutFences pass, which keeps iterating its own snapshot.
            launch(dispatcher) {
                checkOutFences.removeAll { match -> match.rules().none { it in rules } }
                checkOutBeacons.removeAll { match -> match.rules().none { it in rules } }
            }
        }

    }

}
