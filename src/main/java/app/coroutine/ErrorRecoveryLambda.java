package app.coroutine;

import app.result2.t_2;
import app.coroutine.context.e_2;
import k40.h_2;
import ixbetor.SharedHelpers;
import q40.n_2;

/**
 * Two-argument suspend lambda that passes a Throwable through owner.domainExceptionMapper and
 * returns the mapped result.
 */
public final class ErrorRecoveryLambda extends h_2 implements n_2 {
    public final LayoutRepository owner;

    public Object error;

    public ErrorRecoveryLambda(LayoutRepository layoutRepository, e_2 continuation) {
        // Arity 2 matches invoke, which takes the error and the continuation.
        super(2, continuation);
        this.owner = layoutRepository;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        ErrorRecoveryLambda errorRecoveryLambda = new ErrorRecoveryLambda(this.owner, continuation);

        errorRecoveryLambda.error = obj;

        return errorRecoveryLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so the error field is never shared between calls. obj
        // must be a Throwable or the cast throws.
        return ((ErrorRecoveryLambda) create((Throwable) obj, (e_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Runs on the resume value before the stored error is mapped.
        SharedHelpers.unwrapOrThrow(obj);
        Throwable error = (Throwable) this.error;
        return owner.domainExceptionMapper.map(error);
    }
}
