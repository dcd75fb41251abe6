/*
 * Suspending function that maps a Throwable through the repository's domainExceptionMapper and
 * then narrows one case for suggested lists. invoke creates a new instance holding the throwable
 * and runs its invokeSuspend immediately with Unit. A mapped
 * ApiException.ResourceNotFoundException is returned wrapped in SuggestedListExpiredException;
 * every other domain error is returned unchanged.
 */
package app.listsync;

import com.dorredor.android.core_domain.repository.list.SuggestedListExpiredException;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class SuggestedListExpiredMapper extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object error;
    public final ShoppingListRepositoryImpl repository;

    public SuggestedListExpiredMapper(ShoppingListRepositoryImpl shoppingListRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SuggestedListExpiredMapper suggestedListExpiredMapper = new SuggestedListExpiredMapper(repository, continuation);
        suggestedListExpiredMapper.error = obj;
        return suggestedListExpiredMapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to Throwable and the second to Continuation, so other types
        // fail with ClassCastException.
        SuggestedListExpiredMapper suggestedListExpiredMapper = (SuggestedListExpiredMapper)create((Throwable)obj, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        return suggestedListExpiredMapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable throwable = (Throwable)error;
        DomainException mappedError = repository.domainExceptionMapper.map(throwable);
        // Example: a not-found error from the server comes back as SuggestedListExpiredException
        // with the mapped error as its argument, while any other mapped error such as a network
        // failure passes through.
        if (!(mappedError instanceof ApiException.ResourceNotFoundException)) {
            return mappedError;
        }
        return new SuggestedListExpiredException(mappedError);
    }
}
