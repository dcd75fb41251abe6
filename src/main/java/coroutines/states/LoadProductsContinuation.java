/*
 * Resume state for ShoppingProductLoader.loadProducts: on resume it stores the result, sets the
 * sign bit of label, and calls loadProducts again with a null argument and itself as the
 * continuation.
 */
package coroutines.states;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadProductsContinuation extends ContinuationImpl {
    /**
     * Like secondKey and owner, this field is not assigned anywhere in this class.
     */
    public String firstKey;
    public final ShoppingProductLoader delegate;
    public Object result;
    public String secondKey;
    public int label;
    public ShoppingProductLoader owner;

    public LoadProductsContinuation(ShoppingProductLoader shoppingProductLoader, Continuation continuation) {
        super(continuation);
        this.delegate = shoppingProductLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        Object loadProducts = this.delegate.loadProducts(null, this);
        // The suspended marker passes straight through; any other value is wrapped in Result.
        return loadProducts == CoroutineSingletons.COROUTINE_SUSPENDED ? loadProducts : ResultBox.box(loadProducts);
    }
}
