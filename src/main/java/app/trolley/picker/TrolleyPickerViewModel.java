/*
 * Holds the state of a trolley quantity picker built from one picker bundle. The constructor sets
 * up a state flow starting at FIRST and two channels, each exposed only as a receive-side flow. It
 * also sets a picker item chosen by the bundle's subtype. It then prepares the bundle's options:
 * with no selected quantity the first option is marked selected, and with no options an exception
 * is logged instead of thrown. The options are published to one MutableLiveData reachable under
 * three names, so every observer sees the same list. Coroutine bodies such as
 * TrolleyAnalyticsAction later read the bundle and the analytics fields.
 */
package app.trolley.picker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerBundle;
import com.dorredor.android.core_navigation.navitems.trolley.TrolleyPickerItem;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import java.util.Collection;

import app.analytics.products.CheckoutErrorTracker;
import app.analytics.products.TrolleyAnalytics;
import app.coroutine2.CategoriesDataSource;
import app.profile.ProfileRepository;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.task.MissingFieldThrower;
import app.trolley.repository.TrolleyItemWriter;
import channels.ChannelFactory;
import kotlinx.coroutines.channels.Channel;
import logging.Logger2;
import logging.LogSink;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

public final class TrolleyPickerViewModel extends ViewModel {
    /**
     * Fixed for the view model's life, so later analytics reads see the same bundle that chose the
     * initial picker item.
     */
    public final TrolleyPickerBundle pickerBundle;
    public final TrolleyItemWriter updateTrolleyUseCase;
    public final TrolleyAnalytics analytics;
    /**
     * Declared as a data source, but TrolleyAnalyticsAction casts it to CategoryRepository, so the
     * supplied object must be one; the factory's parameter type ensures this.
     */
    public final CategoriesDataSource fetchCategoriesUseCase;
    public final CheckoutErrorTracker checkoutErrorReviewAnalytics;
    public final SessionIdHolder sessionHandler;
    public final ProfileRepository colesProfileRepository;
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    public final MutableStateFlow mutableStateFlow;
    /**
     * Read-only view of mutableStateFlow for observers.
     */
    public final StateFlow stateFlow;
    public final Channel eventChannel;
    /**
     * Each channel is consumed through its flow, while sends go to the channel field.
     */
    public final Flow eventFlow;
    public final Channel updateEvents;
    public final Flow updateFlow;
    /**
     * Starts as the item built from the bundle subtype below.
     */
    public final MutableLiveData<TrolleyPickerAnalyticsItem> pickerState;
    /**
     * Same object as visibleItems and itemsLiveData, so a write through any of the three names
     * reaches all observers.
     */
    public final MutableLiveData mutableVisibleItems;
    public final MutableLiveData visibleItems;
    public final MutableLiveData<java.util.List<TrolleyPickerItem>> itemsLiveData;

    public TrolleyPickerViewModel(TrolleyPickerBundle pickerBundle, TrolleyItemWriter updateTrolleyUseCase, TrolleyAnalytics analytics, CategoriesDataSource fetchCategoriesUseCase, CheckoutErrorTracker checkoutErrorReviewAnalytics, SessionIdHolder sessionHandler, ProfileRepository colesProfileRepository, Logger2 logger, TabTitleProvider bottomNavTabSelectedNotifier) {
        z0_2.r("pickerBundle", pickerBundle);
        z0_2.r("updateTrolleyUseCase", updateTrolleyUseCase);
        z0_2.r("analytics", analytics);
        z0_2.r("fetchCategoriesUseCase", fetchCategoriesUseCase);
        z0_2.r("checkoutErrorReviewAnalytics", checkoutErrorReviewAnalytics);
        z0_2.r("sessionHandler", sessionHandler);
        z0_2.r("colesProfileRepository", colesProfileRepository);
        z0_2.r("logger", logger);
        z0_2.r("bottomNavTabSelectedNotifier", bottomNavTabSelectedNotifier);
        this.pickerBundle = pickerBundle;
        this.updateTrolleyUseCase = updateTrolleyUseCase;
        this.analytics = analytics;
        this.fetchCategoriesUseCase = fetchCategoriesUseCase;
        this.checkoutErrorReviewAnalytics = checkoutErrorReviewAnalytics;
        this.sessionHandler = sessionHandler;
        this.colesProfileRepository = colesProfileRepository;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.mutableStateFlow = r4_2.b(TrolleyPickerState.FIRST);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableStateFlow);
        this.eventChannel = ChannelFactory.createChannel(0, null, 7);
        this.eventFlow = MissingFieldThrower.receiveAsFlow(this.eventChannel);
        this.updateEvents = ChannelFactory.createChannel(0, null, 7);
        this.updateFlow = MissingFieldThrower.receiveAsFlow(this.updateEvents);
        Object initialState;
        // Picks the picker item by bundle subtype, and each of the three subtypes wraps the bundle
        // as given.
        if (pickerBundle instanceof TrolleyPickerBundle.TrolleyItem) {
            TrolleyPickerBundle.TrolleyItem trolleyItem = (TrolleyPickerBundle.TrolleyItem) pickerBundle;
            initialState = new TrolleyPickerTrolleyItemAnalyticsItem(trolleyItem);
        } else if (pickerBundle instanceof TrolleyPickerBundle.ProductItem) {
            TrolleyPickerBundle.ProductItem productItem = (TrolleyPickerBundle.ProductItem) pickerBundle;
            initialState = new TrolleyPickerBrameFenItem(productItem);
        } else {
            if (!(pickerBundle instanceof TrolleyPickerBundle.CheckoutErrorProductItem)) {
                // Any other subtype stops construction with an exception.
                throw new NoWhenBranchMatchedException();
            }
            TrolleyPickerBundle.CheckoutErrorProductItem checkoutErrorProductItem = (TrolleyPickerBundle.CheckoutErrorProductItem) pickerBundle;
            initialState = new CheckoutErrorBrameFenItem(checkoutErrorProductItem);
        }
        this.pickerState = new MutableLiveData(initialState);
        this.mutableVisibleItems = new MutableLiveData();
        this.visibleItems = this.mutableVisibleItems;
        // The sheet's selection reads and rewrites the same list.
        this.itemsLiveData = this.mutableVisibleItems;
        // The selection step below touches index 0, so it runs only when the options list is
        // nonempty.
        if (!((Collection) pickerBundle.getPickerOptions()).isEmpty()) {
            // Without a selected quantity the first option starts selected.
            if (pickerBundle.getSelectedQuantity() < 1) {
                ((TrolleyPickerItem) pickerBundle.getPickerOptions().get(0)).setSelected(true);
            }
        } else {
            // Logged rather than thrown, so the view model still builds and publishes the empty
            // list.
            Exception exception = new Exception("Invalid allowedQty for available item.");
            ((LogSink) logger).logException(exception);
        }
        // setValue must run on the main thread, so construction has to happen there; this one call
        // publishes the options under all three names.
        this.visibleItems.setValue(pickerBundle.getPickerOptions());
    }
}
