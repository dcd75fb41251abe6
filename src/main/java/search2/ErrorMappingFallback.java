/*
 * Passes a caught Throwable to the owning ProductRepository's domainExceptionMapper and returns
 * the mapped result, with no other handling. Each invoke builds a new instance through create, so
 * the bound error is never shared between calls.
 */
package search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class ErrorMappingFallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final ProductRepository owner;

    public ErrorMappingFallback(ProductRepository productRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        ErrorMappingFallback mapping = new ErrorMappingFallback(this.owner, continuation);
        mapping.error = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((ErrorMappingFallback) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        // A non-Throwable argument throws ClassCastException before the mapper is called.
        Throwable throwable = (Throwable) error;
        return owner.domainExceptionMapper.map(throwable);
    }
}
