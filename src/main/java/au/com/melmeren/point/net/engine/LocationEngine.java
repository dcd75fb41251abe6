/*
 * Turns each location fix into paging, checkout-timing and accuracy-mode decisions for the SDK.
 * onLocation wraps the platform Location and passes it to handleLocationUpdate. Under the engine
 * lock, that method records the fix and asks the RuleSetUpdater for a paging download once the fix
 * has moved far enough from the current page circle. Without the lock, it then updates the shared
 * CheckoutEngine counters and measures the distance to the nearest indexed geometry, which decides
 * HIGH or LOW accuracy for every registered GeoTriggeringManager. Finally it looks for beacons
 * near intersecting geometries when the fence set has expired or the device has travelled far
 * enough. The engine and its FenceSetState are process-wide singletons; destroy stops the engine,
 * cancels paging work and clears the singleton.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;
import android.location.Location;

import au.com.melmeren.application.model.filter.impl.BeaconFilter;
import au.com.melmeren.application.model.indoor.Beacon;
import au.com.melmeren.model.geo.Circle;
import au.com.melmeren.model.geo.Geometry;
import au.com.melmeren.model.geo.Point;
import au.com.melmeren.point.BDAuthenticationError;
import au.com.melmeren.point.InvalidProjectIdError;
import au.com.melmeren.point.RuleDownloadError;
import au.com.melmeren.point.beacon.BlueDotBLEService;
import au.com.melmeren.ruleEngine.model.filter.Filter;
import au.com.melmeren.ruleEngine.model.rule.Rule;

import com.google.android.gms.internal.measurement.k3_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.work.WorkManager;
import app.background.RequestType;
import app.shoppinglist.dao.ShoppingFunction;
import ble.BleEventType;
import fences.FenceSetState;
import index.JsonList;
import location.LocationFix;
import org.threeten.bp.Instant;
import app.background.RuleSetUpdater;
import profile.DeviceProfile;
import app.parcel2.AppStateReader;

/**
 * Engine responsible for listening to location updates, starting paging and checking for beacons near geofences.
 */
public final class LocationEngine implements LocationCallback {

  /**
   * Percentage of the page circle radius the fix must move away from the circle's centre before a
   * new page is requested.
   */
  private static final int PAGE_LOAD_DISTANCE_THRESHOLD_FACTOR = 70;

  /**
   * Set lazily by getInstance and cleared by destroy.
   */
  public static LocationEngine instance;
  /**
   * Most recent fix handled while the engine was not stopped.
   */
  public LocationFix lastLocation = null;
  /**
   * Origin for the travelled-distance test that gates beacon checks; set by the first fix, on each
   * page reload and after each beacon check.
   */
  public LocationFix pageStartLocation = null;

  /**
   * -1.0 means the high accuracy index holds no geometries; otherwise it is the distance from the
   * last fix to the closest eligible geometry, refreshed on every handled fix.
   */
  public double distanceToFence = -1.0;
  public boolean active;
  /**
   * Page circle whose centre and radius decide reloads; while it is null, handleLocationUpdate
   * never requests a paging download.
   */
  public Circle currentCircle = null;

  public Context context;
  public RuleSetUpdater pagingManager;
  /**
   * Set by destroy and checked both on entry to handleLocationUpdate and after the blocking
   * distance lookup, so a fix arriving during shutdown ends before it changes the accuracy mode.
   */
  public boolean stopped = false;
  /**
   * Every entry is cast to GeoTriggeringManager in this class, so only that type can be registered
   * here; the copy-on-write list lets iteration continue while listeners change.
   */
  public final CopyOnWriteArrayList<EngineCallback> listeners = new CopyOnWriteArrayList<>();

  public final FenceSetState fenceSetState;

  /**
   * Fence check delay in milliseconds (60 s), used when the remote config lookup throws.
   */
  static final long GEOTRIGGERING_FENCES_CHECK_DELAY_DEFAULT = 60000;
  public Instant lastUpdateTime;

