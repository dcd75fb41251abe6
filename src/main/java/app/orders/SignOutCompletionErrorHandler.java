/*
 * Maps a thrown error to the repository's domain result, as a two-argument suspend lambda that
 * takes the Throwable and a continuation. invoke builds a fresh instance through create, which
 * stores the error. It then runs invokeSuspend, which sends the error through
 * domainExceptionMapper and passes the mapped value to OrderRepository.mapDomainException.
 */
package app.orders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import ixbetor.SharedHelpers;

public final class SignOutCompletionErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; holds the Throwable given to invoke.
     */
    public Object error;
    public final OrderRepository request;

    public SignOutCompletionErrorHandler(OrderRepository orderRepository, Continuation continuation) {
        super(2, continuation);
        this.request = orderRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignOutCompletionErrorHandler signOutCompletionErrorHandler = new SignOutCompletionErrorHandler(this.request, continuation);
        signOutCompletionErrorHandler.error = obj;
        return signOutCompletionErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance on each call gives each error its own frame, so separate calls never
        // share the error field.
        return ((SignOutCompletionErrorHandler) create((Throwable) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable error = (Throwable) this.error;
        OrderRepository repository = this.request;
        return OrderRepository.mapDomainException(repository, repository.domainExceptionMapper.map(error));
    }
}
