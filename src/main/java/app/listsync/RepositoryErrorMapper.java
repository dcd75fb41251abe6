/*
 * Suspending two-argument function that turns a Throwable into the repository's domain error.
 * invoke builds a fresh instance through create that remembers the throwable and runs its
 * invokeSuspend at once with Unit; invokeSuspend passes that input to SharedHelpers.unwrapOrThrow
 * and returns domainExceptionMapper.map of the stored throwable.
 */
package app.listsync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class RepositoryErrorMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;
    public final ShoppingListRepositoryImpl repository;

    public RepositoryErrorMapper(ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gives a new instance that shares the repository, so every error gets its own
        // error field.
        RepositoryErrorMapper repositoryErrorMapper =
                new RepositoryErrorMapper(repository, continuation);
        repositoryErrorMapper.error = obj;
        return repositoryErrorMapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RepositoryErrorMapper repositoryErrorMapper =
                (RepositoryErrorMapper)create((Throwable)obj, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        return repositoryErrorMapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable throwable = (Throwable)error;
        return repository.domainExceptionMapper.map(throwable);
    }
}
