/*
 * Holds the resume state for ShoppingListSyncer.saveFavouriteProducts: the spilled fields keep a
 * favourites list and the syncer across a suspension, and invokeSuspend re-enters that method with
 * a null argument and this continuation.
 */
package app.list.sync;

import java.util.ArrayList;

// Continuation state for ShoppingListSyncer.saveFavouriteProducts.
public final class SaveFavouriteProductsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShoppingListSyncer syncer;

    public ArrayList spilledFavourites;

    public ShoppingListSyncer spilledSyncer;

    public Object result;

    public int label;

    public SaveFavouriteProductsContinuation(ShoppingListSyncer shoppingListSyncer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.syncer = shoppingListSyncer;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label, the resume point, intact.
        this.label |= Integer.MIN_VALUE;
        return syncer.saveFavouriteProducts(null, this);
    }
}
