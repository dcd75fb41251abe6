package app.orders;

import app.coroutine.context.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.coroutine.jvm.ContinuationImpl;
import app.result2.Result2;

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
        // wrapped in Result2, so the suspension marker still reaches the caller.
        Object refreshOrder = this.owner.refreshOrder(null, null, this);
        return refreshOrder == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshOrder : new Result2<>(refreshOrder);
    }
}
