package app.listsync;

import app.result2.t_2;

import app.coroutine.context.e_2;

import k40.h_2;

import ixbetor.SharedHelpers;

import q40.n_2;

public final class RepositoryErrorMapperAlt extends h_2 implements n_2 {

    public Object error;
    public final ShoppingListRepositoryImpl repository;

    public RepositoryErrorMapperAlt(ShoppingListRepositoryImpl shoppingListRepositoryImpl, e_2 continuation) {
        super(2, continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        RepositoryErrorMapperAlt repositoryErrorMapperAlt = new RepositoryErrorMapperAlt(repository, continuation);
        repositoryErrorMapperAlt.error = obj;
        return repositoryErrorMapperAlt;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance from create holds this error, so calls never share state.
        RepositoryErrorMapperAlt repositoryErrorMapperAlt = (RepositoryErrorMapperAlt)create((Throwable)obj, (e_2)continuation);
        t_2 unit = t_2.a;
        return repositoryErrorMapperAlt.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        Throwable throwable = (Throwable)error;
        // The mapped error is returned as the value, not thrown, with no special case for any
        // subtype.
        Throwable mappedError = repository.domainExceptionMapper.map(throwable);
        return mappedError;
    }
}
