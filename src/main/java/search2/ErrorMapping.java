/*
 * Converts a Throwable into a domain error inside a coroutine by handing it to the owning
 * repository's domainExceptionMapper and returning what map gives back. create binds the throwable
 * to a fresh instance that shares the same owner, and invoke runs that instance straight away.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class ErrorMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final ProductRepository owner;

    public ErrorMapping(ProductRepository productRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        ErrorMapping mapping = new ErrorMapping(this.owner, continuation);
        mapping.error = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((ErrorMapping) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        // An argument that is not a Throwable fails here with ClassCastException.
        Throwable throwable = (Throwable) error;
        return owner.domainExceptionMapper.map(throwable);
    }
}
