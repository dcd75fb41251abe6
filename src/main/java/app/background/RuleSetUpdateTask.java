/*
 * Coroutine body that takes one RuleSet and rebuilds, from its rules, the shared state of the
 * GeofenceRuleEngine singleton and the LocationEngine reached through
 * engine.ruleSetUpdateListener. invoke builds a fresh task through create and runs invokeSuspend,
 * which does all its work in one pass and never suspends. The rebuild sits between an await on
 * gre.readyLatch and a countDown in a finally block, so an await on the new latch returns only
 * once the rebuild has finished or thrown. Two passes over gre.activeRegions fill the geometry
 * indexes and then the ZoneInfo list. Follow-up work that reads the LocationEngine's locations
 * runs after the latch is released.
 */
package app.background;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.runtime.MotionCallback;
import app.screens.ViewHelpers;
import mapping.FenceInfoMappingKt;
import ruleutils.RuleUtilsKt;
import au.com.melmeren.application.model.filter.impl.BeaconFilter;
import au.com.melmeren.application.model.filter.impl.FenceFilter;
import au.com.melmeren.application.model.geo.Accuracy;
import au.com.melmeren.application.model.geo.Fence;
import au.com.melmeren.application.model.indoor.Beacon;
import au.com.melmeren.model.geo.Circle;
import au.com.melmeren.model.geo.Geometry;
import au.com.melmeren.point.beacon.BlueDotBLEService;
import au.com.melmeren.point.net.engine.BeaconInfo;
import au.com.melmeren.point.net.engine.FenceInfo;
import au.com.melmeren.point.net.engine.ControlEngine;
import au.com.melmeren.point.net.engine.EventsFlushCoroutineKt;
import au.com.melmeren.point.net.engine.GeoTriggeringManager;
import au.com.melmeren.point.net.engine.GeofenceRuleEngine;
import au.com.melmeren.point.net.engine.LocalDataStore;
import au.com.melmeren.point.net.engine.LocationEngine;
import au.com.melmeren.point.net.engine.ServiceController;
import au.com.melmeren.point.net.engine.ZoneInfo;
import au.com.melmeren.point.net.engine.k1_2;
import au.com.melmeren.ruleEngine.model.action.ApplicationNotificationAction;
import au.com.melmeren.ruleEngine.model.action.ZoneCheckInOutAction;
import au.com.melmeren.ruleEngine.model.filter.Filter;
import au.com.melmeren.ruleEngine.model.filter.SpatialFilter;
import au.com.melmeren.ruleEngine.model.rule.Rule;
import au.com.melmeren.ruleEngine.model.rule.RuleSet;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import app.persistence.MoshiProvider;

import collections.CollectionUtils;
import kotlin.collections.MapsKt;

import location.LocationFix;

import index.JsonList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.IdentityHashMap;

import org.json.JSONObject;

import org.threeten.bp.Instant;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Applies a new rule set. It records the area circle and rebuilds the geometry indexes and zone
 * list while holding gre.readyLatch. It then broadcasts the zones and starts follow-up work unless
 * eng.stopped is set.
 */
