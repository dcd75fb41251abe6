/*
 * Runs as a coroutine body for one LocationResult: it sorts the fixes by time, oldest first, and
 * passes each to the GeoTriggeringManager held in the owner's listenerSet, filtered by the
 * manager's current mode and accuracy ranges. It returns early once the owner is stopped and skips
 * fixes while BlueDotPointEngine is not started. Inaccurate fixes raise counters kept on the
 * manager across results, and past a limit they switch it to GPS or fine accuracy updates.
 */
package app.background;

import android.content.Context;
import android.location.Location;

import au.com.melmeren.point.net.engine.AccuracyState;
import au.com.melmeren.point.net.engine.BlueDotPointEngine;
import au.com.melmeren.point.net.engine.EngineUtils;
import au.com.melmeren.point.net.engine.GeoTriggeringManager;
import au.com.melmeren.point.net.engine.LocationMode;
import au.com.melmeren.point.net.engine.Priority;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import profile.DeviceProfile;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import collections.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LocationProcessingJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final LocationResult locationResult;
   public final LocationOwnerScope owner;

   public LocationProcessingJob(LocationOwnerScope owner, LocationResult locationResult, Continuation completion) {
      super(2, completion);
      this.locationResult = locationResult;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LocationResult locationResult = this.locationResult;
      return new LocationProcessingJob(this.owner, locationResult, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((LocationProcessingJob)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SharedHelpers.throwOnFailure(result);
      List locations = this.locationResult.getLocations();
      // Ascending by getTime: fixes stamped 300, 100 and 200 are handled as 100, 200, 300, so the
      // newest fix is applied last.
      Iterator iterator = CollectionUtils.sortedWith(locations, (first, second) -> Long.compare(((Location) first).getTime(), ((Location) second).getTime())).iterator();

      while(iterator.hasNext()) {
         Location location = (Location)iterator.next();
         LocationOwnerScope owner = this.owner;
         boolean stopped = owner.stopped;
         Unit unit = Unit.INSTANCE;
         // Read before each fix, so stop takes effect between fixes, not in the middle of one.
         if (stopped) {
            return unit;
         }

         GeoTriggeringManager manager = (GeoTriggeringManager)owner.listenerSet.target;
         // A fix arriving before the engine starts is dropped, but the loop continues with the
         // next one.
         if (!BlueDotPointEngine.started) {
            continue;
         }

         // Mode is read again per fix, so a switch made by one fix changes how later fixes in this
         // batch are handled; ordinals not listed, such as 1, pass every fix unfiltered.
         int mode = manager.currentMode.ordinal();
         LocationMode gpsMode = LocationMode.GPS;
         switch(mode) {
         case 0:
            // The cast drops the fraction, so an accuracy of 20.9 is tested against the range as
            // 20.
            if (manager.highThreshold.contains((long)location.getAccuracy())) {
               manager.onLocationUpdate(location);
            }
            break;
         case 2:
            if (manager.getProfile() == DeviceProfile.AUTOMOTIVE) {
               manager.onLocationUpdate(location);
            } else if (manager.lowThreshold.contains((long)location.getAccuracy())) {
               manager.onLocationUpdate(location);
            }

            if (!manager.lowThreshold.contains((long)location.getAccuracy())) {
               Context context = manager.context;
               EngineUtils.writeDebugLog("locationListenerFine gpsUpdateCounter: " + manager.highCount, context, true);
               // too many inaccurate fixes: switch to GPS accuracy
               if (manager.highCount > 5) {
                  if (manager.currentMode != gpsMode) {
                     EngineUtils.writeDebugLog("PS startLocationUpdateGPSAccuracy", context, true);
                     manager.currentMode = gpsMode;
                     manager.stopLocationUpdates();
                     manager.resumePending = false;

                     try {
                        LocationRequest request = LocationRequest.create();
                        request.setPriority(100);
                        request.setInterval(1000L);
                        manager.locationClient.requestLocationUpdates(request);
                     } catch (SecurityException e) {
                        manager.notifyPermissionDenied();
                     }

                     Priority priority = Priority.HIGH;
                     AccuracyState.current = priority;
                     HashMap speeds = manager.requestedSpeeds;
                     speeds.clear();
                     speeds.put(priority, manager.lastLocationTime);
                     manager.locationRequested = true;
                     manager.scheduleGpsStop();
                     manager.scheduleStarvationCheck();
                     manager.startMotionDetection();
                  }

                  manager.highCount = 0;
               }

               ++manager.highCount;
            }
            break;
         case 3:
            if (manager.lowThreshold.contains((long)location.getAccuracy())) {
               manager.onLocationUpdate(location);
            }

            if (!manager.lowThreshold.contains((long)location.getAccuracy())) {
               EngineUtils.writeDebugLog("locationListenerFused fineUpdateCounter: " + manager.lowCount, manager.context, true);
               ++manager.lowCount;
               // Here the increment comes first: from 0, the first inaccurate fix brings it to 1
               // and the second to 2, which requests fine updates and resets it to 0.
               if (manager.lowCount > 1) {
                  manager.startFineAccuracyUpdates();
                  manager.lowCount = 0;
               }
            }
            break;
         default:
            manager.onLocationUpdate(location);
         }
      }

      return Unit.INSTANCE;
   }
}
