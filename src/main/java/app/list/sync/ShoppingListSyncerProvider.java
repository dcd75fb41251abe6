/*
 * Builds a new ShoppingListSyncer on each get call from eleven injected providers. The constructor
 * stores the providers only, and each get pulls one value from every provider, casts it to the
 * type the syncer expects and passes them to the syncer constructor in a fixed order. Whether two
 * syncers share a DAO, repository or logger therefore depends on how each provider behaves, not on
 * this class. The fields are declared in a different order from the constructor parameters, but
 * each is assigned from the parameter of the same role.
 */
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
public final class ShoppingListSyncerProvider implements javax.inject.Provider {

    public final javax.inject.Provider categoryLookupProvider;

    public final javax.inject.Provider configurationRepositoryProvider;

    public final javax.inject.Provider coroutineScopesProvider;

    public final javax.inject.Provider dispatcherProviderProvider;

    public final javax.inject.Provider loggerProvider;

    public final javax.inject.Provider productDaoProvider;

    public final javax.inject.Provider profileRepositoryProvider;

    public final javax.inject.Provider shoppingListDaoProvider;

    public final javax.inject.Provider shoppingListRepositoryProvider;

    public final javax.inject.Provider brateNixRepositoryProvider;

    public final javax.inject.Provider signalEventStreamProvider;

    /**
     * Arguments are positional and all share the raw Provider type, so swapping two of them still
     * compiles; the mistake shows up only in get, as a ClassCastException when a provider yields
     * the wrong type.
     */
    public ShoppingListSyncerProvider(javax.inject.Provider shoppingListDao, javax.inject.Provider productDao, javax.inject.Provider shoppingListRepository, javax.inject.Provider categoryLookup, javax.inject.Provider configurationRepository, javax.inject.Provider profileRepository, javax.inject.Provider dispatcherProvider, javax.inject.Provider coroutineScopes, javax.inject.Provider signalEventStream, javax.inject.Provider brateNixRepository, javax.inject.Provider logger) {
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
     * Nothing is cached: every call reads all eleven providers again and returns a distinct
     * syncer, so callers that need one shared syncer must hold on to the first result.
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
        // The arguments follow the same order as this class's constructor parameters, from
        // shoppingListDao through logger.
        return new ShoppingListSyncer(shoppingListDao, productDao, shoppingListRepository, categoryLookup, configurationRepository, profileRepository, dispatcherProvider, coroutineScopes, signalEventStream, brateNixRepository, logger);
    }
}
