package app.store;

import app.function.BinaryFunction;

import app.result2.t_2;

import app.coroutine.context.e_2;

import k40.SuspendLambdaBase;

import ixbetor.SharedHelpers;

/**
 * Turns a failure into the repository's domain result; each call runs on a fresh copy that holds
 * the throwable.
 */
public final class StoreLoadErrorHandler extends SuspendLambdaBase implements BinaryFunction {

    public Object value;
    public final StoreRepository2 repository;

    public StoreLoadErrorHandler(StoreRepository2 repository, e_2 continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        StoreLoadErrorHandler copy = new StoreLoadErrorHandler(repository, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Throwable, or the cast throws ClassCastException.
        return ((StoreLoadErrorHandler) create((Throwable) first, (e_2) second)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable throwable = (Throwable) value;
        return repository.domainExceptionMapper.map(throwable);
    }
}
