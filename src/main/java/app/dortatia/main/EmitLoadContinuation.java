/*
 * Holds the suspended state of SwitchingFlowCollector.emit. The result and label fields record the
 * resumed value and the resume point, and invokeSuspend hands this object back to emit.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchingFlowCollector collector;

   public EmitLoadContinuation(SwitchingFlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption, so emit reuses this continuation
      // instead of starting again.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
