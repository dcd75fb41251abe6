/*
 * Suspending function of a Throwable and a continuation that yields the repository's domain error
 * for it. create stores the throwable in a new instance bound to the same repository, invoke runs
 * that instance's invokeSuspend directly with Unit, and invokeSuspend first hands that input to
 * SharedHelpers.unwrapOrThrow and then maps the throwable through domainExceptionMapper.
 */
package app.listsync;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class RepositoryErrorMapperAlt extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;
    public final ShoppingListRepositoryImpl repository;

    public RepositoryErrorMapperAlt(ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RepositoryErrorMapperAlt repositoryErrorMapperAlt = new RepositoryErrorMapperAlt(repository, continuation);
        repositoryErrorMapperAlt.error = obj;
        return repositoryErrorMapperAlt;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A non-Throwable first argument or non-Continuation second argument fails here with
        // ClassCastException.
        RepositoryErrorMapperAlt repositoryErrorMapperAlt = (RepositoryErrorMapperAlt)create((Throwable)obj, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        return repositoryErrorMapperAlt.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable throwable = (Throwable)error;
        // The mapped error is returned as is, with no extra case, unlike
        // SuggestedListExpiredMapper.
        Throwable mappedError = repository.domainExceptionMapper.map(throwable);
        return mappedError;
    }
}
