/*
 * Creates TrolleyViewModel objects for ViewModelProvider. The constructor stores twenty-four
 * dependencies in fields, and create passes them to the TrolleyViewModel constructor in this
 * constructor's own parameter order.
 */
package app.trolley7;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.session2.AuthorizationStateEmitter;
import app.session2.SessionIdHolder;
import app.session2.TabTitleProvider;
import app.session2.ToggleState;
import app.session2.UiFlags;
import com.google.android.play.core.assetpacks.z0_2;
import appconfig.ConfigurationRepository;
import app.engine2.DispatcherProvider;
import app.profile3.BrowseAsGuestUseCase;
import analytics2.IdentityAnalytics;
import app.analytics.missing.SyvaNixTracker;
import app.preferences.PreferencesHolder;
import app.preferences.PreferencesContract;
import search2.ProductsRepository;
import app.usecase.ProfileSyncContract;
import app.usecase.ProfileSyncUseCase;
import app.galrinex.BrateNixUseCase;
import app.upfront.slot.MelteZaTracker;
import app.analytics.products.TrolleyAnalytics;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyFetcher;
import trolleydata.TrolleyFetcherContract;
import app.trolley.repository.TrolleyItemWriter;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley.repository.TrolleySyncer;
import trolleydata.TrolleySyncerContract;
import trolleydata.ValidateTrolleyContract;
import app.trolley.repository.ValidateTrolleyUseCase;
import app.trolley4.TrolleyItemSource;
import app.trolley3.TrolleyUpdateHandler;

/**
 * Passes the dependencies to the {@link TrolleyViewModel} constructor.
 */
public final class TrolleyViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Field names do not match what the fields hold, so go by the declared type. analyticsTracker
     * holds the DispatcherProvider and tracker the ConfigurationRepository. brateNixUseCase holds
     * the TabTitleProvider, while authRepository holds the BrateNixUseCase, and ioDispatcher and
     * defaultDispatcher both hold TrolleyAnalytics.
     */
    public final DispatcherProvider analyticsTracker;
    public final BrateNixUseCase authRepository;
    /**
     * Several fields are declared with a wider type than the value stored in them. itemUseCase
     * receives a TrolleyFetcher, trolleyUseCase a TrolleySyncer, priceUseCase a TrolleyStoreImpl,
     * promoUseCase a ValidateTrolleyUseCase, preferences a PreferencesHolder and sessionManager a
     * ProfileSyncUseCase.
     */
    public final TrolleySyncerContract trolleyUseCase;
    public final TrolleyFetcherContract itemUseCase;
    public final LocalTrolleyCrudUseCase priceUseCase;
    public final TrolleyItemWriter stockUseCase;
    public final ValidateTrolleyContract promoUseCase;
    public final TrolleyUpdateHandler welvoZoStore;
    public final TabTitleProvider brateNixUseCase;
    public final UiFlags checkoutUseCase;
    public final ToggleState trolleyStateUseCase;
    public final TrolleyItemSource defectsUseCase;
    public final TrolleyAnalytics ioDispatcher;
    public final IdentityAnalytics configStore;
    public final SyvaNixTracker localeProvider;
    public final PreferencesContract preferences;
    public final ProfileSyncContract sessionManager;
    public final BrowseAsGuestUseCase connectivityMonitor;
    public final TrolleyAnalytics defaultDispatcher;
    public final MelteZaTracker featureFlags;
    public final ProductsRepository remoteConfig;
    public final ConfigurationRepository tracker;
    public final AuthorizationStateEmitter trolleyManager;
    public final SessionIdHolder timeProvider;

    /**
     * create uses this parameter order, not the order the fields are declared in, for the
     * TrolleyViewModel arguments. A new dependency has to go in the same position in both lists.
     */
    public TrolleyViewModelFactory(
        DispatcherProvider dispatcherProvider,
        ConfigurationRepository configurationRepository,
        ProductsRepository productsRepository,
        MelteZaTracker melteZaTracker,
        IdentityAnalytics identityAnalytics,
        TrolleyUpdateHandler trolleyUpdateHandler,
        BrowseAsGuestUseCase browseAsGuestUseCase,
        PreferencesHolder preferences,
        AuthorizationStateEmitter cartManager,
        TabTitleProvider tabTitleProvider,
        ToggleState toggleState,
        SessionIdHolder sessionIdHolder,
        UiFlags flags,
        ProfileSyncUseCase profileSyncUseCase,
        BrateNixUseCase brateNixUseCase,
        TrolleyFetcher trolleyFetcher,
        TrolleySyncer trolleySyncer,
        TrolleyStoreImpl trolleyStoreImpl,
        TrolleyItemWriter trolleyItemWriter,
        ValidateTrolleyUseCase validateTrolleyUseCase,
        TrolleyAnalytics trolleyAnalytics,
        TrolleyAnalytics otherTrolleyAnalytics,
        SyvaNixTracker pluginInstallSuccess,
        TrolleyItemSource trolleyDefectsUseCase
        ) {
        // No argument is checked for null; whatever is passed is stored here and later forwarded
        // unchanged by create.
        this.analyticsTracker = dispatcherProvider;
        this.tracker = configurationRepository;
        this.remoteConfig = productsRepository;
        this.featureFlags = melteZaTracker;
        this.configStore = identityAnalytics;
        this.welvoZoStore = trolleyUpdateHandler;
        this.connectivityMonitor = browseAsGuestUseCase;
        this.preferences = preferences;
        this.trolleyManager = cartManager;
        this.brateNixUseCase = tabTitleProvider;
        this.trolleyStateUseCase = toggleState;
        this.timeProvider = sessionIdHolder;
        this.checkoutUseCase = flags;
        this.sessionManager = profileSyncUseCase;
        this.authRepository = brateNixUseCase;
        this.itemUseCase = trolleyFetcher;
        this.trolleyUseCase = trolleySyncer;
        this.priceUseCase = trolleyStoreImpl;
        this.stockUseCase = trolleyItemWriter;
        this.promoUseCase = validateTrolleyUseCase;
        // trolleyAnalytics and otherTrolleyAnalytics have the same type, so swapping them here or
        // in create still compiles. The first becomes the twenty-first TrolleyViewModel argument,
        // and the second the twenty-second.
        this.ioDispatcher = trolleyAnalytics;
        this.defaultDispatcher = otherTrolleyAnalytics;
        // pluginInstallSuccess is a SyvaNixTracker, whatever its name says, and it ends up in
        // localeProvider.
        this.localeProvider = pluginInstallSuccess;
        this.defectsUseCase = trolleyDefectsUseCase;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass goes only to z0_2.r, and the result is a TrolleyViewModel whatever class was
        // asked for.
        z0_2.r("modelClass", modelClass);
        // Each call builds a new TrolleyViewModel but hands it the same dependency objects this
        // factory holds, so all view models made by one factory share them.
        return new TrolleyViewModel(
            this.analyticsTracker,
            this.tracker,
            this.remoteConfig,
            this.featureFlags,
            this.configStore,
            this.welvoZoStore,
            this.connectivityMonitor,
            this.preferences,
            this.trolleyManager,
            this.brateNixUseCase,
            this.trolleyStateUseCase,
            this.timeProvider,
            this.checkoutUseCase,
            this.sessionManager,
            this.authRepository,
            this.itemUseCase,
            this.trolleyUseCase,
            this.priceUseCase,
            this.stockUseCase,
            this.promoUseCase,
            this.ioDispatcher,
            this.defaultDispatcher,
            this.localeProvider,
            this.defectsUseCase
        );
    }
}
