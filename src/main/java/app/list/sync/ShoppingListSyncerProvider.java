package app.list.sync;

import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.listsync.ShoppingListRepository;
import app.product.mapping.CategoryLookup;
import app.profile.ProfileRepository;
import app.session2.SignalEventStream;
import app.shopping4.BrateNixRepository;
import app.shoppinglist.dao.ProductDao;
import app.shoppinglist.dao.ShoppingListDao;

import log.Logger2;

import appconfig.ConfigurationRepository;

// Creates ShoppingListSyncer instances from the injected providers.
public final class ShoppingListSyncerProvider implements d40.a_2 {

    public final d40.a_2 categoryLookupProvider;

    public final d40.a_2 configurationRepositoryProvider;

    public final d40.a_2 coroutineScopesProvider;

    public final d40.a_2 dispatcherProviderProvider;

    public final d40.a_2 loggerProvider;

    public final d40.a_2 productDaoProvider;

    public final d40.a_2 profileRepositoryProvider;

    public final d40.a_2 shoppingListDaoProvider;

    public final d40.a_2 shoppingListRepositoryProvider;

    public final d40.a_2 brateNixRepositoryProvider;

    public final d40.a_2 signalEventStreamProvider;

    /**
     * The constructor parameter order differs from the field declaration order, so wiring must
     * follow this parameter list and not the field list.
     */
    public ShoppingListSyncerProvider(d40.a_2 shoppingListDao, d40.a_2 productDao, d40.a_2 shoppingListRepository, d40.a_2 categoryLookup, d40.a_2 configurationRepository, d40.a_2 profileRepository, d40.a_2 dispatcherProvider, d40.a_2 coroutineScopes, d40.a_2 signalEventStream, d40.a_2 brateNixRepository, d40.a_2 logger) {
        this.shoppingListDaoProvider = shoppingListDao;
        this.productDaoProvider = productDao;
        this.shoppingListRepositoryProvider = shoppingListRepository;
        this.categoryLookupProvider = categoryLookup;
        this.configurationRepositoryProvider = configurationRepository;
        this.profileRepositoryProvider = profileRepository;
        this.dispatcherProviderProvider = dispatcherProvider;
        this.coroutineScopesProvider = coroutineScopes;
        this.signalEventStreamProvider = signalEventStream;
        this.brateNixRepositoryProvider = brateNixRepository;
        this.loggerProvider = logger;
    }

    /**
     * Builds a new ShoppingListSyncer on every call, with no caching. Each provider's get() runs
     * once per call, in the order listed. Each value is cast to its expected type, and a provider
     * that yields another type throws ClassCastException here.
     */
    public final Object get() {
        ShoppingListDao shoppingListDao = (ShoppingListDao) this.shoppingListDaoProvider.get();
        ProductDao productDao = (ProductDao) this.productDaoProvider.get();
        ShoppingListRepository shoppingListRepository = (ShoppingListRepository) this.shoppingListRepositoryProvider.get();
        CategoryLookup categoryLookup = (CategoryLookup) this.categoryLookupProvider.get();
        ConfigurationRepository configurationRepository = (ConfigurationRepository) this.configurationRepositoryProvider.get();
        ProfileRepository profileRepository = (ProfileRepository) this.profileRepositoryProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) this.dispatcherProviderProvider.get();
        CoroutineScopes coroutineScopes = (CoroutineScopes) this.coroutineScopesProvider.get();
        SignalEventStream signalEventStream = (SignalEventStream) this.signalEventStreamProvider.get();
        BrateNixRepository brateNixRepository = (BrateNixRepository) this.brateNixRepositoryProvider.get();
        Logger2 logger = (Logger2) this.loggerProvider.get();
        // Argument order must match the ShoppingListSyncer constructor exactly. Several arguments
        // share broad types, so a swap may still compile.
        return new ShoppingListSyncer(shoppingListDao, productDao, shoppingListRepository, categoryLookup, configurationRepository, profileRepository, dispatcherProvider, coroutineScopes, signalEventStream, brateNixRepository, logger);
    }
}
