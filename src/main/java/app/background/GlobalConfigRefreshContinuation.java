/*
 * Continuation for GlobalConfigRefreshWorker.doWork that holds the worker and the last resume
 * value; each resumption flags label and calls doWork again with this object, so doWork can
 * recognise its own continuation and go on from the saved step.
 */
package app.background;

import au.com.melmeren.point.background.GlobalConfigRefreshWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GlobalConfigRefreshContinuation extends ContinuationImpl {
   public final GlobalConfigRefreshWorker worker;
   public Object result;
   public int label;

   public GlobalConfigRefreshContinuation(GlobalConfigRefreshWorker worker, Continuation completion) {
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
