package app.orders;

import app.coroutine.context.Continuation;
import app.coroutine.jvm.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.result2.Unit;

import ixbetor.SharedHelpers;

/**
 * Two-argument suspend lambda that maps a Throwable through domainExceptionMapper, then through
 * OrderRepository.mapDomainException with this repository.
 */
public final class SignOutErrorHandler extends SuspendLambdaBase implements BinaryFunction {
    public Object error;
    public final OrderRepository request;

    public SignOutErrorHandler(OrderRepository orderRepository, Continuation continuation) {
        super(2, continuation);
        this.request = orderRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignOutErrorHandler signOutErrorHandler = new SignOutErrorHandler(this.request, continuation);
        signOutErrorHandler.error = obj;
        return signOutErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument must be a Throwable, or the cast throws ClassCastException before any
        // mapping.
        return ((SignOutErrorHandler) create((Throwable) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable error = (Throwable) this.error;
        OrderRepository repository = this.request;
        return OrderRepository.mapDomainException(repository, repository.domainExceptionMapper.map(error));
    }
}
