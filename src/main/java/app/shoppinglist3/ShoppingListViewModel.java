/*
 * Produces the shopping-list edit screen's state from two sources. One is a MutableStateFlow of
 * local state that starts empty. The other is the list's items, observed through fetchListUseCase
 * and wrapped in a ListFlow. listState comes from the local state alone through IndexedFlow.
 * itemsState combines both through ListEditItemsMapper, and editViewState combines both through
 * ListEditViewStateMapper. Each result becomes LiveData using the coroutine context from
 * e0_2.k0(this). Actions go out on actionChannel, read as actionFlow.
 */
package app.shoppinglist3;

import analytics2.TrackingAnalytics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import kotlin.collections.EmptySet;
import app.engine2.DispatcherProvider;
import search.SearchDelegatesFactory;
import app.shopping.flow.IndexedFlow;
import app.shopping5.ListFlow;
import app.shoppinglist4.UpdateProductUseCase;
import app.task.MissingFieldThrower;
import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

public final class ShoppingListViewModel extends ViewModel {
    public final Channel actionChannel;
    public final kotlinx.coroutines.flow.Flow actionFlow;
    public final SearchDelegatesFactory adapterDelegatesFactory;
    public final LiveData itemsState;
    public final LiveData listState;
    public final LiveData editViewState;
    public final DispatcherProvider dispatcherProvider;
    public final MutableStateFlow _mutableState;
    public final ListFlow fetchFlow;
    public final TrackingAnalytics tracking;
    public final ShoppingList shoppingList;
    public final UpdateProductUseCase updateListUseCase;

    public ShoppingListViewModel(TrackingAnalytics trackingAnalytics, ShoppingList shoppingList, FetchListUseCase fetchListUseCase, UpdateProductUseCase updateProductUseCase, SearchDelegatesFactory searchDelegatesFactory, DispatcherProvider dispatcherProvider) {
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("shoppingList", shoppingList);
        z0_2.r("fetchListUseCase", fetchListUseCase);
        z0_2.r("updateListUseCase", updateProductUseCase);
        z0_2.r("adapterDelegatesFactory", searchDelegatesFactory);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        this.tracking = trackingAnalytics;
        this.shoppingList = shoppingList;
        this.updateListUseCase = updateProductUseCase;
        this.adapterDelegatesFactory = searchDelegatesFactory;
        // dispatcherProvider is stored, but the item mapping below names Dispatchers.getDefault()
        // directly.
        this.dispatcherProvider = dispatcherProvider;
        // Local state (the checked items) starts as an empty set.
        this._mutableState = r4_2.b(EmptySet.INSTANCE);
        this.actionChannel = ChannelFactory.create(0, null, 7);
        this.actionFlow = MissingFieldThrower.asFlow(this.actionChannel);
        this.listState = r4_2.s(new IndexedFlow(this._mutableState, 1), e0_2.k0(this).getCoroutineContext(), 2);
        // The cast requires fetchListUseCase to be a ShoppingListQueries. Any other implementation
        // throws ClassCastException. The factory's constructor types guarantee this for view
        // models it builds.
        kotlinx.coroutines.flow.Flow items = ((ShoppingListQueries) fetchListUseCase).observeItems(shoppingList);
        // fetchFlow is built once and feeds both itemsState and editViewState, so both screens
        // combine the same item stream with the same local state.
        this.fetchFlow = new ListFlow(items, 8, this);
        // The mapper also receives the shopping list and the repository from fetchListUseCase. The
        // combined flow is passed through flowOn with Dispatchers.getDefault() before it becomes
        // LiveData.
        this.itemsState = r4_2.s(MissingFieldThrower.flowOn(MissingFieldThrower.combine(this._mutableState, this.fetchFlow, new ListEditItemsMapper(shoppingList, fetchListUseCase.getRepository())), Dispatchers.getDefault()), e0_2.k0(this).getCoroutineContext(), 2);
        // The edit screen's toolbar state: the checked count and the number of items.
        this.editViewState = r4_2.s(MissingFieldThrower.combine(this._mutableState, this.fetchFlow, new ListEditViewStateMapper()), e0_2.k0(this).getCoroutineContext(), 2);
    }
}
