package app.background;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.Continuation;
import app.crashlytics.report.BannerContentKt;
import kotlin.Unit;
import app.runtime.BleServiceConnection;
import app.screens.ViewHelpers;
import app.compose.helpers.ComposeUiHelpers;
import app.ui.helpers.AppHelpersKt;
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
import au.com.melmeren.point.net.engine.ZoneInfo;
import au.com.melmeren.point.net.engine.b1_2;
import au.com.melmeren.point.net.engine.i0_2;
import au.com.melmeren.point.net.engine.i1_2;
import au.com.melmeren.point.net.engine.j1_2;
import au.com.melmeren.point.net.engine.k1_2;
import au.com.melmeren.point.net.engine.k2_2;
import au.com.melmeren.point.net.engine.o1_2;
import au.com.melmeren.point.net.engine.u1_2;
import au.com.melmeren.point.net.engine.x1_2;
import au.com.melmeren.ruleEngine.model.action.ApplicationNotificationAction;
import au.com.melmeren.ruleEngine.model.action.ZoneCheckInOutAction;
import au.com.melmeren.ruleEngine.model.filter.b_2;
import au.com.melmeren.ruleEngine.model.filter.d_2;
import au.com.melmeren.ruleEngine.model.rule.Rule;
import au.com.melmeren.ruleEngine.model.rule.RuleSet;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import collections.CollectionUtils;
import collections.EmptyMaps;

import location.LocationFix;

import geometry.GeometryIndex;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;

import broadcast.BroadcastManager;

import androidx.appcompat.app.s_2;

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
 * list while holding gre.b. It then broadcasts the zones and starts follow-up work unless eng.j is
 * set.
 */
