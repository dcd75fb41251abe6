package app.listsync;

import app.result2.l_2;

import app.coroutine.context.e_2;

import j40.a_2;

import k40.c_2;

public final class RepositoryCallContinuationE extends c_2 {

    public ShoppingListRepositoryImpl cachedRepository;
    public int label;
    public final ShoppingListRepositoryImpl repository;
    public Object result;

    public RepositoryCallContinuationE(
            ShoppingListRepositoryImpl shoppingListRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = this.repository.updateProductDetails(null, null, null, this);
        // The suspension marker is passed back as is; any other value from updateProductDetails is
        // wrapped in a new l_2 before returning.
        if (obj == a_2.COROUTINE_SUSPENDED) {
            return obj;
        }
        return new l_2<>(obj);
    }
}
