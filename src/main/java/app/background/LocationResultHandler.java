/*
 * Routes Play services location results by mode: with mode 0 the scope must be a
 * LocationUpdateManager and each result launches a LocationUpdateJob on it; otherwise the scope
 * must be a ProducerScope and only the last fix of the result is sent into its channel. A scope of
 * the wrong type fails with ClassCastException.
 */
package app.background;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

import java.util.List;

public final class LocationResultHandler extends LocationCallback {
   public final int mode;
   public final CoroutineScope scope;

   public LocationResultHandler(CoroutineScope scope, int mode) {
      this.mode = mode;
      this.scope = scope;
   }

   @Override
   public final void onLocationResult(LocationResult result) {
      int mode = this.mode;
      CoroutineScope scope = this.scope;
      switch(mode) {
      case 0:
         LocationUpdateManager manager = (LocationUpdateManager)scope;
         // No dispatcher is given and the manager's context holds only a SupervisorJob, so the
         // launched job runs on Dispatchers.Default.
         BuildersKt.launch(manager, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, completion) -> new LocationUpdateJob(manager, result).invoke(s, completion));
         return;
      default:
         ProducerScope producer = (ProducerScope)scope;
         List locations = result.getLocations();
         Location latest;
         // An empty result sends null, so whoever reads the channel must accept null.
         if (locations.size() != 0) {
            latest = (Location)locations.get(locations.size() - 1);
         } else {
            latest = null;
         }

         SendChannel channel = (SendChannel)producer;
         // Falls back to a blocking send when the channel rejects the location; that blocks the
         // callback thread until the channel takes it.
         ChannelsKt.trySendBlocking(channel, latest);

      }
   }
}
