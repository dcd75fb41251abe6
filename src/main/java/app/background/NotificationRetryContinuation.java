/*
 * Continuation for NotificationRetryWorker.doWork that holds the worker and the last resume value;
 * each resumption flags label and calls doWork again with this object, so the work continues from
 * its saved step instead of starting over.
 */
package app.background;

import au.com.melmeren.point.background.NotificationRetryWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationRetryContinuation extends ContinuationImpl {
   public final NotificationRetryWorker worker;
   public Object result;
   public int label;

   public NotificationRetryContinuation(NotificationRetryWorker worker, Continuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // mark the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
