/*
 * Keeps the state of a paused saveItemWithProduct call: the owning DAO, the product, a resume
 * label and the latest result.
 */
package app.shoppinglist.dao;

import kotlin.coroutines.Continuation;

import com.dorredor.android.core_models.list.ShoppingListProduct;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProductContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ShoppingListProductDao owner;
    public ShoppingListProduct product;

    public ProductContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so saveItemWithProduct reads its state from this object
        // and ignores the null arguments.
        this.label |= Integer.MIN_VALUE;
        return ListTransactionsKt.saveItemWithProduct(null, null, null, this);
    }
}
