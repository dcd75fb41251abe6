/*
 * Holds the suspended state of LazyResult.emit, together with the collector, value and downstream
 * it needs after it resumes. invokeSuspend feeds the result back into emit with this same object.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   /**
    * These three fields keep emit's working values across a suspension, so they are still there
    * when emit resumes.
    */
   public LazyResult savedCollector;
   public Object savedValue;
   public FlowCollector downstream;
   public final LazyResult collector;

   public EmitStateContinuation(LazyResult collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption, so emit reuses this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
