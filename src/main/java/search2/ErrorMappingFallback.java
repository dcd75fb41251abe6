package search2;

import app.coroutine.context.Continuation;
import app.coroutine.impl.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.result2.Unit;
import ixbetor.SharedHelpers;

/**
 * Suspend lambda mapping a thrown error to a domain exception; its body matches the other error
 * mappings.
 */
public final class ErrorMappingFallback extends SuspendLambdaBase implements BinaryFunction {
    public Object error;
    public final ProductRepository owner;

    public ErrorMappingFallback(ProductRepository productRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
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
        // A stored value that is not a Throwable fails this cast with ClassCastException before
        // the mapper runs.
        Throwable throwable = (Throwable) error;
        return owner.domainExceptionMapper.map(throwable);
    }
}
