/*
 * Resume frame for OrderRepository.loadOrders: when resumed it records the delivered value and
 * calls loadOrders again with itself as the continuation.
 */
package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutContinuation extends ContinuationImpl {
    public OrderRepository L$0;
    public final OrderRepository owner;
    public int resultLabel;
    public Object result;

    public SignOutContinuation(OrderRepository orderRepository, Continuation continuation) {
        super(continuation);
        this.owner = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.loadOrders(this);
    }
}
