package app.orders;

import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.jvm.ContinuationImpl;
import app.result2.Result2;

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
        // Result2, while the suspension marker passes through unwrapped.
        Object fetchOrder = this.owner.fetchOrder(null, this);
        return fetchOrder == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchOrder : new Result2<>(fetchOrder);
    }
}
