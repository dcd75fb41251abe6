/*
 * Keeps the state of a paused saveItemWithGenericProduct call: the owning DAO, the product, a
 * resume label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import com.dorredor.android.core_models.list.ShoppingListGenericProduct;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenericProductContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ShoppingListProductDao owner;
    public ShoppingListGenericProduct product;

    public GenericProductContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so saveItemWithGenericProduct reads its state from this
        // object and ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.saveItemWithGenericProduct(null, null, null, this);
    }
}
