/*
 * Maps each BrateNixState to the prices header view state, or to null for no header. The mapping
 * depends on whether the view model's storeCache holds non-empty pricing for the state's method.
 * Loading and connecting show a progress message only when nothing is cached or the state is
 * forced. IdleState maps to an error message chosen by the failure: no network first, then a warm
 * start when prices are cached, else a cold start. Each invoke builds a fresh instance holding the
 * state and runs invokeSuspend at once.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Result;
import app.result2.ResultBox;
import kotlin.Unit;
import app.store.StoreData;
import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;
import ixbetor.SharedHelpers;

import java.util.Collection;
import java.util.Map;

public final class PricesMessageMapper extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object state;
    public final ShoppingListViewModel viewModel;
    
    public PricesMessageMapper(final ShoppingListViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Continuation create(final Object state, final Continuation continuation) {
        final PricesMessageMapper pricesMessageMapper = new PricesMessageMapper(this.viewModel, continuation);
        pricesMessageMapper.state = state;
        return pricesMessageMapper;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PricesMessageMapper)this.create((BrateNixState)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SharedHelpers.unwrapOrThrow(o);
        final BrateNixState brateNixState = (BrateNixState)this.state;
        // NoMethodState returns null here, and the null branch below then counts it as uncached.
        final BrateNix brateNix = brateNixState.getBrateNix();
        // Whether prices for the current shopping method are already cached
        boolean equals;
        if (brateNix != null) {
            final StoreData storeData = this.viewModel.storeCache.get(this.viewModel.buildCacheKey(brateNix));
            Map pricing;
            Collection values;
            Boolean b;
            // b stays null when there is no store data or no pricing map. It is true only when the
            // pricing map has at least one value.
            if (storeData != null && (pricing = storeData.pricing) != null && (values = pricing.values()) != null) {
                b = !values.isEmpty();
            }
            else {
                b = null;
            }
            equals = z0_2.g(b, Boolean.TRUE);
        }
        else {
            equals = false;
        }
        Object viewState;
        if (z0_2.g(brateNixState, NoMethodState.INSTANCE)) {
            viewState = null;
        }
        else if (brateNixState instanceof LoadingPricesState && (!equals || ((LoadingPricesState)brateNixState).forced)) {
            viewState = new Loading(R.string.list_details_prices_updating);
        }
        else if (brateNixState instanceof ConnectingState && (!equals || ((ConnectingState)brateNixState).forced)) {
            viewState = new Loading(R.string.list_details_connecting);
        }
        else if (brateNixState instanceof IdleState) {
            // A result with no exception gives null, meaning a successful idle shows no header.
            final Throwable exceptionOrNull = ResultBox.exceptionOrNull(((IdleState)brateNixState).result);
            if (exceptionOrNull == null) {
                viewState = null;
            }
            else if (exceptionOrNull instanceof NetworkIOException) {
                viewState = new Idle(R.string.list_details_prices_error_no_network, R.string.list_details_prices_error_retry);
            }
            else if (equals) {
                viewState = new Idle(R.string.list_details_prices_error_warm_start, R.string.list_details_prices_error_refresh);
            }
            else {
                viewState = new Idle(R.string.list_details_prices_error_cold_start, R.string.list_details_prices_error_retry);
            }
        }
        else {
            viewState = null;
        }
        return viewState;
    }
}