  /**
   * The shared FenceSetState is reused or created first, so every engine sees one fence timestamp.
   * With a null context, only that state and active are set, and context and pagingManager stay
   * null; the null checks in handleLocationUpdate and destroy rely on this.
   */
  public LocationEngine(Context context) {
    if (FenceSetState.instance == null) {
      FenceSetState.instance = new FenceSetState(context);
    }
    fenceSetState = FenceSetState.instance;
    active = true;
    if (context != null) {
      this.context = context.getApplicationContext();
      // The scheduler built around WorkManager and RuleDownloadWorker goes to the RuleSetUpdater;
      // destroy reaches it again through downloadScheduler to cancel work tagged rule_download.
      k3_2 workScheduler = new k3_2(WorkManager.getInstance(context), 0, RuleDownloadWorker.class);
      this.pagingManager = new RuleSetUpdater(this, LocationStore.provider.getSharedClient(context), workScheduler, new MessageLogger(context), new ShoppingFunction(2, context));
    }
  }

  /**
   * After the first call, the context argument is ignored and the existing engine is returned.
   */
  public static LocationEngine getInstance(Context context) {
    if (instance == null) {
      instance = new LocationEngine(context);
    }
    return instance;
  }

  @Override
    public final void onLocation(Location location) {
        handleLocationUpdate(new LocationFix(location));
    }

  /**
   * Collects the beacons named by active rules whose geometry matches a geometry that the fix's
   * uncertainty circle intersects, then asks each listener's BLE service to start for any beacon
   * it is not yet tracking. Blocks until the rule engine's ready latch opens.
   */
  public final void calculateDistanceToBeacons2(LocationFix locationUpdate) {
    try {
      Context context = this.context;
      // The ControlEngine flag gates the whole check; with a null context the check is skipped and
      // processing continues.
      if (context != null && !ControlEngine.getInstance(context).flag) {
        return;
      }
      GeofenceRuleEngine geofenceRuleEngine = GeofenceRuleEngine.DEFAULT_ZONE.getInstance(context);
      geofenceRuleEngine.readyLatch.await();
      HashSet nearbyBeacons = new HashSet<>();
      Context context2 = geofenceRuleEngine.context;

      MessageLogger messageLogger;
      if (context2 != null) {
        messageLogger = new MessageLogger(context2);
      } else {
        messageLogger = null;
      }

      double accuracy = locationUpdate.getAccuracy();
      // Worked example: accuracy 20 m with multiplier 2 gives 40 m; a minimum buffer of 50 m wins
      // the comparison below, so the circle radius is 20 + 50 = 70 m.
      double accuracyRadius = ControlEngine.getInstance(context2).getRemoteConfig().getAccuracyMultiplier() * accuracy;
      double fixedAccuracy = ControlEngine.getInstance(context2).getRemoteConfig().getMinimumAccuracyBuffer();
      double dynamicAccuracy;

      Point point = locationUpdate.getPoint();

      if (fixedAccuracy > accuracyRadius) {
        dynamicAccuracy = fixedAccuracy;
      } else {
        dynamicAccuracy = accuracyRadius;
      }
      Circle circle = new Circle(point, locationUpdate.getAccuracy() + dynamicAccuracy);
      geofenceRuleEngine.lastEvaluatedTime = locationUpdate.time;
      // A null result means nothing intersects, so no beacon is started.
      Iterable intersectingGeometries = geofenceRuleEngine.extraIndex.query(circle, messageLogger);
      if (intersectingGeometries != null) {
        for (Geometry geometry : (Iterable<Geometry>) intersectingGeometries) {
          // Each intersecting geometry is checked against the filters of every active rule, and
          // only BeaconFilter entries can contribute a beacon.
          for (Rule rule : (Iterable<Rule>) geofenceRuleEngine.activeRegions) {
            for (Filter beaconFilter : (HashSet<Filter>) ruleutils.RuleUtilsKt.collectFilters(rule)) {
              if (beaconFilter instanceof BeaconFilter) {
                Beacon beacon = ((BeaconFilter) beaconFilter).getBeacon();
                if (com.google.android.play.core.oblanex.z0_2.g(beacon.getGeometry(), geometry)) {
                  // The HashSet keeps one entry per beacon even when several rules or geometries
                  // name it.
                  nearbyBeacons.add(beacon);
                }
              }
            }
          }
        }
      }

      /** Start all discovered beacons */
      if (!nearbyBeacons.isEmpty()) {
        for (Beacon beacon : (HashSet<Beacon>) nearbyBeacons) {
          for (EngineCallback callback : listeners) {
            EngineUtils.writeDebugLog("PE calculateDistanceToBeacons() adding " + beacon.getMacAddress(), context, true);
            GeoTriggeringManager geoTriggeringManager = (GeoTriggeringManager) callback;
            // The flag is read again for each manager's own context, so a manager whose flag is
            // off receives nothing.
            if (ControlEngine.getInstance(geoTriggeringManager.context).flag) {
              BlueDotBLEService bleService = geoTriggeringManager.bleService;
              if (bleService != null) {
                // A beacon already present in beaconMissCounts is left untouched, so its count is
                // not reset and no second start request is sent; new beacons begin at zero misses.
                if (!bleService.beaconMissCounts.containsKey(beacon)) {
                  bleService.beaconMissCounts.put(beacon, 0);
                  bleService.handleEvent(BleEventType.EVENT_START_REQUEST);
                }
                continue;
              }
              // The BLE service is not running yet, so the beacon is kept until it starts
              if (geoTriggeringManager.pendingListeners == null) {
                geoTriggeringManager.pendingListeners = new ArrayList<>();
              }
              // The list is created lazily, and a beacon found on several fixes before the service
              // starts is appended once per fix.
              geoTriggeringManager.pendingListeners.add(beacon);
            }
          }
        }
      }
    } catch (Throwable thrown) {
      // Lets the InterruptedException from await, and any other throwable, leave the method
      // unchanged.
      throw sneakyThrow(thrown);
    }
  }


/* ===== Rule handling ===== */

