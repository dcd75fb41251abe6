package search2;

import app.coroutine.context.Continuation;
import app.coroutine.impl.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.result2.Unit;
import ixbetor.SharedHelpers;

/**
 * Suspend lambda that turns a thrown error into the repository's domain exception.
 */
public final class ErrorMapping extends SuspendLambdaBase implements BinaryFunction {
    public Object error;
    public final ProductRepository owner;

    public ErrorMapping(ProductRepository productRepository, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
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
        // The stored value must be a Throwable; any other type fails this cast with
        // ClassCastException before mapping.
        Throwable throwable = (Throwable) error;
        return owner.domainExceptionMapper.map(throwable);
    }
}
