/*
 * Keeps the database, storage, marker, item, start and end events and timestamp in fields while
 * the coroutine is suspended, so they outlive each suspension. When resumed, invokeSuspend stores
 * the resume value, sets the sign bit of label and passes itself back into z0_2.b, which receives
 * this object as its continuation.
 */
package app.background;

import au.com.melmeren.point.model.EventNotification;
import au.com.melmeren.point.net.engine.PointMarker;

import kotlin.coroutines.Continuation;
import app.persistence.EventDatabase;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import storage.EventStorage;

public final class EventNotificationContinuation extends ContinuationImpl {
   public EventDatabase engine;
   public EventStorage storage;
   public PointMarker marker;
   public Object item;
   public EventNotification endEvent;
   public Object result;
   public EventNotification startEvent;
   public int label;
   public long timestamp;

   public EventNotificationContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return z0_2.b(null, null, null, this);
   }
}
