/*
 * Maps a failure to the repository's domain error form: invokeSuspend casts the bound value to
 * Throwable and returns domainExceptionMapper.map of it. The owner is fixed at construction, while
 * create supplies a new instance for each error, which invoke then runs at once.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class FailureMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final ProductRepository owner;

    public FailureMapping(ProductRepository productRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        FailureMapping mapping = new FailureMapping(this.owner, continuation);
        mapping.error = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((FailureMapping) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        // The cast rejects any non-Throwable value with ClassCastException.
        Throwable throwable = (Throwable) error;
        return owner.domainExceptionMapper.map(throwable);
    }
}
