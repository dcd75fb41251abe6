/*
 * Two-argument suspend lambda that turns a Throwable into the repository's domain result. create
 * copies the repository reference into a fresh instance and stores the error. invokeSuspend maps
 * the error with domainExceptionMapper and returns what OrderRepository.mapDomainException yields
 * for it.
 */
package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class SignOutErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // The first argument is cast to Throwable, so any other type fails with ClassCastException
        // before the lambda body runs.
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
