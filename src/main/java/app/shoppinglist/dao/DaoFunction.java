package app.shoppinglist.dao;

import app.coroutine.context.Continuation;

import app.entities.ShoppingListGenericProductEntity;
import app.entities.ShoppingListProductData;
import app.entities.ShoppingListProductEntity;
import functions.UnaryFunction;

/**
 * Deferred call that passes the three product records fixed at construction, plus the
 * continuation, to C2.
 */
public final class DaoFunction implements UnaryFunction {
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

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        ShoppingListProductDao shoppingListProductDao = this.owner;
        // getClass fails fast when the owner is null.
        shoppingListProductDao.getClass();
        return androidx.room.migration.bundle.a_2.C2(shoppingListProductDao, this.first, this.second, this.third, continuation);
    }
}