  /**
   * Called when downloading the rules fails
   *
   * @param failureCode failure code of the download
   */
  public final void onRuleUpdatedFailure(String failureCode) {
    // Code "3" maps to InvalidProjectIdError, "16" to an authentication error, and any other code
    // to a RuleDownloadError carrying it; a null failureCode throws at equals.
    Context context2 = this.context;
    EngineUtils.writeDebugLog("PE onRuleUpdatedFailure()", context2, true);
    if (failureCode.equals(String.valueOf(3))) {
      AppStateReader.error(new InvalidProjectIdError(), context2);
    } else if (failureCode.equals(String.valueOf(16))) {
      AppStateReader.error(new BDAuthenticationError("Access forbidden for this projectId"), context2);
    } else {
      AppStateReader.error(new RuleDownloadError(failureCode), context2);
    }
  }

  /**
   * Checks geofence rule engine to determine the nearest point distance from current device position
   */
  public final double getDistanceToNearestGeometry(LocationFix locationFix) {
    // Picks the eligible geometry in the high accuracy index that lies closest to the fix's
    // accuracy circle, then asks the spatial index for the distance from that circle to it. Blocks
    // on the ready latch first and returns -1.0 for an empty index.
    try {
      GeofenceRuleEngine geofenceRuleEngine = GeofenceRuleEngine.DEFAULT_ZONE.getInstance(context);
      geofenceRuleEngine.readyLatch.await();
      double distance;
      geofenceRuleEngine.lastEvaluatedTime = locationFix.time;
      JsonList list = geofenceRuleEngine.highAccuracyIndex;

      if (list.size() == 0) {

        /**
         * The index holds no geometries. Return -1 as distance
         * */

        distance = -1.0;
      }

      else {

        Point point = locationFix.getPoint();

        Geometry   closestGeometry = null;
        double   closestDistance = 0.0;
        boolean bln = true;
        double distanceFromParkingToGeometry;
        Circle   fixCircle = new Circle(point, locationFix.getAccuracy());


        // bln stays true until the first eligible geometry is found, and that geometry is taken
        // whatever its distance; later ones replace it only when strictly closer, so with
        // distances 30, 10, 10 the second wins. If no geometry is eligible, closestGeometry stays
        // null when it reaches the distance call below.
        for(Geometry geometry : (CopyOnWriteArrayList<Geometry>) list.geometries){distanceFromParkingToGeometry = Math.abs(list.distanceCalculator.distance(geometry, fixCircle));if(bln || distanceFromParkingToGeometry < closestDistance) if (list.isEligible(geometry)) {closestGeometry = geometry;closestDistance = distanceFromParkingToGeometry;bln = false;}}


        /** Now we compute what is the distance from the fix to the closest region in the same index */

        distance = geofenceRuleEngine.spatialIndex.distance(fixCircle, closestGeometry);
      }
      return distance;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The synchronized block serialises the paging decision between concurrent fixes; the checkout,
   * mode and beacon steps after it run without the lock.
   */
  public final void handleLocationUpdate(LocationFix locationUpdate) {
    boolean travelledFarEnough;

    synchronized (this) {
      /** Check if this is valid for paging */
      if (stopped) {
        // After destroy, fixes are dropped without updating lastLocation.
        return;
      }

      lastLocation = locationUpdate;

      if (pageStartLocation == null) {
        pageStartLocation = locationUpdate;
      }

      Circle currentCircle = this.currentCircle;
      travelledFarEnough = false;
      boolean reloadPage = false;

      if (currentCircle != null) {

        //Distance to page start point
        LocationFix pageLocation = new LocationFix(
            0L,

            currentCircle.getCenter().getLatitude(),

            this.currentCircle.getCenter().getLongitude(),

            0.0F,
            null);

        //reload page once we are at least 70% of the page radius away from its centre
        final double distanceToPage = pageLocation.distanceTo(locationUpdate);
        // For example, with a 2000 m page radius, a fix 1400 m or more from the centre triggers a
        // reload.
        reloadPage = distanceToPage >= (this.currentCircle.getRadius() * (PAGE_LOAD_DISTANCE_THRESHOLD_FACTOR / 100.0d));
      }

      if (reloadPage) {
        EngineUtils.writeDebugLog("PE oLC(): reloadPage()=" + reloadPage, this.context, true);

        // Restarting the page origin here also restarts the distance measured by the beacon check
        // at the end.
        pageStartLocation = locationUpdate;

        RequestType requestType3 = RequestType.PAGING;
        if (this.context != null) {
          // Requests a PAGING download with no delay, then persists the fix that caused it.
          this.pagingManager.scheduleDownload(requestType3, 0L);
        }
        Context context = this.context;
        if (context != null) {
          LocationStore.provider.getSharedClient(context).saveLocation(locationUpdate);
        }
      }
    }

    /** Check this location is valid for checkin */
    Object companion = CheckoutEngine.Companion;
    Context context = this.context;

    CheckoutEngine instance;
    instance = CheckoutEngine.instance;
    if (instance == null) {
      // Double-checked creation under the Companion lock, so concurrent fixes end up sharing one
      // CheckoutEngine.
      synchronized (companion) {
        instance = CheckoutEngine.instance;
        if (instance == null) {
          instance = new CheckoutEngine(context);
          CheckoutEngine.instance = instance;
        }
      }
    }

    CheckoutEngine checkoutEngine1 = instance;

    boolean locationEnabled;
    Context context2 = checkoutEngine1.context;

    if (context2 != null) {
      Priority accuracyState = Priority.HIGH;
      /** Only count fixes while high accuracy updates are current */
      locationEnabled = GeoTriggeringManager.getInstance(context2).motionState.isCurrent(accuracyState);
    } else {
      // Without a context, every fix counts as if high accuracy updates were current.
      locationEnabled = true;
    }

    final CopyOnWriteArrayList fences = checkoutEngine1.checkOutFences;
    if (locationEnabled) {
      if (fences.isEmpty()) {
        // With no checkout fences, each counted fix moves lastCheckoutMillis to the fix time and
        // clears the attempt count.
        checkoutEngine1.lastCheckoutMillis = locationUpdate.time;
        checkoutEngine1.attemptCount = 0;
      } else {
        // Accuracy is truncated to whole metres before the throttle test (12.9 becomes 12). Each
        // second fix that passes the test moves lastCheckoutMillis and resets the count; failing
        // fixes neither count nor reset it.
        long accuracy = (long) locationUpdate.getAccuracy();
        if (checkoutEngine1.throttle.contains(accuracy)) {
          int attemptCount = checkoutEngine1.attemptCount + 1;
          checkoutEngine1.attemptCount = attemptCount;
          if (attemptCount >= 2) {
            checkoutEngine1.lastCheckoutMillis = locationUpdate.time;
            checkoutEngine1.attemptCount = 0;
          }
        }
      }
    } else {
      // Leaving high accuracy discards any partial attempt count.
      checkoutEngine1.attemptCount = 0;
    }

    /**
     * If the fence list is not empty and the time passed since the last accepted fix is at least
     * the fence check delay, high accuracy is requested.
     * */
    boolean rcCheckoutFlag;
    if (!fences.isEmpty()) {
      // With the default 60 s delay, a fix 61000 ms after the last accepted one sets
      // rcCheckoutFlag and forces HIGH mode below.
      double elapsed = locationUpdate.time - checkoutEngine1.lastCheckoutMillis;
      double triggerDelay = GEOTRIGGERING_FENCES_CHECK_DELAY_DEFAULT;
      try {
        // The remote value is in seconds and is converted to milliseconds; if the lookup throws,
        // the 60000 ms default stays.
        triggerDelay = ControlEngine.getInstance(checkoutEngine1.context).getRemoteConfig().getFenceCheckDelaySeconds() * 1000;
      } catch (Exception e) {
        // keeps the default delay
      }
      rcCheckoutFlag = elapsed >= triggerDelay;
    } else {
      rcCheckoutFlag = false;
    }

    FenceSetState fenceSetState = this.fenceSetState;
    long currentTimeMillis = System.currentTimeMillis();
    long changeTimestamp = fenceSetState.changeTimestamp;
    boolean fenceSetChangeTimestampExpired;
    // Long.MAX_VALUE means not yet evaluated, and MAX_VALUE - 1 means never expire. The first case
    // stores now and counts as expired. A positive timestamp already in the past counts as expired
    // once and is then moved to now; zero, negative or future values are not expired.
    if (changeTimestamp != Long.MAX_VALUE) {
      if (changeTimestamp == 9223372036854775806L) {
        EngineUtils.writeDebugLog("TT isFencesSetChangeTimestampExpired(): not expired yet", (Context) fenceSetState.context, false);
        fenceSetChangeTimestampExpired = false;
      } else if (changeTimestamp > 0L && currentTimeMillis > changeTimestamp) {
        EngineUtils.writeDebugLog("TT isFencesSetChangeTimestampExpired(): has been expired", (Context) fenceSetState.context, false);
        fenceSetState.updateChangeTimestamp(currentTimeMillis);
        fenceSetChangeTimestampExpired = true;
      } else {
        fenceSetChangeTimestampExpired = false;
      }
    } else {
      EngineUtils.writeDebugLog("TT isFencesSetChangeTimestampExpired(): not currently evaluated", (Context) fenceSetState.context, false);
      fenceSetState.updateChangeTimestamp(currentTimeMillis);
      fenceSetChangeTimestampExpired = true;
    }
    EngineUtils.writeDebugLog("TT isFencesSetChangeTimestampExpired(): " + fenceSetChangeTimestampExpired + " > " + new Date(fenceSetState.changeTimestamp), (Context) fenceSetState.context, false);

    // Stored in the field so the later mode choice reads the same value; destroy may run during
    // this blocking lookup, which is why stopped is checked again.
    this.distanceToFence = getDistanceToNearestGeometry(locationUpdate);

    if (stopped) {
      return;
    }

    String s = "PE oLC(): d=" + String.format("%.2f", Double.valueOf(distanceToFence)) + " ";
    StringBuilder sb = new StringBuilder(s);
    sb.append("iGRFCF=" + rcCheckoutFlag);

    Priority sdkMode;
    if (rcCheckoutFlag) {
      sdkMode = Priority.HIGH;
    } else {
      // Worked example: a 500 m threshold plus a speed of 10 m/s adds 10 × 30 = 300 m, giving 800
      // m; a fence 700 m away therefore keeps HIGH. A speed of -1 adds nothing.
      double safelyGoLow = distanceToFence;
      if (safelyGoLow == -1.0) {
        /* no geofence around - set low */
        sdkMode = Priority.LOW;
      } else {

        /** When distance is less than the threshold the mode changes to HIGH,
         * This threshold is updated with Remote Config */
        Context context1 = this.context;
        double distanceToSafelyGoLow = ControlEngine.getInstance(context1).getRemoteConfig().getDistanceToSafelyGoLow();

        float speed = locationUpdate.speed;
        if (speed != -1.0F) {
          distanceToSafelyGoLow += (speed * 30.0);
        }

        EngineUtils.writeDebugLog("PE getSDKMode(): distanceToSafelyGoLow=" + String.format("%.2f", Double.valueOf(distanceToSafelyGoLow)), context1, true);

        // A distance exactly equal to the threshold keeps HIGH.
        sdkMode = safelyGoLow > distanceToSafelyGoLow ? Priority.LOW : Priority.HIGH;
      }
    }

    EngineUtils.writeDebugLog(sb.toString(), this.context, true);

    for (EngineCallback engineCallback : listeners) {
      GeoTriggeringManager geoTriggeringManager = (GeoTriggeringManager) engineCallback;

      /** Nothing to do if this mode is already current */
      if (sdkMode.equals(AccuracyState.current)) {
        continue;
      }

      HashMap requestedSpeeds = geoTriggeringManager.requestedSpeeds;
      // Measured from the manager's lastLocationTime. If the current mode was never requested, the
      // value is -1, which is under 5000, so no switch happens for that manager.
      long timeSinceLastRequest = requestedSpeeds.containsKey(AccuracyState.current)
          ? geoTriggeringManager.lastLocationTime - ((Long) requestedSpeeds.get(AccuracyState.current)).longValue()
          : -1L;

      /** Avoid switching modes within 5 seconds of the last request */
      if (timeSinceLastRequest < 5000L) {
        continue;
      }

      switch (sdkMode) {
        case HIGH:
          // RETAIL devices get retail updates instead of the plain high accuracy request.
          if (geoTriggeringManager.getProfile() == DeviceProfile.RETAIL) {
            geoTriggeringManager.startRetailUpdates();
          } else {
            geoTriggeringManager.startHighAccuracyUpdates();
          }
          break;
        case LOW:
          geoTriggeringManager.startLowAccuracyUpdates();
          break;
        default:
      }
    }

    /* detect if far enough from the page start or the fence set expired, then check beacons */
    if (GeofenceRuleEngine.DEFAULT_ZONE.getInstance(this.context).active) {
      double distanceMoved = pageStartLocation.distanceTo(locationUpdate);
      // Network-provider fixes never count as travel; other fixes need to be at least the remote
      // fenceRefreshDistance away from pageStartLocation.
      if (!locationUpdate.provider.equals("network") && distanceMoved >= ControlEngine.getInstance(this.context).getRemoteConfig().getFenceRefreshDistance()) {
        travelledFarEnough = true;
      }
      EngineUtils.writeDebugLog("PE oLC(): iFSCE=" + fenceSetChangeTimestampExpired + " tFEOG=" + travelledFarEnough + "(d=" + distanceMoved + ")", this.context, true);
      if (fenceSetChangeTimestampExpired || travelledFarEnough) {
        // The origin is reset before the check, so the next travel test is measured from this fix.
        this.pageStartLocation = locationUpdate;
        calculateDistanceToBeacons2(locationUpdate);
      }
    }
  }

  /**
   * stopped is set first, so any fix in progress returns at its next check. With a context, this
   * cancels rule_download work, cancels the updater's coroutine scope and unregisters from
   * ControlEngine callbacks. The singleton is cleared, but FenceSetState is kept for the next
   * engine.
   */
  public final void destroy() {
    stopped = true;
    Context context = this.context;
    if (context != null) {
      RuleSetUpdater ruleSetUpdater = this.pagingManager;
      ((WorkManager) ruleSetUpdater.downloadScheduler.b).cancelAllWorkByTag("rule_download");
      kotlinx.coroutines.CoroutineScopeKt.cancel(ruleSetUpdater.scope, null);
      ((CopyOnWriteArrayList) ControlEngine.getInstance(context).callbacks).remove(this);
    }
    instance = null;
  }

  // Rethrows checked exceptions (such as from awaiting the rule engine) without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    // sees the path end.
    throw (T) thrown;
  }
}
