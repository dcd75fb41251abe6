/*
 * Wraps one of three ListTransactionsKt operations as a Function1 that takes only a Continuation,
 * with the DAO and the list fixed at construction. kind 0 calls insertListItems, 1 calls
 * saveGenericProducts, and any other value calls saveListItems. Each call gets the owner, the
 * stored list and the continuation, and invoke returns that call's result unchanged.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoCallable implements Function1 {
    // selects which DAO operation invoke runs
    public final int kind;
    public final ShoppingListProductDao owner;
    public final List list;

    public DaoCallable(ShoppingListProductDao shoppingListProductDao, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = shoppingListProductDao;
        this.list = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.list;
        ShoppingListProductDao shoppingListProductDao = this.owner;
        switch (i) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                // getClass() makes a null owner fail with NullPointerException here, before the
                // operation starts.
                shoppingListProductDao.getClass();
                return ListTransactionsKt.insertListItems(shoppingListProductDao, list, continuation);
            }
            case 1: {
                Continuation continuation = (Continuation) obj;
                shoppingListProductDao.getClass();
                return ListTransactionsKt.saveGenericProducts(shoppingListProductDao, list, continuation);
            }
            default: {
                Continuation continuation = (Continuation) obj;
                shoppingListProductDao.getClass();
                return ListTransactionsKt.saveListItems(shoppingListProductDao, list, continuation);
            }
        }
    }
}
