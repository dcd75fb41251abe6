/*
 * Continuation object for the suspending emit of OrderStatusCollector. invokeSuspend stores the
 * value it was resumed with in result, then calls owner.emit again with a null value and this
 * object as the continuation, so emit continues through the same object.
 */
package app.orderdetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OnboardingUiErrorEvent extends ContinuationImpl {
    public Object result;
    public final OrderStatusCollector owner;
    public int label;
    public OrderStatusCollector outerThis;
    public FlowCollector collector;
    public MutableStateFlow stateFlow;

    public OnboardingUiErrorEvent(OrderStatusCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before resuming emit
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
