/*
 * Turns incoming location fixes into geofence rule triggers. onLocation queues one evaluation at a
 * time on a single-thread dispatcher, evaluateLocation works out which fence geometries the fix
 * hits, and groupRulesByZone and triggerRules turn those hits into rule actions and zone-entry
 * notifications. Hits come from checks chosen by bit flags: a point or swept-segment query on
 * highAccuracyIndex, and a test of whether lowAccuracyIndex geometries fully contain the fix's
 * accuracy circle. Once a zone fires it is written to zoneExpiries by addZoneForMrt and is skipped
 * until removeExpiredZones clears it. Rule filters read live engine state through the criterion
 * providers wired in by attachCriterionProviders, so triggeredFences must be refreshed before
 * filters are evaluated.
 */
package au.com.melmeren.point.net.engine

import android.content.Context
import android.content.Intent
import android.location.Location
import au.com.melmeren.application.model.filter.CriterionKeys
import au.com.melmeren.application.model.filter.CriterionProvider
import au.com.melmeren.application.model.filter.impl.BeaconFilter
import au.com.melmeren.application.model.filter.impl.FenceFilter
import au.com.melmeren.application.model.geo.Fence
import au.com.melmeren.application.model.indoor.Beacon
import au.com.melmeren.application.model.indoor.BeaconSensorReading
import au.com.melmeren.lang.exception.NotImplementedException
import au.com.melmeren.model.geo.BoundingBox
import au.com.melmeren.model.geo.Circle
import au.com.melmeren.model.geo.Geometry
import au.com.melmeren.model.geo.ISpatialObject
import au.com.melmeren.model.geo.LineString
import au.com.melmeren.model.geo.Point
import au.com.melmeren.model.geo.Polygon
import au.com.melmeren.model.geo.Polygonal
import au.com.melmeren.point.data.RainbowNotificationsDb
import au.com.melmeren.ruleEngine.model.action.Action
import au.com.melmeren.ruleEngine.model.action.ApplicationNotificationAction
import au.com.melmeren.ruleEngine.model.action.ZoneCheckInOutAction
import au.com.melmeren.ruleEngine.model.filter.Filter
import au.com.melmeren.ruleEngine.model.filter.SpatialFilter
import au.com.melmeren.ruleEngine.model.filter.impl.BearingFilter
import au.com.melmeren.ruleEngine.model.filter.impl.CalendarDateRangeFilter
import au.com.melmeren.ruleEngine.model.filter.impl.CompositeFilter
import au.com.melmeren.ruleEngine.model.filter.impl.PercentageCrossedFilter
import au.com.melmeren.ruleEngine.model.filter.impl.SpeedFilter
import au.com.melmeren.ruleEngine.model.filter.impl.TimeOfDayRangeFilter
import au.com.melmeren.ruleEngine.model.filter.impl.PercentageCrossedFilterBase as TimedFilter
import au.com.melmeren.ruleEngine.model.rule.Rule
import profile.DeviceProfile as Type
import persistence.EventsPersistence
import geofence.GeofenceListener
import geo.spatial.CircleEdgeVisitor as EdgeIntersectionVisitor
import geo.spatial.PlanarRelations
import geo.spatial.GeometryRelations as SpatialRelations
import location.LocationFix
import mapping.toFenceInfo
import org.threeten.bp.Instant
import reporting.logError
import ruleutils.collectFilters
import ruleutils.getZoneId
import ruleutils.getZoneRadius
import index.JsonList as CircleEdgeVisitor
import spatial.ZoneCallback
import au.com.melmeren.point.net.engine.CheckoutEngine as ThrottleState
import au.com.melmeren.point.net.engine.CheckoutEngine as CheckoutViewModel
import au.com.melmeren.point.net.engine.EngineUtils.writeDebugLog
import au.com.melmeren.point.net.engine.LocalDataStore
import values.ValueHolder as Holder
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Acts as location, geofence and zone callback and as its own coroutine scope; launched work runs
 * under coroutineContextValue with an explicitly chosen dispatcher.
 */
internal class GeofenceRuleEngine(appContext: Context?) : LocationCallback, GeofenceListener, ZoneCallback, CoroutineScope {

    @JvmField
    val context = appContext

    /**
     * Starts with a count of zero, so every await() returns at once until a latch with a positive
     * count is assigned; triggerRules and evaluateLocation block on it before reading zone state.
     */
    @JvmField
    var readyLatch = CountDownLatch(0)

    /**
     * Declared as HashSet but holds a LinkedHashSet, so iteration keeps insertion order.
     */
    @JvmField
    var activeRegions: HashSet<Rule> = LinkedHashSet()

