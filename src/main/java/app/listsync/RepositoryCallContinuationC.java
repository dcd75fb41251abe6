package app.listsync;

import com.dorredor.android.core_models.list.ShoppingList;

import app.coroutine.context.e_2;

import k40.c_2;

public final class RepositoryCallContinuationC extends c_2 {

    public final ShoppingListRepositoryImpl repository;
    public ShoppingList shoppingList;
    public int label;
    public Object result;

    public RepositoryCallContinuationC(
            ShoppingListRepositoryImpl shoppingListRepositoryImpl, e_2 continuation) {
        super(continuation);
        this.repository = shoppingListRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Unlike the wrapping variants, createList's return value is passed back unchanged, with
        // no suspension check.
        this.label |= Integer.MIN_VALUE;
        return repository.createList(null, null, false, this);
    }
}
