/*
 * Continuation for RemoteConfigWorker.doWork: it stores the worker and the value it was resumed
 * with, and each resumption flags label and re-enters doWork with this object so the work resumes
 * from the step saved in label.
 */
package app.background;

import au.com.melmeren.point.background.RemoteConfigWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteConfigContinuation extends ContinuationImpl {
   public final RemoteConfigWorker worker;
   public Object result;
   public int label;

   public RemoteConfigContinuation(RemoteConfigWorker worker, Continuation completion) {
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
