package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import app.result2.ResultBox;

public final class SignOutWithUriContinuation extends ContinuationImpl {
    public OrderRepository L$0;
    public String L$1;
    public final OrderRepository owner;
    public int resultLabel;
    public Object result;

    public SignOutWithUriContinuation(OrderRepository orderRepository, Continuation continuation) {
        super(continuation);
        this.owner = orderRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        // Resumes refreshOrder with null arguments and this frame. Only a finished value is
        // wrapped in Result, so the suspension marker still reaches the caller.
        Object refreshOrder = this.owner.refreshOrder(null, null, this);
        return refreshOrder == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshOrder : ResultBox.box(refreshOrder);
    }
}