    /**
     * Maps zone id to an expiry in epoch milliseconds; a zone present here is skipped by
     * triggerRules, whatever its rules' filters say.
     */
    val zoneExpiries = ConcurrentHashMap<String, Long>()

    /**
     * Shared by highAccuracyIndex, lowAccuracyIndex and the per-evaluation index built in
     * evaluateLocation, and used there for distance ordering.
     */
    @JvmField
    internal val spatialIndex = PlanarRelations()

    /**
     * Hits from this index feed the point and swept-segment checks, and this engine is registered
     * as its callback.
     */
    @JvmField
    internal val highAccuracyIndex = CircleEdgeVisitor(spatialIndex).apply { callback = this@GeofenceRuleEngine }

    @JvmField
    internal val lowAccuracyIndex = CircleEdgeVisitor(spatialIndex).apply { callback = this@GeofenceRuleEngine }

    /**
     * Built over its own PlanarRelations and given no callback, unlike the two indices above.
     */
    @JvmField
    internal val extraIndex = CircleEdgeVisitor(PlanarRelations())

    /**
     * Earlier fixes kept as segment starts for the swept high-accuracy check; pruned by
     * collectRecentLocation and rebuilt at the end of that check.
     */
    private var recentLocations: List<LocationFix> = emptyList()

    /**
     * Keyed by object identity, so two equal but distinct geometry objects are separate keys;
     * lookups only match the exact objects stored by indexRuleGeometries and returned by the
     * indices.
     */
    @JvmField
    internal var rulesByGeometry = IdentityHashMap<Any, ArrayList<Rule>>()

    /**
     * Searched linearly by findZoneInfo, which returns the first entry with a matching zone id.
     */
    @JvmField
    internal var zoneInfos = emptyList<ZoneInfo>()

    /**
     * Double-checked creation of the shared CheckoutEngine instance under its lock, so concurrent
     * engines end up with one checkout object.
     */
    val checkoutState: CheckoutViewModel = run {
        val lock = CheckoutViewModel.lock
        var checkout = CheckoutViewModel.instance
        if (checkout == null) {
            synchronized(lock) {
                checkout = CheckoutViewModel.instance
                if (checkout == null) {
                    checkout = CheckoutViewModel(appContext)
                    CheckoutViewModel.instance = checkout
                }
            }
        }
        checkout!!
    }

    /**
     * ThrottleState names the same class as CheckoutViewModel, and checkoutState is initialised
     * just above, so the instance is already set here and this yields the same object.
     */
    val throttle: ThrottleState = run {
        if (ThrottleState.instance == null) {
            ThrottleState.instance = ThrottleState(appContext)
        }
        ThrottleState.instance!!
    }

    /**
     * All fences that have triggered as result of current location
     */
    var triggeredFences = LinkedHashSet<Fence>()

    /**
     * Beacon readings handed to beacon filters through beaconCriterionProvider.
     */
    private var seenFences = HashSet<BeaconSensorReading>()

    /**
     * Each provider is a lambda that reads the field when a filter asks, not when it is created,
     * so reassigning triggeredFences or lastLocation is seen by filters already wired. With no fix
     * yet, bearing and speed report -1.
     */
    private val fenceCriterionProvider = CriterionProvider<Set<Fence>> { triggeredFences }
    private val beaconCriterionProvider = CriterionProvider<Set<BeaconSensorReading>> { seenFences }
    private val timeCriterionProvider = CriterionProvider { Date(lastEvaluatedTime) }
    private val bearingCriterionProvider = CriterionProvider<Any> { lastLocation?.bearing ?: -1.0F }
    private val speedCriterionProvider = CriterionProvider<Any> { (lastLocation?.speed ?: -1.0F).toDouble() }

    /**
     * A SupervisorJob, so one failed launched coroutine does not cancel the others; it carries no
     * dispatcher, so every launch here names one.
     */
    private val coroutineContextValue: CoroutineContext = SupervisorJob()

    /**
     * Backed by a single thread, so evaluations launched from onLocation run one after another.
     */
    @JvmField
    internal val dispatcher: CoroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /** The dispatcher's one thread: an evaluation running there is evaluationJob itself, not a previous one. */
    private val dispatcherThread: Thread = runBlocking(dispatcher) { Thread.currentThread() }

    /**
     * The evaluation most recently launched by onLocation; checked both there and inside
     * evaluateLocation.
     */
    @JvmField
    internal var evaluationJob: Job? = null

    var lastLocation: LocationFix? = null

    /**
     * Tracks last time we received any update
     */
    @JvmField
    var lastEvaluatedTime: Long = 0

    /**
     * Knows when we last had an accurate update
     */
    private var lastAccurateTime: Long = 0

    /**
     * Public flag with no use in the code here.
     */
    @JvmField
    var active = false

