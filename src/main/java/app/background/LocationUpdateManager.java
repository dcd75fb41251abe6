/*
 * Wraps a FusedLocationProviderClient in one of two delivery modes fixed by the constructor: mode
 * 0 sends updates to a PendingIntent, mode 1 to a LocationResultHandler on the main looper. value
 * holds that PendingIntent or handler, and both requestLocationUpdates and removeLocationUpdates
 * branch on mode and cast value to match. Removal reports back on the main thread through a
 * TaskCompleteListener.
 */
package app.background;

import android.app.PendingIntent;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.functions.Function0;
import dispatch.TaskDispatcher;

public final class LocationUpdateManager extends LocationOwnerScope {
   public final int mode;
   public final FusedLocationProviderClient sess1;
   /**
    * PendingIntent in mode 0, LocationCallback in mode 1; the casts below depend on this pairing.
    */
   public final Object value;

   public LocationUpdateManager(FusedLocationProviderClient client, PendingIntent backgroundIntent, TaskDispatcher dispatcher) {
      super(dispatcher);
      this.mode = 0;
      this.sess1 = client;
      this.value = backgroundIntent;
   }

   public LocationUpdateManager(FusedLocationProviderClient client, TaskDispatcher dispatcher) {
      super(dispatcher);
      this.mode = 1;
      this.sess1 = client;
      // The handler gets this manager with handler mode 0, so each result it receives launches a
      // LocationUpdateJob on this scope.
      this.value = new LocationResultHandler(this, 0);
   }

   public final void requestLocationUpdates(LocationRequest request) {
      int mode = this.mode;
      FusedLocationProviderClient client = this.sess1;
      Object target = this.value;
      switch(mode) {
      case 0:
         // Mode 0 sets the maximum wait on the caller's request object to 300000 ms (five minutes), so the
         // caller's request is changed.
         request.setMaxWaitTime(300000L);
         PendingIntent intent = (PendingIntent)target;
         client.requestLocationUpdates(request, intent);
         return;
      default:
         // Callbacks arrive on the main looper, so onLocationResult runs on the main thread before
         // handing work to a coroutine.
         client.requestLocationUpdates(request, (LocationCallback)target, Looper.getMainLooper());
      }
   }

   public final void removeLocationUpdates(Function0 onRemoved) {
      int mode = this.mode;
      FusedLocationProviderClient client = this.sess1;
      Object target = this.value;
      switch(mode) {
      case 0:
         PendingIntent intent = (PendingIntent)target;
         Task task = client.removeLocationUpdates(intent);
         TaskCompleteListener listener = new TaskCompleteListener(0, onRemoved);
         // onRemoved runs whether removal succeeded or failed, since the listener never looks at
         // the task.
         task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
         return;
      default:
         task = client.removeLocationUpdates((LocationCallback)target);
         TaskCompleteListener removeListener = new TaskCompleteListener(1, onRemoved);
         task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, removeListener);
      }
   }
}
