package app.listsync;

import com.dorredor.android.core_domain.repository.list.SuggestedListExpiredException;
import com.dorredor.android.core_models.base_repository.ApiException;
import com.dorredor.android.core_models.base_repository.DomainException;

import app.result2.t_2;

import app.coroutine.context.e_2;

import k40.h_2;

import ixbetor.SharedHelpers;

import q40.n_2;

public final class SuggestedListExpiredMapper extends h_2 implements n_2 {

    public Object error;
    public final ShoppingListRepositoryImpl repository;

    public SuggestedListExpiredMapper(ShoppingListRepositoryImpl shoppingListRepositoryImpl, e_2 continuation) {
        super(2, continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        SuggestedListExpiredMapper suggestedListExpiredMapper = new SuggestedListExpiredMapper(repository, continuation);
        suggestedListExpiredMapper.error = obj;
        return suggestedListExpiredMapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance from create holds this error, so calls never share state.
        SuggestedListExpiredMapper suggestedListExpiredMapper = (SuggestedListExpiredMapper)create((Throwable)obj, (e_2)continuation);
        t_2 unit = t_2.a;
        return suggestedListExpiredMapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable throwable = (Throwable)error;
        DomainException mappedError = repository.domainExceptionMapper.map(throwable);
        // Only ResourceNotFoundException becomes SuggestedListExpiredException, which wraps the
        // mapped error; every other mapped error is returned unchanged, not thrown.
        if (!(mappedError instanceof ApiException.ResourceNotFoundException)) {
            return mappedError;
        }
        return new SuggestedListExpiredException(mappedError);
    }
}
