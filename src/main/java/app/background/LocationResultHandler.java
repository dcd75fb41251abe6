package app.background;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import app.crashlytics.report.BannerContentKt;
import app.dispatch2.LocationResultCallback;
import channels.BlockingSendBlock;
import channels.ChannelProducer;
import channels.FailedResult;
import channels.ProducerChannel;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * mode 0 expects scope to be a LocationUpdateManager and any other mode a ChannelProducer; a
 * mismatched pair throws ClassCastException.
 */
public final class LocationResultHandler extends LocationResultCallback {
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
         // Processing moves into a coroutine in the manager's scope, so the callback returns at
         // once.
         BannerContentKt.launch(manager, null, null, new LocationUpdateJob(manager, result, null), 3);
         return;
      default:
         ChannelProducer producer = (ChannelProducer)scope;
         List locations = result.a;
         Location latest;
         // Only the newest fix, the last in the list, is sent; an empty result sends null.
         if (locations.size() != 0) {
            latest = (Location)locations.get(locations.size() - 1);
         } else {
            latest = null;
         }

         ProducerChannel channel = (ProducerChannel)producer;
         Object sendResult = channel.trySend(latest);
         // fall back to a blocking send when the channel rejects the location
         if (sendResult instanceof FailedResult) {
            // This blocks the callback thread until the channel takes the location.
            BannerContentKt.runBlocking(new BlockingSendBlock(channel, latest, null));
         }

      }
   }
}