public final class RuleSetUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RuleSetUpdater engine;
    public final RuleSet ruleSet;


    public RuleSetUpdateTask(RuleSetUpdater engine, RuleSet ruleSet, Continuation continuation) {
        super(2, continuation);
        this.engine = engine;
        this.ruleSet = ruleSet;
    }

    /**
     * Creates a fresh instance bound to the given continuation and runs it straight away. The body
     * has no suspension point, so the result is always Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ((RuleSetUpdateTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the captured engine and rule set are carried over; the scope argument is not used.
        return new RuleSetUpdateTask(engine, ruleSet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried in the resume value is rethrown before any state changes.
        SharedHelpers.unwrapOrThrow(result);
        RuleSetUpdateTask task = this;

        i0_2 eng = task.engine.ruleSetUpdateListener;
        RuleSet rs = task.ruleSet;

        k1_2.o("SDK_Ruleset_Begin, PE onRuleUpdatedSuccess()",
                eng.g, true);

        // Set before the rule set is examined, so it marks this attempt even if a later step
        // throws.
        eng.i = Instant.now();
        Geometry geo = rs.b();
        Circle circle = geo instanceof Circle ? (Circle) geo : null;
        String formatted;
        // Any non-circular geometry clears eng.f, so a previous circle does not stay in place.
        if (circle == null) {
            eng.f = null;
            formatted = "null";
        } else {
            eng.f = circle;
            Object[] args = new Object[] {
                    circle.getCenter().getLatitude(),
                    eng.f.getCenter().getLongitude(),
                    eng.f.getRadius(),
                    0.7,
            };
            // Example: center -33.8688, 151.2093 with radius 500 gives
            // "-33.868800,151.209300,500.0,0.7". The decimal separator follows the default locale.
            formatted = String.format("%.6f,%.6f,%.1f,%.1f", Arrays.copyOf(args, args.length));
        }
        k1_2.o(a0_2.m("SDK_Current_Page, page=", formatted), eng.g,
                true);

        // The copy keeps later removals from gre.c out of rs.
        HashSet newRules = new HashSet(rs.a());
        Context ctx = eng.g;

        k2_2 gre = k2_2.D.a(ctx);
        GeometryIndex gi = gre.k;
        GeometryIndex gi2 = gre.j;
        GeometryIndex gi3 = gre.i;
        // Only one rule set update may run at a time.
        try {
            // Waits for the previous run's latch. An interrupt escapes unchecked and leaves no new
            // latch installed.
            gre.b.await();
        } catch (InterruptedException e) {
            throw RuleSetUpdateTask.<RuntimeException>sneakyThrow(e);
        }
        // Armed here and released in the finally block, so a failure below still lets the next
        // update proceed.
        gre.b = new CountDownLatch(1);
        try {
            ArrayList processedZones = new ArrayList();
            if (gre.y != null) {
                BannerContentKt.launch(gre, Dispatchers.getIO(), null,
                        new x1_2(gre, null), 2);
            }
            // gre.c becomes the working copy. gre.g starts false and is set again only when a
            // beacon with a MAC address is indexed.
            gre.c = new HashSet(newRules);
            gre.g = false;
            gre.n = new s_2(15);
            // All three indexes are emptied first so geometries from dropped rules do not linger.
            gi3.clear();
            gi2.clear();
            gi.clear();
            Context c2 = gre.a;
            // Defaults to true when gre.a is null.
            boolean allowLogger = true;
            if (c2 != null) {
                allowLogger = j1_2.a(c2).c;
            }
            HashSet<Rule> ruleSet = gre.c;
            Iterator ruleIterator = ruleSet.iterator();
            while (ruleIterator.hasNext()) {
                Rule r = (Rule) ruleIterator.next();
                b_2 root = r.b();
                // With the flag off, a rule whose root is a BeaconFilter is removed and the loop
                // ends at once. Ending there keeps the iterator from failing on the modified set.
                if (!allowLogger) {
                    if (root instanceof BeaconFilter) {
                        gre.c.remove(r);
                        break;
                    }
                    k2_2.n(root);
                }
                gre.i(r.b());
                HashSet filters = AppHelpersKt.collectTimeFilters(r);
                gre.l(filters, r);
                String zoneLabel = AppHelpersKt.getZoneActionTitle(r);
                // Stays empty when the rule has no ZoneCheckInOutAction or its g() returns null.
                String zoneId = "";
                Iterable actions = r.a();
                if (actions != null) {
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
                        String it = zoneCheckInOutAction.g();
                        if (it != null) {
                            zoneId = it;
                        }
                    }
                }
                // Zones are keyed by label, so a later rule with the same label adds no geometries
                // even if its fences differ.
                if (!processedZones.contains(zoneLabel)) {
                    HashSet<d_2> criteria = filters;
                    Iterator criteriaIterator = criteria.iterator();
                    while (criteriaIterator.hasNext()) {
                        d_2 criterion = (d_2) criteriaIterator.next();
                        if (criterion instanceof FenceFilter) {
                            FenceFilter fenceFilter = (FenceFilter) criterion;
                            Fence fence = fenceFilter.getFence();
                            Geometry geometry = fence.getGeometry();
                            // Fences of any other accuracy reach neither index but are still
                            // logged.
                            if (fence.getAccuracy() == Accuracy.High) {
                                gi3.geometries.add(geometry);
                            } else if (fence.getAccuracy() == Accuracy.Low) {
                                gi2.geometries.add(geometry);
                            }
                            String geoJson = r4_2.g(geometry, zoneLabel, zoneId);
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

            // Zones listed here get f set to false below; without a context the list is empty.
            ArrayList<String> disabledZoneIds = c2 != null
                    ? o1_2.a(c2).c()
                    : new ArrayList<>();

            ArrayList zoneInfoList = new ArrayList();
            HashSet<Rule> ruleSet2 = gre.c;
            Iterator iter2 = ruleSet2.iterator();
            while (iter2.hasNext()) {
                Rule rule = (Rule) iter2.next();
                ZoneCheckInOutAction zcio = null;
                if (rule != null) {
                    Iterable actions2 = rule.a();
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
                Iterable rActions = rule.a();
                ArrayList notifActions = new ArrayList();
                Iterator actionFilter = rActions.iterator();
                while (actionFilter.hasNext()) {
                    Object x = actionFilter.next();
                    if (x instanceof ApplicationNotificationAction) {
                        notifActions.add(x);
                    }
                }
                // Only the first notification action supplies custom data; when it is missing, an
                // empty map is used instead.
                ApplicationNotificationAction notif = (ApplicationNotificationAction) CollectionUtils.firstOrNull(notifActions);
                Map customData = notif != null ? notif.b() : null;
                if (customData == null) {
                    customData = EmptyMaps.INSTANCE;
                }

                ZoneInfo zi = null;
                if (zcio != null) {
                    String zoneId = zcio.f();
                    String zoneName = zcio.g();
                    Boolean isCheckOut = zcio.b();
                    HashSet fences = new HashSet();
                    HashSet beacons = new HashSet();
                    zi = new ZoneInfo(zoneId, zoneName, isCheckOut, fences, beacons, true, customData, null);
                }

                // The duplicate check uses ZoneInfo equality on a zone whose fence and beacon sets
                // are still empty.
                if (zi != null && !zoneInfoList.contains(zi)) {
                    HashSet<d_2> criteria = AppHelpersKt.collectTimeFilters(rule);
                    Iterator ca = criteria.iterator();
                    while (ca.hasNext()) {
                        d_2 criterion = (d_2) ca.next();
                        if (criterion instanceof FenceFilter) {
                            Fence fence = ((FenceFilter) criterion).getFence();
                            FenceInfo fenceInfo = ComposeUiHelpers.toFenceInfo(fence);
                            z0_2.q("getFenceInfo(fence)", fenceInfo);
                            HashSet fences = zi.d;
                            // Fences are deduplicated by field a, so of two fences sharing it only
                            // the first is kept.
                            boolean unique = true;
                            Iterator fi = fences.iterator();
                            while (true) {
                                if (!fi.hasNext()) {
                                    break;
                                }
                                if (z0_2.g(((FenceInfo) fi.next()).a, fenceInfo.a)) {
                                    unique = false;
                                    break;
                                }
                            }
                            if (unique) {
                                fences.add(fenceInfo);
                            }
                        } else if (criterion instanceof BeaconFilter) {
                            Beacon beacon = ((BeaconFilter) criterion).getBeacon();
                            // Beacons with an empty MAC address are skipped and do not set gre.g.
                            if (beacon.getMacAddress().length() > 0) {
                                BeaconInfo beaconInfo = e0_2.k(beacon);
                                HashSet beacons = zi.e;
                                boolean unique = true;
                                Iterator bi = beacons.iterator();
                                while (true) {
                                    if (!bi.hasNext()) {
                                        break;
                                    }
                                    if (z0_2.g(((BeaconInfo) bi.next()).a, beaconInfo.a)) {
                                        unique = false;
                                        break;
                                    }
                                }
                                if (unique) {
                                    beacons.add(beaconInfo);
                                }
                                // Marks that the BLE service should be bound once the update
                                // finishes.
                                gre.g = true;
                            }
                        }
                    }
                    // zcio is non-null here, because zi exists only when that action was found.
                    if (disabledZoneIds.contains(zcio.f())) {
                        zi.f = false;
                    }
                    zoneInfoList.add(zi);
                }
            }
            gre.o = zoneInfoList;
            if (c2 != null) {
                i1_2 svc = i1_2.b(c2);
                // No listener is expected to be registered here.
                Iterator it = i1_2.m.iterator();
                if (it.hasNext()) {
                    ViewHelpers.failIfNonNull(it.next());
                    throw null;
                }
                Intent broadcast = new Intent("io.bluedot.point.GEOTRIGGER");
                broadcast.putParcelableArrayListExtra("zoneInfo", zoneInfoList);
                svc.c(broadcast);
                LinkedHashMap mrtZones = o1_2.a(c2).d();
                // This merges the entries, so keys missing from the new map keep their old values.
                gre.d.putAll(mrtZones);
            }
            b1_2.g(gre.p, gre.c);
            String logMsg3 = "SDK_Ruleset_End, rules=" + gre.c.size()
                    + " fencesHigh=" + gi3.size()
                    + " fencesLow=" + gi2.size();
            k1_2.o(logMsg3, c2, true);
        } finally {
            // Counted down even on failure so a waiting update is not blocked forever.
            gre.b.countDown();
        }
        if (!eng.j) {
            // eng.h makes the started broadcast go out once per time it is set.
            if (eng.h) {
                eng.h = false;
                BroadcastManager.getInstance(eng.g)
                        .sendBroadcast(new Intent("bluedot_point_service_started_successful"));
            }
            LocationFix lf = eng.c;
            if (lf != null) {
                eng.e = eng.e(lf);
            }
            // eng.j is read again after the location step, before the BLE binding and launches.
            if (!eng.j) {
                if (gre.g) {
                    au.com.melmeren.point.net.engine.e0_2 mgr = au.com.melmeren.point.net.engine.e0_2.b(eng.g);
                    // Binds only when mgr.z is null; flag 1 is Context.BIND_AUTO_CREATE.
                    if (mgr.z == null) {
                        mgr.B = new BleServiceConnection(1, mgr);
                        Context ctxx = mgr.a;
                        ctxx.bindService(new Intent(ctxx, BlueDotBLEService.class),
                                mgr.B, 1);
                    }
                }
                LocationFix pll = eng.d;
                if (pll != null) {
                    eng.c(pll);
                }
                // Holding the gre monitor keeps the gre.e check and the gre.B assignment together.
                synchronized (gre) {
                    if (gre.e != null) {
                        gre.B = BannerContentKt.launch(gre, gre.C, null,
                                new u1_2(gre, null), 2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
