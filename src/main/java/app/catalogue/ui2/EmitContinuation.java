/*
 * Resume point for a suspended FlowTransformer.emit call: it keeps the resumed result, marks
 * stateFlags and re-enters collector.emit with this continuation.
 */
package app.catalogue.ui2;

import kotlin.coroutines.Continuation;
import app.orders.widget.FlowTransformer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
  public final FlowTransformer collector;

  public int stateFlags;

  public Object result;

  public EmitContinuation(FlowTransformer collector, Continuation completion) {
    super(completion);
    this.collector = collector;
  }

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // OR-ing with Integer.MIN_VALUE sets only the top bit, so a stored 2 becomes -2147483646.
    this.stateFlags |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