    /**
     * Set in init only when a context is given; with a null context, reading either store throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var zoneStore: LocalDataStore
    internal lateinit var geoTriggerStore: EventsPersistence

    /**
     * Registers this engine with ControlEngine: as a listener only when its flag is set, as a
     * callback in every case.
     */
    init {
        appContext?.let { context ->
            if (ControlEngine.getInstance(context).flag) {
                (ControlEngine.getInstance(context).listeners as CopyOnWriteArrayList<Any>).add(this)
            }

            (ControlEngine.getInstance(context).callbacks as CopyOnWriteArrayList<Any>).add(this)

            zoneStore = LocalDataStore.getInstance(context)
            geoTriggerStore = EventsPersistence(context)
        }
    }

    /**
     * Drops fixes older than 20 s and, unless automotive, fixes more than 100 m away
     */
    private fun collectRecentLocation(location: LocationFix, isAutomotive: Boolean) {
        // Keeps a fix only if it is at most 20000 ms older than the new one and, when not
        // automotive, at most 100 m away; a fix 25 s old is dropped, and one 10 s old but 150 m
        // away is dropped unless automotive. The new fix itself is not added here.
        recentLocations = recentLocations.filter {
            !(location.timestamp - it.timestamp > 20000.0)
                    && (isAutomotive || !(it.distanceTo(location) > 100.0))
        }
    }

