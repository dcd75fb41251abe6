package coroutines.states;

import app.result2.Result2;

import app.coroutine.context.e_2;

import k40.c_2;

import j40.a_2;

/**
 * Continuation used to resume loadShoppingProducts; firstKey, secondKey and owner are held across
 * suspension.
 */
public final class LoadShoppingProductsContinuation extends c_2 {
    public String firstKey;
    public final ShoppingProductLoader delegate;
    public Object result;
    public String secondKey;
    public int label;
    public ShoppingProductLoader owner;

    public LoadShoppingProductsContinuation(ShoppingProductLoader shoppingProductLoader, e_2 continuation) {
        super(continuation);
        this.delegate = shoppingProductLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption in label.
        this.label |= Integer.MIN_VALUE;
        Object loadShoppingProducts = this.delegate.loadShoppingProducts(null, this);
        // The suspended marker passes straight through; any other value is wrapped in Result2.
        return loadShoppingProducts == a_2.COROUTINE_SUSPENDED ? loadShoppingProducts : new Result2(loadShoppingProducts);
    }
}
