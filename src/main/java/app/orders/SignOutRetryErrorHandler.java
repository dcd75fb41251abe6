/*
 * Maps an error Throwable to a domain result through the repository, as a suspend lambda of two
 * arguments. Each invoke makes a new instance via create that holds the error. invokeSuspend
 * passes the resume value to SharedHelpers.unwrapOrThrow, then hands the domainExceptionMapper's
 * mapping of the error to OrderRepository.mapDomainException and returns its result.
 */
package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class SignOutRetryErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    /**
     * Repository carried into every instance that create makes; its mapper and static helper
     * produce the result.
     */
    public final OrderRepository request;

    public SignOutRetryErrorHandler(OrderRepository orderRepository, Continuation continuation) {
        super(2, continuation);
        this.request = orderRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignOutRetryErrorHandler signOutRetryErrorHandler = new SignOutRetryErrorHandler(this.request, continuation);
        signOutRetryErrorHandler.error = obj;
        return signOutRetryErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SignOutRetryErrorHandler) create((Throwable) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable error = (Throwable) this.error;
        OrderRepository repository = this.request;
        return OrderRepository.mapDomainException(repository, repository.domainExceptionMapper.map(error));
    }
}
