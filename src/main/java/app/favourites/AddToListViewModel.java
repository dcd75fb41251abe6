/*
 * ViewModel that turns each add-to-list request into a coroutine. Every public operation checks
 * its arguments, takes a scope from e0_2.k0 on itself, launches a dedicated job on
 * Dispatchers.getDefault() through BannerContentKt.launch, and returns without waiting. The jobs
 * receive this instance, so they share its use cases, analytics object and two channels. The
 * channels are exposed to collectors as feedbackFlow and navigationFlow. A feature flag is read
 * once, at construction, into isUpdateEnabled.
 */
package app.favourites;

import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

import app.crashlytics.report.BannerContentKt;
import kotlinx.coroutines.channels.Channel;
import channels.ChannelFactory;
import app.ixtevel.FeatureFlagProvider;
import app.onboarding.NotificationPromptPolicy;
import app.featureflags.FeatureFlag;
import app.task.MissingFieldThrower;
import app.engine2.DispatcherProvider;
import app.engine2.NoOpService;
import listflow.FetchListUseCase;
import app.shoppinglist4.UpdateProductUseCase;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

public final class AddToListViewModel extends ViewModel implements AddToListInteractions {
    public final DispatcherProvider dispatcherProvider;
    public final UpdateProductUseCase updateProductUseCase;
    public final NotificationPromptPolicy permissionUseCase;
    public final FetchListUseCase fetchListUseCase;
    public final ShoppingListAnalytics listAnalytics;
    public final Channel feedbackChannel;
    public final kotlinx.coroutines.flow.Flow feedbackFlow;
    public final Channel navigationChannel;
    public final kotlinx.coroutines.flow.Flow navigationFlow;
    public final boolean isUpdateEnabled;
    public AddToListViewModel(DispatcherProvider dispatcherProvider, UpdateProductUseCase updateProductUseCase, NotificationPromptPolicy permissionUseCase, FetchListUseCase fetchListUseCase, ShoppingListAnalytics listAnalytics, FeatureFlagProvider featureFlagProvider) {
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("updateProductUseCase", updateProductUseCase);
        z0_2.r("permissionUseCase", permissionUseCase);
        z0_2.r("fetchListUseCase", fetchListUseCase);
        z0_2.r("listAnalytics", listAnalytics);
        z0_2.r("featureToggleRepository", featureFlagProvider);
        this.dispatcherProvider = dispatcherProvider;
        this.updateProductUseCase = updateProductUseCase;
        this.permissionUseCase = permissionUseCase;
        this.fetchListUseCase = fetchListUseCase;
        this.listAnalytics = listAnalytics;
        // Both channels are created with the same arguments, and each flow below is built from its
        // own channel, so the two event streams stay separate.
        this.feedbackChannel = ChannelFactory.create(0, null, 7);
        this.navigationChannel = ChannelFactory.create(0, null, 7);
        // The flag is read only here. A later change to DEV_LISTS_PICKER_UPDATE is not seen by an
        // instance that already exists.
        this.isUpdateEnabled = featureFlagProvider.isFlagEnabled(FeatureFlag.DEV_LISTS_PICKER_UPDATE);
        this.feedbackFlow = MissingFieldThrower.asFlow(this.feedbackChannel);
        this.navigationFlow = MissingFieldThrower.asFlow(this.navigationChannel);
    }

