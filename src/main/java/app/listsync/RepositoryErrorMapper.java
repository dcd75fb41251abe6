package app.listsync;

import app.result2.t_2;

import app.coroutine.context.e_2;

import k40.h_2;

import ixbetor.SharedHelpers;

import q40.n_2;

public final class RepositoryErrorMapper extends h_2 implements n_2 {

    public Object error;
    public final ShoppingListRepositoryImpl repository;

    public RepositoryErrorMapper(ShoppingListRepositoryImpl shoppingListRepositoryImpl, e_2 continuation) {
        super(2, continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final e_2 create(Object obj, e_2 continuation) {
        RepositoryErrorMapper repositoryErrorMapper =
                new RepositoryErrorMapper(repository, continuation);
        repositoryErrorMapper.error = obj;
        return repositoryErrorMapper;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        RepositoryErrorMapper repositoryErrorMapper =
                (RepositoryErrorMapper)create((Throwable)obj, (e_2)continuation);
        t_2 unit = t_2.a;
        // Each call gets a fresh instance from create that holds its own error, so calls never
        // share state.
        return repositoryErrorMapper.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        Throwable throwable = (Throwable)error;
        // The mapped exception is returned as the value, not thrown.
        return repository.domainExceptionMapper.map(throwable);
    }
}
