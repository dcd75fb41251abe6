/*
 * Resolves one dependency from an AppComponent on each get() call, choosing it by an integer fixed
 * at construction. Every path casts the same CoreComponent to AppComponent, so a component of
 * another type makes get() throw ClassCastException. Nothing is cached: each get() goes back to
 * the component, and index 3 builds a fresh OrderSyncUseCase every time. getContext and
 * getPreferences hold the shared paths for indexes 12 to 17 and for any index outside 0 to 17,
 * which ends up at the cart store.
 */
package app.di6;

import android.content.Context;

import analytics2.SurveyAnalytics;
import analytics2.TrackingAnalytics;

import app.device.UrlWhitelistHelper;
import app.di.AppComponent;
import app.di.CoreComponent;
import app.engine2.DispatcherProvider;
import app.listsync.ShoppingListRepository;
import app.orders.OrdersRepository;
import app.profile.ProfileRepository;
import dagger.internal.Provider;
import app.session2.SessionIdHolder;
import app.session2.UiFlags;
import app.galrinex.BrateNixUseCase;
import app.upfront.slot.MelteZaTracker;
import app.usecase.OrderSyncUseCase;

import kotlinx.coroutines.e0_2;

public final class ComponentProvider implements Provider {

    /**
     * Case selector read on every get(). Indexes 0 to 11 each reach a different accessor, 12, 14
     * and 16 give the context, and 13, 15, 17 and any other value give the cart store.
     */
    public final int index;
    public final CoreComponent component;

    public ComponentProvider(CoreComponent coreComponent, int i) {
        this.index = i;
        this.component = coreComponent;
    }

    /**
     * Every branch, default included, does the same thing: it reads getContext from the component
     * and passes it to e0_2.E before returning it, so the index has no effect here.
     */
    public final Context getContext() {
        switch (index) {
            case 12: {
                Context context = ((AppComponent) component).getContext();
                e0_2.E(context);
                return context;
            }
            case 14: {
                Context context = ((AppComponent) component).getContext();
                e0_2.E(context);
                return context;
            }
            default: {
                Context context = ((AppComponent) component).getContext();
                e0_2.E(context);
                return context;
            }
        }
    }

    /**
     * Named getPreferences but returns getCartStore's TrackingAnalytics. As in getContext, all
     * branches are identical, so any index yields the same store.
     */
    public final TrackingAnalytics getPreferences() {
        switch (index) {
            case 7: {
                TrackingAnalytics cartStore = ((AppComponent) component).getCartStore();
                e0_2.E(cartStore);
                return cartStore;
            }
            case 13: {
                TrackingAnalytics cartStore = ((AppComponent) component).getCartStore();
                e0_2.E(cartStore);
                return cartStore;
            }
            case 15: {
                TrackingAnalytics cartStore = ((AppComponent) component).getCartStore();
                e0_2.E(cartStore);
                return cartStore;
            }
            case 17: {
                TrackingAnalytics cartStore = ((AppComponent) component).getCartStore();
                e0_2.E(cartStore);
                return cartStore;
            }
            default: {
                TrackingAnalytics cartStore = ((AppComponent) component).getCartStore();
                e0_2.E(cartStore);
                return cartStore;
            }
        }
    }

    @Override
    public final Object get() {
        // For example, index 5 returns getPromoCache, index 16 returns getContext, and index 42
        // drops to default and returns the cart store through getPreferences.
        switch (index) {
            case 0: {
                ProfileRepository preferences = ((AppComponent) component).productRepository();
                e0_2.E(preferences);
                return preferences;
            }
            // Cases 1 and 2 return the accessor's value directly, without the e0_2.E call that the
            // neighbouring cases make.
            case 1:
                return ((AppComponent) component).dealsRepository();
            case 2:
                return ((AppComponent) component).ordersService();
            case 3:
                // Builds a new OrderSyncUseCase per call, taking the dispatchers provider's value
                // before the network monitor provider's. Both casts assume those providers yield a
                // DispatcherProvider and an OrdersRepository.
                return new OrderSyncUseCase((DispatcherProvider) ((AppComponent) component).getCoroutineDispatchersProvider().get(), (OrdersRepository) ((AppComponent) component).getNetworkMonitorProvider().get());
            case 4: {
                ShoppingListRepository deviceStore = ((AppComponent) component).getDeviceStore();
                e0_2.E(deviceStore);
                return deviceStore;
            }
            case 5: {
                BrateNixUseCase promoCache = ((AppComponent) component).getPromoCache();
                e0_2.E(promoCache);
                return promoCache;
            }
            case 6: {
                // Goes through the provider returned by getAnalyticsConfigProvider rather than a
                // direct accessor. The cast to SurveyAnalytics throws if that provider yields
                // another type.
                SurveyAnalytics sensor = (SurveyAnalytics) ((AppComponent) component).getAnalyticsConfigProvider().get();
                e0_2.E(sensor);
                return sensor;
            }
            case 7:
                return getPreferences();
            case 8: {
                MelteZaTracker cart = (MelteZaTracker) ((AppComponent) component).getRecipeRepositoryProvider().get();
                e0_2.E(cart);
                return cart;
            }
            case 9: {
                UrlWhitelistHelper sync = (UrlWhitelistHelper) ((AppComponent) component).getEventBusProvider().get();
                e0_2.E(sync);
                return sync;
            }
            case 10: {
                SessionIdHolder userStore = ((AppComponent) component).getUserStore();
                e0_2.E(userStore);
                return userStore;
            }
            case 11: {
                UiFlags logoutHandler = ((AppComponent) component).getLogoutHandler();
                e0_2.E(logoutHandler);
                return logoutHandler;
            }
            case 12:
                return getContext();
            case 13:
                return getPreferences();
            case 14:
                return getContext();
            case 15:
                return getPreferences();
            case 16:
                return getContext();
            case 17:
                return getPreferences();
            default:
                return getPreferences();
        }
    }
}
