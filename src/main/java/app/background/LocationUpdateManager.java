package app.background;

import android.app.PendingIntent;
import android.os.Looper;

import com.google.android.gms.internal.clearcut.j1_2;
import com.google.android.gms.internal.clearcut.v_2;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import app.builders.FlexibleBuilder;
import app.dispatch.LambdaAction;
import dispatch.TaskDispatcher;
import app.dispatch2.LocationResultCallback;
import app.pending.SheetSettleTask;
import tasks.TaskExecutors;
import tasks.TaskImpl;

/**
 * mode 0 delivers updates to a PendingIntent and mode 1 to an in-process LocationResultHandler;
 * value holds whichever target matches mode and is cast by it.
 */
public final class LocationUpdateManager extends LocationOwnerScope {
   public final int mode;
   public final j1_2 sess1;
   public final Object value;

   public LocationUpdateManager(j1_2 client, PendingIntent backgroundIntent, TaskDispatcher dispatcher) {
      super(dispatcher);
      this.mode = 0;
      this.sess1 = client;
      this.value = backgroundIntent;
   }

   public LocationUpdateManager(j1_2 client, TaskDispatcher dispatcher) {
      super(dispatcher);
      this.mode = 1;
      this.sess1 = client;
      // Handler mode 0 launches LocationUpdateJob in this manager's own scope for each result.
      this.value = new LocationResultHandler(this, 0);
   }

   public final void requestLocationUpdates(LocationRequest request) {
      int mode = this.mode;
      j1_2 client = this.sess1;
      Object target = this.value;
      switch(mode) {
      case 0:
         // Mode 0 sets field h on the caller's request object to 300000 ms (five minutes), so the
         // caller's request is changed.
         LocationRequest.s1(300000L);
         request.h = 300000L;
         PendingIntent intent = (PendingIntent)target;
         target = new zzba(request, zzba.l, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
         SheetSettleTask builder = new SheetSettleTask(0);
         builder.call = new FlexibleBuilder(22, client, (zzba)target, intent);
         builder.methodKey = 2417;
         client.b(1, builder.build());
         return;
      default:
         // Results arrive on the main looper, so the handler must return quickly.
         client.f(request, (LocationResultCallback)target, Looper.getMainLooper());
      }
   }

   public final void removeLocationUpdates(LambdaAction onRemoved) {
      int mode = this.mode;
      j1_2 client = this.sess1;
      Object target = this.value;
      switch(mode) {
      case 0:
         PendingIntent intent = (PendingIntent)target;
         SheetSettleTask builder = new SheetSettleTask(0);
         builder.call = new v_2(2, intent);
         builder.methodKey = 2418;
         TaskImpl task = client.b(1, builder.build());
         // onRemoved runs on the main thread once the removal task completes.
         TaskCompleteListener listener = new TaskCompleteListener(0, onRemoved);
         task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
         return;
      default:
         task = client.e((LocationResultCallback)target);
         TaskCompleteListener removeListener = new TaskCompleteListener(1, onRemoved);
         task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, removeListener);
      }
   }
}
