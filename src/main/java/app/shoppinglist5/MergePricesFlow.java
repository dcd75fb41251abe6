/*
 * Merges the previous and new ItemPricesAndLocations into the value to show. New data that has any
 * prices or locations is used at once. Otherwise previous data that has content is kept, provided
 * its store key passes the z0_2.g check against the new value's key. Failing both, the new value
 * is returned, and it may be null. Each invoke builds a fresh instance with both values and runs
 * invokeSuspend at once.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.store.StoreKey;
import com.google.android.play.core.assetpacks.z0_2;
import ixbetor.SharedHelpers;

public final class MergePricesFlow extends SuspendLambda implements Function3<Object, Object, Object, Object>
{
    public ItemPricesAndLocations previous;
    public ItemPricesAndLocations current;
    
    public MergePricesFlow(final Continuation continuation) {
        super(3, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final MergePricesFlow mergePricesFlow = new MergePricesFlow((Continuation)o3);
        mergePricesFlow.previous = (ItemPricesAndLocations)o;
        mergePricesFlow.current = (ItemPricesAndLocations)o2;
        return mergePricesFlow.invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SharedHelpers.unwrapOrThrow(o);
        final ItemPricesAndLocations previous = this.previous;
        ItemPricesAndLocations current = this.current;
        // New data wins as soon as it carries prices or locations
        if (current != null) {
            final ItemPricesAndLocations withData;
            // Data counts as present when either prices or locations is non-empty. Prices alone
            // are enough.
            if (!current.prices.isEmpty() || !current.locations.isEmpty()) {
                withData = current;
            }
            else {
                withData = null;
            }
            if (withData != null) {
                return withData;
            }
        }
        // Otherwise keep the previous data while it belongs to the same store
        ItemPricesAndLocations kept = null;
        if (previous != null) {
            boolean sameStore = false;
            // A previous value with neither prices nor locations is never kept, whatever its
            // store.
            if (!previous.prices.isEmpty() || !previous.locations.isEmpty()) {
                // When current is null, its store key is taken as null for the check.
                final StoreKey storeKey = current != null ? current.storeKey : null;
                if (z0_2.g(previous.storeKey, storeKey)) {
                    sameStore = true;
                }
            }
            kept = sameStore ? previous : null;
        }
        if (kept != null) {
            current = kept;
        }
        // This is either the kept previous or the new value. Both null gives null, and an empty
        // current with an unmatched store is returned empty.
        return current;
    }
}
