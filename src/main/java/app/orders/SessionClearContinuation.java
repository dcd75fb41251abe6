package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.result2.ResultBox;

public final class SessionClearContinuation extends ContinuationImpl {
    public OrderRepository L$0;
    public final OrderRepository owner;
    public int resultLabel;
    public Object result;

    public SessionClearContinuation(OrderRepository orderRepository, Continuation continuation) {
        super(continuation);
        this.owner = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        // Re-enters fetchOrder with a null argument and this frame. A finished value is wrapped in
        // Result, while the suspension marker passes through unwrapped.
        Object fetchOrder = this.owner.fetchOrder(null, this);
        return fetchOrder == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchOrder : ResultBox.box(fetchOrder);
    }
}
