/*
 * Binds a product data object, a product entity and a generic product entity to their DAO, so that
 * ListTransactionsKt.saveItemEntities can be run later as a Function1 that receives only the
 * Continuation. invoke returns the result of that call unchanged.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListProductData;
import app.entities.ShoppingListProductEntity;
import kotlin.jvm.functions.Function1;

public final class DaoFunction implements Function1 {
    public final ShoppingListProductDao owner;
    public final ShoppingListProductData first;
    public final ShoppingListProductEntity second;
    public final ShoppingListGenericProductEntity third;

    public DaoFunction(ShoppingListProductDao shoppingListProductDao, ShoppingListProductData shoppingListProductData, ShoppingListProductEntity shoppingListProductEntity, ShoppingListGenericProductEntity shoppingListGenericProductEntity) {
        this.owner = shoppingListProductDao;
        this.first = shoppingListProductData;
        this.second = shoppingListProductEntity;
        this.third = shoppingListGenericProductEntity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a Continuation; any other type fails this cast.
        Continuation continuation = (Continuation) obj;
        ShoppingListProductDao shoppingListProductDao = this.owner;
        // getClass() turns a null owner into a NullPointerException before saveItemEntities is
        // called.
        shoppingListProductDao.getClass();
        return ListTransactionsKt.saveItemEntities(shoppingListProductDao, this.first, this.second, this.third, continuation);
    }
}