    /**
     * A fix that arrives while the previous evaluation job is still active is dropped rather than
     * queued.
     */
    override fun onLocation(location: Location) {
        if (evaluationJob?.isActive == true) return
        evaluationJob = launch(dispatcher) {
            evaluateLocation(LocationFix(location))
        }
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineContextValue

    /**
     * Returns null when no zone info has this id; triggerRules treats that as enabled.
     */
    fun findZoneInfo(zoneId: String) = zoneInfos.firstOrNull { it.zoneId == zoneId }

    /**
     * Rules returned by verifyCheckOut are each recorded as zones with an expiry of now plus
     * getZoneRadius(rule) times 1000 ms; a value of 300 gives an expiry 300000 ms ahead. Saving
     * runs on the IO dispatcher, and lastCheckoutMillis is set to Long.MAX_VALUE only when at
     * least one rule came back.
     */
    internal suspend fun loadTriggeredRules(location: LocationFix, verify: Boolean, store: LocalDataStore): ArrayList<Rule> {
        val rulesList = ArrayList(checkoutState.verifyCheckOut(location, verify, geoTriggerStore))
        val now = Instant.now().toEpochMilli()
        if (rulesList.isNotEmpty()) {
            rulesList.forEach { rule ->
                val expiry = now + (getZoneRadius(rule) * 1000).toLong()
                withContext(Dispatchers.IO) {
                    onFenceExitedAction(rule, expiry)
                }
            }
            throttle.lastCheckoutMillis = Long.MAX_VALUE
        }

        return rulesList
    }

    private suspend fun onFenceExitedAction(rule: Rule, expiry: Long) {
        addZoneForMrt(getZoneId(rule), expiry)
    }

    /**
     * Groups rules by zone id: for each hit geometry, each fence filter whose fence geometry is
     * that same object adds the filter, its rule and its spatial object to the zone's
     * PendingTriggerSet. With consider true, a rule is kept only when its whole filter evaluates
     * true, which reads triggeredFences through the providers.
     */
    fun groupRulesByZone(triggerList: Collection<Geometry>, consider: Boolean): ArrayList<PendingTriggerSet> {
        val triggerMap = HashMap<String, PendingTriggerSet>()
        triggerList.forEach { geo ->
            (rulesByGeometry[geo] ?: emptyList<Rule>()).forEach { rule ->
                rule.collectFilters()
                        .filterIsInstance<FenceFilter>()
                        .filter { it.fence.geometry === geo }
                        .forEach { geoFilter ->
                            if (!consider || rule.filter.evaluate(context)) {
                                val zoneKey = getZoneId(rule)
                                // The first fence seen for a zone names the set; later fences of
                                // the same zone join it without changing that id.
                                val fenceConfusion = triggerMap[zoneKey]
                                        ?: PendingTriggerSet(geoFilter.fence.id)
                                fenceConfusion.geoEvents.add(geoFilter)
                                fenceConfusion.rules.add(rule)
                                fenceConfusion.spatialEntities.add(geoFilter.spatialObject)
                                triggerMap[zoneKey] = fenceConfusion
                            }
                        }
            }
        }
        return ArrayList(triggerMap.values)
    }

    /**
     * Synchronized, so two calls never trigger zones in parallel. A Throwable from any zone is
     * logged and ends the loop, and the rules gathered up to that point are returned.
     */
    @Synchronized
    fun triggerRules(list: ArrayList<PendingTriggerSet>, time: Long, location: LocationFix): ArrayList<Rule> {
        val rulesList = ArrayList<Rule>()

        try {
            list.forEach { pending ->
                val rule = pending.snapshotGeoEvents().toList().first()
                val zoneKey = getZoneId(rule)

                readyLatch.await()
                // A zone still in zoneExpiries is skipped until removeExpiredZones clears it; a
                // zone info with enabled false also blocks it, while a missing zone info does not.
                val enabled = !zoneExpiries.containsKey(zoneKey)

                if (enabled && findZoneInfo(zoneKey)?.enabled != false) {
                    // A set, so an action shared by several rules of the zone is collected once.
                    val actions = HashSet<Action>()
                    pending.snapshotGeoEvents().forEach {
                        writeDebugLog("rule triggered " + it.name, context, true)
                        rulesList.add(it)
                        actions.addAll(it.actions.filterIsInstance<Action>())
                    }

                    if (actions.isNotEmpty()) {
                        val filter = pending.geoEvents.toList().first()
                        val spatialEntity = filter.spatialObject
                        // cm is true when the rule's first ZoneCheckInOutAction asks to notify the
                        // application; ali is then true only if the pending set was queued for
                        // check-out, as a fence without LineString geometry or as a beacon.
                        var cm = false
                        if (rule != null) {
                            /* just look at one */
                            cm = rule.actions
                                    .filterIsInstance<ZoneCheckInOutAction>()
                                    .firstOrNull()?.isNotifyApplication() ?: false
                        }
                        val ali = if (!cm) {
                            false
                        } else if (spatialEntity is Fence && spatialEntity.geometry !is LineString) {
                            writeDebugLog("COE addCheckoutFence()", checkoutState.context, true)
                            checkoutState.checkOutFences.add(pending)
                            true
                        } else if (spatialEntity is Beacon) {
                            writeDebugLog("COE addCheckoutBeacon()", checkoutState.context, true)
                            checkoutState.checkOutBeacons.add(pending)
                            true
                        } else {
                            false
                        }
                        // With cm the zone is blocked for 24 * 3600 * 1000 = 86400000 ms;
                        // otherwise for getZoneRadius(rule) * 1000 ms, 120000 ms for a value of
                        // 120.
                        val zoneTimeoutMillis = (if (cm) 24 * 3600 else getZoneRadius(rule)) * 1000L
                        val expiry = time + zoneTimeoutMillis
                        notifyRuleTriggered(rule, actions, spatialEntity, filter, ali, location)
                        // Recording the zone after notifying is what stops the same zone firing
                        // again on the next fix.
                        addZoneForMrt(getZoneId(rule), expiry)
                        throttle.lastCheckoutMillis = Long.MAX_VALUE
                    }
                }
            }
        } catch (t: Throwable) {
            logError(context, t)
        }
        return rulesList
    }

    /**
     * Removing entries while iterating is allowed because zoneExpiries is a ConcurrentHashMap. An
     * entry goes when time is equal to or past its expiry, so an expiry of 1000 is cleared at time
     * 1000. Its stored row is deleted only while the database is open, and any failure there is
     * ignored.
     */
    fun removeExpiredZones(time: Long) {
        zoneExpiries.forEach {
            if (time >= it.value) {
                zoneExpiries.remove(it.key)
                val database = LocalDataStore.getInstance(context).database
                if (database != null) {
                    try {
                        if (database.isOpen) {
                            database.delete("table_mrt_zones", "zone_id = ?", arrayOf(it.key))
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Blocks on readyLatch, updates the last-fix fields and clears expired zones, then gathers hit
     * geometries, orders them by distance, rebuilds triggeredFences and hands the grouped rules to
     * triggerRules. Running on the dispatcher thread counts as the current job; a call from
     * another thread returns early while that job is active.
     */
    fun evaluateLocation(location: LocationFix) {
        val appContext = context

        val queryContext = if (appContext != null) MessageLogger(appContext) else null

        readyLatch.await()

        evaluationJob?.apply {
            if (isActive && Thread.currentThread() !== dispatcherThread) {
                /* Previous evaluation is still running, drop this one */
                val pointsToRefresh = ArrayList<Geometry>()
                return
            }
        }

        // lastEvaluatedTime feeds timeCriterionProvider and removeExpiredZones, so it has to be
        // set before any filter runs.
        lastEvaluatedTime = location.timestamp
        lastLocation = location
        removeExpiredZones(lastEvaluatedTime)

        val hitGeometries = HashSet<Geometry>()
        var fTC: MutableCollection<Geometry> = hitGeometries

        val control = ControlEngine.getInstance(appContext)

        // Automotive tracking uses automotiveAccuracy + 10 as its accuracy threshold, so a value
        // of 20 gives 30; other types use accuracyThreshold.
        val automotiveAccuracy = control.remoteConfig.automotiveAccuracy
        val isAutomotiveType = control.remoteConfig.trackingType == Type.AUTOMOTIVE
        val defaultThreshold = LongRange.singleton(control.remoteConfig.accuracyThreshold.toLong())
        val diffThreshold = if (!isAutomotiveType) {
            defaultThreshold
        } else {
            LongRange.singleton((automotiveAccuracy + 10).toLong())
        }
        // lastAccurateTime records the last fix whose accuracy fell within the threshold; the
        // fallback below measures from it.
        if (diffThreshold.contains(location.accuracy.toLong())) {
            lastAccurateTime = location.timestamp
        }

        collectRecentLocation(location, isAutomotiveType)

        // A fix within the threshold enables the high check along with the low one.
        var withDebug = if (diffThreshold.contains(location.accuracy.toLong()))
            FILTER_HIGH or FILTER_LOW else 0

        // Otherwise, when a HIGH entry exists in requestedSpeeds and the fix is within the default
        // threshold, the point query of the high index is enabled. For automotive tracking this
        // also needs more than 20000 ms since the later of that entry and lastAccurateTime.
        if (withDebug == 0 && appContext != null) {
            val buttonConfig = GeoTriggeringManager.getInstance(appContext)
            val high = Priority.HIGH
            val accuracyFallback = buttonConfig.requestedSpeeds[high]
            val accFallB = accuracyFallback ?: -1L
            val onAccurate = location.timestamp - Math.max(accFallB, lastAccurateTime)
            val notSoAccurate = onAccurate > 20000.0
            if (accFallB > 0L && (notSoAccurate || !isAutomotiveType)
                    && defaultThreshold.contains(location.accuracy.toLong())) {
                withDebug = withDebug or FILTER_WIFI or FILTER_LOW
            }
        }

        // The low check is switched on when nothing else was, and the containment loop below runs
        // for every fix.
        if (withDebug == 0) {
            withDebug = withDebug or FILTER_LOW
        }

        val currentPoint = location.point

        if ((withDebug and FILTER_HIGH) > 0) {
            // With no earlier fixes, only the current point is tested against the high index.
            if (recentLocations.isEmpty()) {
                writeDebugLog("Checking high with point: $currentPoint", appContext, true)
                /* make mutable for update */
                fTC = (highAccuracyIndex.query(currentPoint, queryContext) ?: HashSet<Geometry>()) as MutableCollection<Geometry>
            } else {
                // Sweeps the path: geometries within a circle whose radius is the farthest recent
                // fix are copied into a fresh index, which is then queried with a segment from
                // each recent fix to the current point. With fixes 40 m and 70 m away the circle
                // is 70 m and two segments are tested.
                val extra = CircleEdgeVisitor(spatialIndex)

                val max = recentLocations.map { it.distanceTo(location) }.maxOrNull() ?: 0.0

                val box = Circle(currentPoint, max)

                /* first just add all the geometries in the range */
                highAccuracyIndex.query(box, queryContext)?.let {
                    extra.geometries.addAll(it)
                }
                writeDebugLog("Fences to check for RPA: " + extra.size(), appContext, true)

                if (extra.size() > 0) {
                    val lines = ArrayList<LineString>()
                    recentLocations.forEach { loc ->
                        writeDebugLog("Checking high with line: ${loc.point} -> $currentPoint", appContext, true)
                        lines.add(LineString(arrayListOf(loc.point, currentPoint)))
                    }
                    val geos = ArrayList<Geometry>()
                    lines.forEach { lineString ->
                        val points = extra.query(lineString, queryContext)
                        if (points != null) {
                            geos.addAll(points)
                        }
                    }

                    val untriggered = geos.filter { !hitGeometries.contains(it) }
                    fTC.addAll(untriggered)
                }
            }
            /* Keep only recent fixes within 5 m of the current one */
            recentLocations = recentLocations.filter {
                val points1 = it.distanceTo(location) < 5.0
                val points2 = it.distanceTo(location) > 0.0
                val points3 = points1 && points2
                points3
            }
            val out = ArrayList<LocationFix>()
            recentLocations.forEach { recent ->
                val pointsLat = recent.point.latitude
                val bPointLat = location.point.latitude
                val pointsAcc = recent.accuracy == location.accuracy
                val pointsLon = recent.point.longitude == location.point.longitude
                val eConditional = recent.timestamp != location.timestamp && recent.timestamp < location.timestamp
                val primaryChecks = pointsLat == bPointLat && pointsLon && pointsAcc && eConditional
                if (!primaryChecks) {
                    out.add(recent)
                }
            }
            recentLocations = out + location
        }

        // The fallback replaces fTC with a plain point query of the high index.
        if ((withDebug and FILTER_WIFI) > 0) {
            writeDebugLog("checking wifi", appContext, true)
            fTC = (highAccuracyIndex.query(currentPoint, queryContext) ?: HashSet<Geometry>()) as MutableCollection<Geometry>
        }

        writeDebugLog("checking low", appContext, true)
        // The accuracy circle is centred on the fix with radius equal to its accuracy in metres; a
        // geometry counts only if it holds the whole circle.
        val lowCircle = Circle(currentPoint, location.accuracy.toDouble())
        val target: Any = lowCircle
        val relations = lowAccuracyIndex.relations
        val geodesy = relations.distanceCalc
        val hitGeometriesLow = HashSet<Geometry>()
        /* Geometries of the low index that fully contain the accuracy circle */
        for (geometry in lowAccuracyIndex.geometries) {
            var contained = false
            if (geometry is BoundingBox) {
                if (target is Point) {
                    contained = SpatialRelations.boxContainsPoint(geometry, target)
                }
                if (target is BoundingBox) {
                    contained = geometry.south <= target.south && geometry.north >= target.north
                            && geometry.east >= target.east && geometry.west <= target.west
                }
                // For a box the centre must be inside and at least the radius away from all four
                // edges; with a 30 m radius, a centre 50 m from the nearest edge passes and one 20
                // m away fails.
                contained = if (SpatialRelations.boxContainsPoint(geometry, lowCircle.center)) {
                    val northWest = Point(geometry.north, geometry.west)
                    val southEast = Point(geometry.south, geometry.east)
                    val center = lowCircle.center
                    val radius = lowCircle.radius
                    val northEast = geometry.northEast
                    geodesy.distanceToSegment(center, northWest, northEast) >= radius
                            && geodesy.distanceToSegment(center, geometry.northEast, southEast) >= radius
                            && geodesy.distanceToSegment(center, southEast, geometry.southWest) >= radius
                            && geodesy.distanceToSegment(center, geometry.southWest, northWest) >= radius
                } else {
                    false
                }
                if (target is Polygonal) {
                    throw NotImplementedException()
                }
            }
            if (geometry is Circle) {
                if (target is Point) {
                    contained = relations.circleContainsPoint(geometry, target)
                }
                if (target is BoundingBox) {
                    val northWest = Point(target.north, target.west)
                    val southEast = Point(target.south, target.east)
                    val northEast = Point(target.north, target.east)
                    val southWest = Point(target.south, target.west)
                    val center = geometry.center
                    val radius = geometry.radius
                    contained = geodesy.distance(center, northWest) <= radius && geodesy.distance(center, southEast) <= radius
                            && geodesy.distance(center, northEast) <= radius && geodesy.distance(center, southWest) <= radius
                }
                // For a circular fence, the accuracy radius plus the centre distance must fit
                // within the fence radius: 30 + 150 = 180 fits a 200 m fence, while 30 + 180 = 210
                // does not.
                val centerDistance = geodesy.distance(geometry.center, lowCircle.center)
                contained = lowCircle.radius + centerDistance <= geometry.radius
                if (target is Polygonal) {
                    throw NotImplementedException()
                }
            }
            if (geometry is Polygon) {
                if (target is Point) {
                    contained = relations.containsPoint(target, geometry)
                }
                if (target is BoundingBox) {
                    throw NotImplementedException()
                }
                // For a polygon the centre must be inside, and the edge visitor must leave crossed
                // false after walking all vertices.
                val crossed = Holder(false)
                contained = if (relations.containsPoint(lowCircle.center, geometry)) {
                    geodesy.visitEdges(geometry.vertices, EdgeIntersectionVisitor(relations, crossed, lowCircle), true)
                    !(crossed.value as Boolean)
                } else {
                    false
                }
                if (target is Polygonal) {
                    throw NotImplementedException()
                }
            }
            // Geometries that are not indexed in lowAccuracyIndex are not counted even when they
            // contain the circle.
            if (contained && lowAccuracyIndex.isIndexed(geometry)) {
                hitGeometriesLow.add(geometry)
            }
        }

        writeDebugLog("EE evaluateRuleSet(): fTC=$withDebug hitGeometriesHigh=${fTC.size} hitGeometriesLow=${hitGeometriesLow.size}", appContext, true)
        // High and low hits are merged into the one collection.
        fTC.addAll(hitGeometriesLow)

        /* Order hit geometries by distance from the current point */
        val finalSet: LinkedHashSet<Geometry> = if (fTC.isEmpty()) {
            LinkedHashSet()
        } else if (fTC.size == 1) {
            LinkedHashSet(fTC)
        } else {
            val distances = HashMap<Geometry, Double>()
            for (geometry in fTC) {
                readyLatch.await()
                lastEvaluatedTime = location.timestamp
                val distance = if (highAccuracyIndex.size() == 0) {
                    -1.0
                } else {
                    spatialIndex.distance(location.point, geometry)
                }
                distances[geometry] = distance
                writeDebugLog(" geometry: $geometry", appContext, true)
                writeDebugLog(" distance: $distance", appContext, true)
            }
            LinkedHashSet(distances.toList().sortedBy { it.second }.toMap().keys)
        }

        // Rebuilt before groupRulesByZone, because rule filters read this set through
        // fenceCriterionProvider while they are evaluated.
        triggeredFences = LinkedHashSet()

        finalSet.forEach { geo ->
            (rulesByGeometry[geo] ?: emptyList<Rule>()).forEach { rule ->
                rule.collectFilters().filterIsInstance<FenceFilter>().forEach {
                    if (it.fence.geometry === geo) {
                        triggeredFences.add(it.fence)
                    }
                }
            }
        }
        triggerRules(groupRulesByZone(finalSet, true), location.timestamp, location)
    }

    /**
     * Walks the filter tree and gives each known leaf type the provider for its criterion key.
     * Composite and percentage-crossed filters pass the walk on to their children, and the latter
     * also get the time provider; other types are left as they are.
     */
    fun attachCriterionProviders(filter: Filter) {
        when (filter) {
            is CompositeFilter ->
                filter.filters.forEach { child ->
                    attachCriterionProviders(child)
                }

            is FenceFilter ->
                filter.setCriterionProvider(CriterionKeys.Fences.name, fenceCriterionProvider)

            is BeaconFilter ->
                filter.setCriterionProvider(CriterionKeys.Beacons.name, beaconCriterionProvider)

            is BearingFilter ->
                filter.setCriterionProvider(CriterionKeys.Bearing.name, bearingCriterionProvider)

            is TimeOfDayRangeFilter ->
                filter.setCriterionProvider(CriterionKeys.Time.name, timeCriterionProvider)

            is CalendarDateRangeFilter ->
                filter.setCriterionProvider(CriterionKeys.Time.name, timeCriterionProvider)

            is SpeedFilter ->
                filter.setCriterionProvider(CriterionKeys.Speed.name, speedCriterionProvider)

            is TimedFilter -> {
                filter.setCriterionProvider(CriterionKeys.Time.name, timeCriterionProvider)
                filter.filters.forEach { child ->
                    attachCriterionProviders(child)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Notify listeners and launch intent for event
     */
    private fun notifyRuleTriggered(rule: Rule, actions: Set<Action>,
                                    spatialObject: ISpatialObject, filter: SpatialFilter,
                                    isNotifyApplication: Boolean, location: LocationFix) {

        // Fills CheckInMetaData from the spatial object: a fence is stored as is, while a beacon
        // also takes its proximity from the filter, which must then be a BeaconFilter.
        val zoneInfo = findZoneInfo(getZoneId(rule))

        val checkInMetaData = CheckInMetaData()

        checkInMetaData.zoneInfo = zoneInfo

        when (spatialObject) {
            is Fence -> {
                checkInMetaData.fence = spatialObject
            }
            is Beacon -> {
                val bf = filter as BeaconFilter
                checkInMetaData.beacon = spatialObject
                checkInMetaData.proximity = bf.proximity
            }
        }

        // Custom data comes from the first ApplicationNotificationAction, or is empty when there
        // is none; the last ZoneCheckInOutAction drives the zone event.
        val customData = actions.filterIsInstance<ApplicationNotificationAction>()
                .firstOrNull()?.customData
                ?: mapOf()

        val rule_action = actions.filterIsInstance<ZoneCheckInOutAction>().lastOrNull()

        // Each collected action starts through its own ActionRunner.
        for (action in actions) {
            ActionRunner(context, action).start()
        }

        if (context != null) {
            // Runs off the caller's thread on the IO dispatcher under this engine's scope.
            launch(Dispatchers.IO) {
                handleZoneEvent(rule_action, customData, spatialObject, filter, location, isNotifyApplication)
            }
        }

        // For fences the zone info must be present, as it is dereferenced with !!; it takes the
        // custom data before being packed into the broadcast ZoneEntryEvent.
        if (checkInMetaData.fence != null) {
            val entryZoneInfo = checkInMetaData.zoneInfo!!
            entryZoneInfo.customData = customData
            val fenceInfo = checkInMetaData.fence!!.toFenceInfo()
            val locationInfo = LocationInfo(location)
            val entryEvent = ZoneEntryEvent(fenceInfo, checkInMetaData.zoneInfo!!, locationInfo, isNotifyApplication)
            val serviceController = ServiceController.getInstance(context)
            val intent = Intent("io.bluedot.point.GEOTRIGGER")
            intent.putExtra("zoneEntry", entryEvent)
            serviceController.broadcastToOwnReceivers(intent)
        }

        (ServiceController.startListeners as List<ZoneEntryListener>).forEach { listener ->
            if (checkInMetaData.beacon == null) {
                listener.onEntered(checkInMetaData.fence!!.toFenceInfo(), LocationInfo(location))
            } else {
                val beacon = checkInMetaData.beacon!!
                val point = beacon.location.point
                listener.onEnteredBeaconRegion(beacon, point.latitude, point.longitude, Date().time)
            }
        }
    }

    private suspend fun handleZoneEvent(rule_action: ZoneCheckInOutAction?, customData: Map<String, Any?>, spatialObject: ISpatialObject, filter: SpatialFilter, location: LocationFix, isNotifyApplication: Boolean) {
        if (rule_action != null) {
            // Values are turned into strings with toString, so a null value becomes the text
            // "null".
            triggerZoneEvent(rule_action, customData.mapValues { it.value.toString() }, spatialObject, filter as Filter, location, isNotifyApplication)
        }
    }

    /**
     * Records the zone in the persistent store and in memory until the given expiry
     */
    fun addZoneForMrt(zoneId: String, expiry: Long) {
        // Saves to the store when a context exists; an MrtStorageException is only logged, and the
        // in-memory expiry is written in every case, replacing any earlier expiry for the same
        // zone.
        val safeContext = context
        if (safeContext != null) {
            try {
                val listLocalRepository = LocalDataStore.getInstance(safeContext)
                listLocalRepository.saveMrtZone(zoneId, expiry)
            } catch (e: MrtStorageException) {
                writeDebugLog("Crash addZoneForMRT: " + e.message, safeContext, true)
            }

        }
        writeDebugLog("Adding zone $zoneId for MRT. Expires at ${Instant.ofEpochMilli(expiry)}", safeContext, true)
        this.zoneExpiries[zoneId] = expiry
    }

    /**
     * Holds the process-wide engine and the helpers that work on filter trees.
     */
    companion object DEFAULT_ZONE {
        @Volatile
        @JvmField
        var instance: GeofenceRuleEngine? = null

        /** The engine of the process, made on first use; later contexts are ignored. */
        fun getInstance(context: Context?): GeofenceRuleEngine =
            instance ?: synchronized(this) { instance ?: GeofenceRuleEngine(context).also { instance = it } }

        /* Bits selecting which checks an evaluation runs */
        private const val FILTER_HIGH = 1
        private const val FILTER_WIFI = 2
        private const val FILTER_LOW = 4

        /**
         * Removes beacon filters from the given filter tree
         */
        fun removeBeaconFilters(filter: Filter) {
            // Removes beacon children through each list's iterator, so the filters list must be
            // mutable underneath. Composite filters also recurse into composite and
            // percentage-crossed children; a percentage-crossed filter only loses its direct
            // beacon children.
            when (filter) {
                is CompositeFilter -> {
                    val cit = filter.filters.iterator() as MutableIterator<Filter>
                    while (cit.hasNext()) {
                        val c = cit.next()
                        if (c is BeaconFilter) {
                            cit.remove()
                        } else if (c is CompositeFilter || c is PercentageCrossedFilter) {
                            removeBeaconFilters(c)
                        }
                    }
                }
                is PercentageCrossedFilter -> {
                    val it = filter.filters.iterator() as MutableIterator<Filter>
                    while (it.hasNext()) {
                        val f = it.next()
                        if (f is BeaconFilter) {
                            it.remove()
                        }
                    }
                }
                else -> {
                    /* NOOP */
                }
            }
        }
    }

    /**
     * Fence filters are keyed by their fence geometry and beacon filters by the beacon object,
     * both by identity; calling this twice for the same rule lists it twice, and other spatial
     * filters are ignored.
     */
    fun indexRuleGeometries(outFilters: HashSet<SpatialFilter>, activeRule: Rule) {
        outFilters.forEach { filter ->
            if (filter is FenceFilter) {
                rulesByGeometry
                        .getOrPut(filter.fence.geometry, { ArrayList() })
                        .add(activeRule)
            } else if (filter is BeaconFilter) {
                rulesByGeometry
                        .getOrPut(filter.beacon, { ArrayList() })
                        .add(activeRule)
            }
        }
    }

    override fun onFencesEntered(geometries: HashSet<Geometry>) {
        // No location fix is available for this path
        throw NullPointerException("location")
    }

    override fun onFencesExited(geometries: HashSet<Geometry>) {
        // No location fix is available for this path
        throw NullPointerException("location")
    }

}
