/*
 * Holds the state of a suspended insertOrUpdateProduct call: the DAO, the product, the last result
 * and a state label. invokeSuspend stores the result, sets the state's sign bit, and calls
 * insertOrUpdateProduct again with this object.
 */
package app.shoppinglist.dao;

import com.dorredor.android.core_models.list.ShoppingListProduct;

public final class ProductContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int continuationState;
    public ProductDao dao;
    public ShoppingListProduct product;

    public ProductContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        continuationState |= Integer.MIN_VALUE;
        return ProductTransactionsKt.insertOrUpdateProduct(null, null, this);
    }
}
