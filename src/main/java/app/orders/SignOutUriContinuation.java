/*
 * Resume frame for OrderRepository.dismissOrder, with slots for a repository and a String. When
 * resumed it stores the value, sets the sign bit of resultLabel and calls dismissOrder again with
 * a null argument and itself.
 */
package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignOutUriContinuation extends ContinuationImpl {
    public OrderRepository L$0;
    public String L$1;
    public final OrderRepository owner;
    public int resultLabel;
    public Object result;

    public SignOutUriContinuation(OrderRepository orderRepository, Continuation continuation) {
        super(continuation);
        this.owner = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.dismissOrder(null, this);
    }
}
