/*
 * Holds the suspended state of ShoppingFlowFilterCollector.emit. The result field keeps the value
 * it was resumed with and label tracks where it stopped. invokeSuspend re-enters emit with this
 * same object so the call can continue.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import app.shopping.flow.ShoppingFlowFilterCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitDimContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ShoppingFlowFilterCollector collector;

   public EmitDimContinuation(ShoppingFlowFilterCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumption, so emit reuses this continuation
      // instead of treating the call as new.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
