/*
 * Turns a selected BrateNix into a pair of that method and its cached prices and locations, or
 * null when nothing is cached. Each invoke builds a fresh instance through create, which stores
 * the method in brateNix. invokeSuspend then runs at once with Unit and reads the view model's
 * storeCache under the key built by buildCacheKey. It returns a kotlin Pair in both cases, so a
 * cache miss still emits the method, with a null second value.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import app.store.StoreData;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import ixbetor.SharedHelpers;

public final class BrateNixSelectionFlow extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ShoppingListViewModel viewModel;
    public Object brateNix;
    
    public BrateNixSelectionFlow(final ShoppingListViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object brateNix, final Continuation continuation) {
        // Each call gets a fresh instance holding its own method, so separate invocations never
        // share the brateNix field.
        final BrateNixSelectionFlow brateNixSelectionFlow = new BrateNixSelectionFlow(this.viewModel, continuation);
        brateNixSelectionFlow.brateNix = brateNix;
        return brateNixSelectionFlow;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to BrateNix and the second to Continuation before the fresh
        // instance runs, so other argument types fail with a ClassCastException.
        return ((BrateNixSelectionFlow)this.create((BrateNix)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SharedHelpers.unwrapOrThrow(o);
        final BrateNix brateNix = (BrateNix)this.brateNix;
        // The key comes from the view model's buildCacheKey, so lookups here share cache entries
        // with PricesMessageMapper.
        final StoreData storeData = viewModel.storeCache.get(this.viewModel.buildCacheKey(brateNix));
        ItemPricesAndLocations itemPricesAndLocations;
        if (storeData != null) {
            // Store key, pricing and location all come from the same cached StoreData, so the
            // three always describe one store.
            itemPricesAndLocations = new ItemPricesAndLocations(brateNix, storeData.storeKey, storeData.pricing, storeData.location);
        }
        else {
            itemPricesAndLocations = null;
        }
        // The method is returned even on a miss. For example, an uncached method gives
        // Pair(method, null).
        return new Pair(brateNix, itemPricesAndLocations);
    }
}
