/*
 * Resumable state for a suspended emit on a FlowTransformer: label and result hold the resume
 * point and the resumed value, and invokeSuspend re-enters emit with this continuation.
 */
package app.trolley.review;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.orders.widget.FlowTransformer;

public final class ReviewFlowContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowTransformer collector;
   
   public ReviewFlowContinuation(FlowTransformer flowTransformer, Continuation continuation) {
      super(continuation);
      this.collector = flowTransformer;
   }

   @Override
   public final Object invokeSuspend(Object object) {
      this.result = object;
      // Setting the sign bit marks this continuation as being resumed rather than newly created.
      this.label |= Integer.MIN_VALUE;
      object = this.collector.emit((Object) null, this);
      return object;
   }
}