public final class RuleSetUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the LocationEngine, read from its ruleSetUpdateListener field; create passes it on
     * unchanged.
     */
    public final RuleSetUpdater engine;
    /**
     * The incoming rules; its rules are copied before they are edited, and its valid area becomes
     * eng.currentCircle.
     */
    public final RuleSet ruleSet;

    /**
     * Static, so one lock covers every task instance: the await on readyLatch and its replacement
     * happen as one step, and two updates cannot both pass the await and each install a latch.
     */
    private static final Object UPDATE_LOCK = new Object();


    /**
     * Arity 2 matches Function2, which takes a scope and a continuation.
     */
    public RuleSetUpdateTask(RuleSetUpdater engine, RuleSet ruleSet, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.ruleSet = ruleSet;
    }

    /**
     * Always returns Unit, because invokeSuspend never suspends and so never hands back a
     * suspension marker.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((RuleSetUpdateTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * The scope argument is ignored; only engine and ruleSet carry over to the new instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RuleSetUpdateTask(engine, ruleSet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        RuleSetUpdateTask task = this;

        LocationEngine eng = task.engine.ruleSetUpdateListener;
        RuleSet rs = task.ruleSet;

        k1_2.o("SDK_Ruleset_Begin, PE onRuleUpdatedSuccess()",
                eng.context, true);

        // Stamped before any index is rebuilt, so it marks when the update began, not when it
        // finished.
        eng.lastUpdateTime = Instant.now();
        Geometry geo = rs.getValidArea();
        Circle circle = geo instanceof Circle ? (Circle) geo : null;
        String formatted;
        // Any non-circular geometry clears eng.currentCircle, so a previous circle does not stay in place.
        if (circle == null) {
            eng.currentCircle = null;
            formatted = "null";
        } else {
            eng.currentCircle = circle;
            Object[] args = new Object[] {
                    circle.getCenter().getLatitude(),
                    eng.currentCircle.getCenter().getLongitude(),
                    eng.currentCircle.getRadius(),
                    0.7,
            };
            // Example: centre -33.865, 151.2093 with radius 500 formats as
            // "-33.865000,151.209300,500.0,0.7". Latitude is read from circle and the rest from
            // eng.currentCircle, which is the same object here.
            formatted = String.format("%.6f,%.6f,%.1f,%.1f", Arrays.copyOf(args, args.length));
        }
        k1_2.o(a0_2.m("SDK_Current_Page, page=", formatted), eng.context,
                true);

        // The copy keeps later removals from gre.activeRegions out of rs.
        HashSet newRules = new HashSet(rs.getRules());
        Context ctx = eng.context;

        // Every index and flag below lives on this instance, so later readers of gre see the
        // rebuilt state.
        GeofenceRuleEngine gre = GeofenceRuleEngine.DEFAULT_ZONE.getInstance(ctx);
        // gi collects beacon geometries, gi2 low-accuracy fence geometries and gi3 high-accuracy
        // ones.
        JsonList gi = gre.extraIndex;
        JsonList gi2 = gre.lowAccuracyIndex;
        JsonList gi3 = gre.highAccuracyIndex;
        // Only one rule set update may run at a time.
        synchronized (UPDATE_LOCK) {
            try {
                // Blocks until the current latch reaches zero. If interrupted, the exception
                // leaves unchecked through sneakyThrow and the latch is not replaced.
                gre.readyLatch.await();
            } catch (InterruptedException e) {
                throw RuleSetUpdateTask.<RuntimeException>sneakyThrow(e);
            }
            // Installed with count 1 while still holding the lock; the try right after guarantees
            // it is counted down.
            gre.readyLatch = new CountDownLatch(1);
        }
        try {
            // Holds zone labels already indexed, so of several rules sharing a label only the
            // first adds geometries and writes log lines.
            ArrayList processedZones = new ArrayList();
            if (gre.geoTriggerStore != null) {
                // Runs on the IO dispatcher alongside the rebuild and is not awaited; skipped when
                // geoTriggerStore is null.
                BuildersKt.launch(gre, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, completion) -> EventsFlushCoroutineKt.flushEvents(gre, completion));
            }
            // gre.activeRegions becomes the working copy. gre.active starts false and is set again
            // only when a beacon with a MAC address is indexed.
            gre.activeRegions = new HashSet(newRules);
            gre.active = false;
            // Keys are compared by reference, so two equal geometries from different filters stay
            // separate entries.
            gre.rulesByGeometry = new IdentityHashMap();
            // All three indexes are emptied, so only geometries from the new rules remain.
            gi3.clear();
            gi2.clear();
            gi.clear();
            Context c2 = gre.context;
            // Defaults to true when gre.context is null.
            boolean allowLogger = true;
            if (c2 != null) {
                allowLogger = ControlEngine.getInstance(c2).flag;
            }
            HashSet<Rule> ruleSet = gre.activeRegions;
            Iterator ruleIterator = ruleSet.iterator();
            while (ruleIterator.hasNext()) {
                Rule r = (Rule) ruleIterator.next();
                Filter root = r.getFilter();
                // With the flag off, a rule whose root is a BeaconFilter is removed and skipped.
                // Removing through the iterator keeps it from failing on the modified set.
                if (!allowLogger) {
                    if (root instanceof BeaconFilter) {
                        ruleIterator.remove();
                        continue;
                    }
                    GeofenceRuleEngine.DEFAULT_ZONE.removeBeaconFilters(root);
                }
                // Each rule goes through attachCriterionProviders first, then its spatial filters
                // are collected and passed with the rule to indexRuleGeometries.
                gre.attachCriterionProviders(r.getFilter());
                HashSet filters = RuleUtilsKt.collectSpatialFilters(r);
                gre.indexRuleGeometries(filters, r);
                // zoneLabel is the dedup key and fills the GeoJSON zoneId property; zoneId, which
                // holds the action's zone name, fills zoneName.
                String zoneLabel = RuleUtilsKt.getZoneId(r);
                // Stays empty when the rule has no ZoneCheckInOutAction or its zone name is null.
                String zoneId = "";
                Iterable actions = r.getActions();
                if (actions != null) {
                    // Only the first ZoneCheckInOutAction in the action list is used.
                    Object zcio = null;
                    Iterator actionIterator = actions.iterator();
                    while (actionIterator.hasNext()) {
                        Object element = actionIterator.next();
                        if (element instanceof ZoneCheckInOutAction) {
                            zcio = element;
                            break;
                        }
                    }
                    ZoneCheckInOutAction zoneCheckInOutAction = (ZoneCheckInOutAction) zcio;
                    if (zoneCheckInOutAction != null) {
                        String it = zoneCheckInOutAction.getZoneName();
                        if (it != null) {
                            zoneId = it;
                        }
                    }
                }
                // contains uses equals, so a null zoneLabel is also handled only once.
                if (!processedZones.contains(zoneLabel)) {
                    HashSet<SpatialFilter> criteria = filters;
                    Iterator criteriaIterator = criteria.iterator();
                    while (criteriaIterator.hasNext()) {
                        SpatialFilter criterion = (SpatialFilter) criteriaIterator.next();
                        if (criterion instanceof FenceFilter) {
                            FenceFilter fenceFilter = (FenceFilter) criterion;
                            Fence fence = fenceFilter.getFence();
                            Geometry geometry = fence.getGeometry();
                            // A fence whose accuracy is neither High nor Low goes into neither
                            // index but is still logged below.
                            if (fence.getAccuracy() == Accuracy.High) {
                                gi3.geometries.add(geometry);
                            } else if (fence.getAccuracy() == Accuracy.Low) {
                                gi2.geometries.add(geometry);
                            }
                            String geoJson = geoJsonForGeometry(geometry, zoneLabel, zoneId);
                            z0_2.q("getGeoJSNForGeometry(geo\u2026neId, singleRuleZoneName)", geoJson);
                            k1_2.o("SDK_Fence_Info, \"geometry=" + geoJson + "\"", c2, true);
                        } else if (criterion instanceof BeaconFilter && allowLogger) {
                            Beacon beacon = ((BeaconFilter) criterion).getBeacon();
                            Geometry geometry = beacon.getGeometry();
                            gi.geometries.add(geometry);
                        }
                    }

                    processedZones.add(zoneLabel);
                }
            }

            // Zones listed here get enabled set to false below; without a context the list is empty.
            ArrayList<String> disabledZoneIds = c2 != null
                    ? LocalDataStore.getInstance(c2).getDisabledZoneIds()
                    : new ArrayList<>();

            // Second pass over gre.activeRegions, which by now lacks any rule removed in the first
            // pass.
            ArrayList zoneInfoList = new ArrayList();
            HashSet<Rule> ruleSet2 = gre.activeRegions;
            Iterator iter2 = ruleSet2.iterator();
            while (iter2.hasNext()) {
                Rule rule = (Rule) iter2.next();
                ZoneCheckInOutAction zcio = null;
                if (rule != null) {
                    Iterable actions2 = rule.getActions();
                    if (actions2 != null) {
                        Iterator it = actions2.iterator();
                        while (it.hasNext()) {
                            Object element = it.next();
                            if (element instanceof ZoneCheckInOutAction) {
                                zcio = (ZoneCheckInOutAction) element;
                                break;
                            }
                        }
                    }
                }
                Iterable rActions = rule.getActions();
                ArrayList notifActions = new ArrayList();
                Iterator actionFilter = rActions != null ? rActions.iterator() : new ArrayList().iterator();
                while (actionFilter.hasNext()) {
                    Object x = actionFilter.next();
                    if (x instanceof ApplicationNotificationAction) {
                        notifActions.add(x);
                    }
                }
                // customData comes from the first ApplicationNotificationAction and falls back to
                // an empty map when there is none or its data is null.
                ApplicationNotificationAction notif = (ApplicationNotificationAction) CollectionUtils.firstOrNull(notifActions);
                Map customData = notif != null ? notif.getCustomData() : null;
                if (customData == null) {
                    customData = MapsKt.emptyMap();
                }

                ZoneInfo zi = null;
                if (zcio != null) {
                    String zoneId = zcio.getZoneId();
                    String zoneName = zcio.getZoneName();
                    Boolean isCheckOut = zcio.isCheckOut();
                    HashSet fences = new HashSet();
                    HashSet beacons = new HashSet();
                    // Built only for rules with a ZoneCheckInOutAction; zi.fences and zi.beacons
                    // are filled below.
                    zi = new ZoneInfo(zoneId, zoneName, isCheckOut, fences, beacons, true, customData, null);
                }

                // contains relies on ZoneInfo.equals: a rule whose ZoneInfo equals one already
                // listed is skipped whole, so its fences and beacons are not merged in.
                if (zi != null && !zoneInfoList.contains(zi)) {
                    // Collected again for this rule rather than reused from the first pass.
                    HashSet<SpatialFilter> criteria = RuleUtilsKt.collectSpatialFilters(rule);
                    Iterator ca = criteria.iterator();
                    while (ca.hasNext()) {
                        SpatialFilter criterion = (SpatialFilter) ca.next();
                        if (criterion instanceof FenceFilter) {
                            Fence fence = ((FenceFilter) criterion).getFence();
                            FenceInfo fenceInfo = FenceInfoMappingKt.getFenceInfo(fence);
                            z0_2.q("getFenceInfo(fence)", fenceInfo);
                            HashSet fences = zi.fences;
                            // Fences are deduplicated by id, so of two fences sharing it only
                            // the first is kept.
                            boolean unique = true;
                            Iterator fi = fences.iterator();
                            while (true) {
                                if (!fi.hasNext()) {
                                    break;
                                }
                                if (z0_2.g(((FenceInfo) fi.next()).id, fenceInfo.id)) {
                                    unique = false;
                                    break;
                                }
                            }
                            if (unique) {
                                fences.add(fenceInfo);
                            }
                        } else if (criterion instanceof BeaconFilter) {
                            Beacon beacon = ((BeaconFilter) criterion).getBeacon();
                            // Beacons with an empty MAC address are skipped and do not set gre.active.
                            if (beacon.getMacAddress().length() > 0) {
                                BeaconInfo beaconInfo = FenceInfoMappingKt.getBeaconInfo(beacon);
                                HashSet beacons = zi.beacons;
                                boolean unique = true;
                                Iterator bi = beacons.iterator();
                                while (true) {
                                    if (!bi.hasNext()) {
                                        break;
                                    }
                                    if (z0_2.g(((BeaconInfo) bi.next()).id, beaconInfo.id)) {
                                        unique = false;
                                        break;
                                    }
                                }
                                if (unique) {
                                    beacons.add(beaconInfo);
                                }
                                // Set only here, so gre.active ends true only when some listed
                                // zone has a beacon with a non-empty MAC address.
                                gre.active = true;
                            }
                        }
                    }
                    // zcio is non-null here because zi was built from it.
                    if (disabledZoneIds.contains(zcio.getZoneId())) {
                        zi.enabled = false;
                    }
                    zoneInfoList.add(zi);
                }
            }
            // Replaces the list whole rather than adding to the previous one.
            gre.zoneInfos = zoneInfoList;
            if (c2 != null) {
                ServiceController svc = ServiceController.getInstance(c2);
                // No listener is expected to be registered here.
                Iterator it = ServiceController.zoneInfoListeners.iterator();
                if (it.hasNext()) {
                    ViewHelpers.failIfNonNull(it.next());
                    throw null;
                }
                // The zone list travels as a parcelable array list under the "zoneInfo" extra.
                Intent broadcast = new Intent("io.bluedot.point.GEOTRIGGER");
                broadcast.putParcelableArrayListExtra("zoneInfo", zoneInfoList);
                svc.broadcastToOwnReceivers(broadcast);
                LinkedHashMap mrtZones = LocalDataStore.getInstance(c2).getMrtZones();
                // putAll overwrites any existing expiry that has the same key.
                gre.getZoneExpiries().putAll(mrtZones);
            }
            // Receives the rule set as it stands after beacon rules were removed.
            gre.getCheckoutState().scheduleRules(gre.activeRegions, Dispatchers.getIO());
            // Example: 5 rules, 2 high and 1 low fences gives "SDK_Ruleset_End, rules=5
            // fencesHigh=2 fencesLow=1"; the beacon index size is not logged.
            String logMsg3 = "SDK_Ruleset_End, rules=" + gre.activeRegions.size()
                    + " fencesHigh=" + gi3.size()
                    + " fencesLow=" + gi2.size();
            k1_2.o(logMsg3, c2, true);
        } finally {
            // Runs even when the rebuild throws, so the latch never stays at count 1.
            gre.readyLatch.countDown();
        }
        // Everything below runs after the latch is released, outside the lock and the try.
        if (!eng.stopped) {
            // eng.active makes the started broadcast go out once per time it is set.
            if (eng.active) {
                eng.active = false;
                LocalBroadcastManager.getInstance(eng.context)
                        .sendBroadcast(new Intent("bluedot_point_service_started_successful"));
            }
            LocationFix lf = eng.lastLocation;
            if (lf != null) {
                // Recomputed because the nearest geometry may have changed with the new rules.
                eng.distanceToFence = eng.getDistanceToNearestGeometry(lf);
            }
            // eng.stopped is read again after the location step, before the BLE binding and
            // launches.
            if (!eng.stopped) {
                // Depends on gre.active as set during the zone pass above.
                if (gre.active) {
                    GeoTriggeringManager mgr = GeoTriggeringManager.getInstance(eng.context);
                    // Binds only when mgr.bleService is null.
                    if (mgr.bleService == null) {
                        mgr.motionListener = new MotionCallback(mgr);
                        Context ctxx = mgr.context;
                        ctxx.bindService(new Intent(ctxx, BlueDotBLEService.class),
                                mgr.motionListener, Context.BIND_AUTO_CREATE);
                    }
                }
                // Beacon distances are refreshed from the page start location, not from the last
                // location.
                LocationFix pll = eng.pageStartLocation;
                if (pll != null) {
                    eng.calculateDistanceToBeacons2(pll);
                }
                // Holding the gre monitor keeps the lastLocation check and the evaluationJob
                // assignment together.
                synchronized (gre) {
                    LocationFix last = gre.getLastLocation();
                    if (last != null) {
                        // The previous evaluationJob reference is overwritten, not cancelled,
                        // here; evaluation runs on gre.dispatcher with the location captured under
                        // the lock.
                        gre.evaluationJob = BuildersKt.launch(gre, gre.dispatcher, CoroutineStart.DEFAULT,
                                (scope, completion) -> {
                                    gre.evaluateLocation(last);
                                    return Unit.INSTANCE;
                                });
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The geometry as a GeoJSON feature whose properties name its zone, for the fence log line.
     */
    private static String geoJsonForGeometry(Geometry geometry, String zoneId, String zoneName) {
        // The adapter is chosen by the runtime class, so a subtype's own fields are serialized,
        // not only those of Geometry.
        String geometryJson = MoshiProvider.moshi.adapter((Class) geometry.getClass()).toJson(geometry);
        // JSONObject.quote escapes the strings and wraps them in quotes. Example: zoneId "Z1",
        // zoneName "Gate" gives
        // {"type":"Feature","properties":{"zoneId":"Z1","zoneName":"Gate"},"geometry":...}.
        return "{\"type\":\"Feature\",\"properties\":{\"zoneId\":" + JSONObject.quote(zoneId)
                + ",\"zoneName\":" + JSONObject.quote(zoneName) + "},\"geometry\":" + geometryJson + "}";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes without a throws
        // clause; the RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }

}