    @Override
    public final void addProductToList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listOperationContext) {
        z0_2.r("currentProduct", currentProduct);
        z0_2.r("shoppingListItem", shoppingListItem);
        z0_2.r("listName", listName);
        z0_2.r("listOperationContext", listOperationContext);
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // The cast above requires dispatcherProvider to be a NoOpService at run time, or a
        // ClassCastException is thrown before anything launches. Its result is discarded, and the
        // job runs on Dispatchers.getDefault(). AddProductToListAction2 does the work with the
        // item, product, context and list name.
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> new AddProductToListAction2(this, shoppingListItem, currentProduct, listOperationContext, listName).invoke((Continuation) c), 2);
    }

    @Override
    public final void replaceProductInList(Product currentProduct, ShoppingListItem shoppingListItem, String listName, ListOperationContext listOperationContext) {
        z0_2.r("currentProduct", currentProduct);
        z0_2.r("shoppingListItem", shoppingListItem);
        z0_2.r("listName", listName);
        z0_2.r("listOperationContext", listOperationContext);
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // Same launch pattern as addProductToList, but handleItemQuantityChange does the work,
        // taking the list name before the context.
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> HandleItemQuantityChangeKt.handleItemQuantityChange(this, shoppingListItem, currentProduct, listName, listOperationContext, (Continuation) c), 2);
    }

    @Override
    public final void addGenericProductToList(String genericProduct, ShoppingListItem shoppingListItem, String listName) {
        z0_2.r("genericProduct", genericProduct);
        z0_2.r("shoppingListItem", shoppingListItem);
        z0_2.r("listName", listName);
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // Generic items need no ListOperationContext; incrementItemQuantity receives the raw
        // string, the item and the list name.
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> IncrementItemQuantityKt.incrementItemQuantity(this, shoppingListItem, genericProduct, listName, (Continuation) c), 2);
    }

    @Override
    public final void removeGenericProductFromList(String genericProduct, ShoppingListItem shoppingListItem, String listName) {
        z0_2.r("genericProduct", genericProduct);
        z0_2.r("shoppingListItem", shoppingListItem);
        z0_2.r("listName", listName);
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // Mirrors addGenericProductToList, launching decrementItemQuantity with the same three
        // values.
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> DecrementItemQuantityKt.decrementItemQuantity(this, shoppingListItem, genericProduct, listName, (Continuation) c), 2);
    }

    @Override
    public final void addProductToListById(Product product, ListOperationContext listOperationContext, Long listId) {
        z0_2.r("product", product);
        z0_2.r("listOperationContext", listOperationContext);
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // listId is not checked and may be null. It is passed to AddToListCoroutine as is, along
        // with the product and context.
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> new AddToListCoroutine(this, product, listOperationContext, listId).run((Continuation) c), 2);
    }

    @Override
    public final void removeItemFromList(ShoppingListItem shoppingListItem, ListOperationContext listOperationContext) {
        z0_2.r("shoppingListItem", shoppingListItem);
        z0_2.r("listOperationContext", listOperationContext);
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // Removal is delegated to ProductLookupAction with the item and context, and this call
        // returns before that job runs.
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> new ProductLookupAction(this, shoppingListItem, listOperationContext).invoke((Continuation) c), 2);
    }

    @Override
    public final void setProductSelected(Product product, ListOperationContext listOperationContext, boolean shouldSelect) {
        z0_2.r("product", product);
        z0_2.r("listOperationContext", listOperationContext);
        CoroutineScope scope = e0_2.k0(this);
        ((NoOpService) this.dispatcherProvider).getClass();
        // shouldSelect is passed straight to SaveProductResultHandler; SnackbarActionClickListener
        // calls this method with false.
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> new SaveProductResultHandler(this, product, listOperationContext, shouldSelect).invoke((Continuation) c), 2);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getFeedbackEvents() {
        // Returns the same flow object on every call, since it is built once in the constructor.
        return this.feedbackFlow;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getNavigationEvents() {
        return this.navigationFlow;
    }

    /**
     * Static helper that launches addProductToListAction with a whole ShoppingList and a quantity.
     * Unlike the interface methods, it passes none of its arguments through z0_2.r.
     * viewModel.getClass() throws NullPointerException when viewModel is null.
     */
    public static final void launchAddToList(AddToListViewModel viewModel, Product product, ShoppingList shoppingList, int quantity, ListOperationContext listOperationContext) {
        viewModel.getClass();
        CoroutineScope scope = e0_2.k0(viewModel);
        ((NoOpService) viewModel.dispatcherProvider).getClass();
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> AddProductToListActionKt.addProductToListAction(viewModel, shoppingList, quantity, product, listOperationContext, (Continuation) c), 2);
    }
}
