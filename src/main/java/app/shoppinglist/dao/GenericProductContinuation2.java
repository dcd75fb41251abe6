/*
 * Carries a suspended saveGenericProduct call: resumed value, state word, and the DAO and product
 * kept across suspension; invokeSuspend re-enters that function with itself as continuation.
 */
package app.shoppinglist.dao;

import com.dorredor.android.core_models.list.ShoppingListGenericProduct;

public final class GenericProductContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;

    public ShoppingListProductDao owner;

    public ShoppingListGenericProduct product;

    public GenericProductContinuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    // Stores the result, flags the call as a resumption and re-enters the suspend function.
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        ShoppingListProductDao dom = null;
        ShoppingListGenericProduct product = null;
        // Both data arguments are null, so the re-entered call gets its data only from this
        // object.
        return ListTransactionsKt.saveGenericProduct(dom, product, this);
    }
}
