/*
 * Two-argument suspend lambda that turns a Throwable into the repository's domain form. invoke
 * builds a fresh copy holding the throwable, runs it once, and returns whatever
 * domainExceptionMapper.map gives back.
 */
package app.store;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

public final class StoreFetchErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final StoreRepository2 repository;

    public StoreFetchErrorHandler(StoreRepository2 repository) {
        // Starts with no continuation; create supplies one on each call.
        this(repository, null);
    }

    public StoreFetchErrorHandler(StoreRepository2 repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StoreFetchErrorHandler copy = new StoreFetchErrorHandler(repository, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The first argument must be a Throwable, or the cast fails with ClassCastException; only
        // the copy's value is set, never this instance's.
        return ((StoreFetchErrorHandler) create((Throwable) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable throwable = (Throwable) value;
        return repository.domainExceptionMapper.map(throwable);
    }
}
