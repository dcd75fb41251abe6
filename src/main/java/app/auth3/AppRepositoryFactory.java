/*
 * Builds a new ShoppingListSyncer each time get() is called, using thirteen dependencies held as
 * injected providers. get() first pulls one object from every provider and casts it to its
 * expected type. It then passes each one with a label to z0_2.r, and only after that calls the
 * ShoppingListSyncer constructor. The profile repository is not passed directly but wrapped in a
 * UserAuthenticatedFunction. The factory keeps no state beyond its provider fields, so any sharing
 * or scoping of the dependencies comes from those providers.
 */
package app.auth3;

import app.profile.ProfileRepository;

import com.google.android.play.core.assetpacks.z0_2;

import app.listsync.ShoppingListSyncer;

import logging.Logger2;

import app.engine2.DispatcherProvider;

import app.engine2.CoroutineScopes;

import prefs.ColesProfilePreferences;
import prefs.GeneralPreferences;

import api.BasketApi;

import app.shoppinglist.dao.ShoppingListProductDao;
import app.shoppinglist.dao.ProductDao;
import app.shoppinglist.dao.StoreDao;
import app.shoppinglist.dao.ShoppingListDao;

import app.text.EnvironmentConfig;

import app.ixtevel.FeatureFlagProvider;

import app.di7.DaoProvider;

public final class AppRepositoryFactory implements javax.inject.Provider {

    /**
     * Each provider field is read once per get() call and nothing is cached here, so repeated
     * get() calls ask the providers again.
     */
    public final javax.inject.Provider generalPreferencesProvider;
    public final javax.inject.Provider colesPreferencesProvider;
    public final javax.inject.Provider storeDaoProvider;
    public final javax.inject.Provider listDaoProvider;
    public final javax.inject.Provider listItemDaoProvider;
    public final javax.inject.Provider productDaoProvider;
    public final javax.inject.Provider listApiProvider;
    public final javax.inject.Provider profileRepoProvider;
    public final javax.inject.Provider dispatcherProviderProvider;
    public final javax.inject.Provider coroutineScopeProvider;
    public final javax.inject.Provider loggerProvider;
    /**
     * get() casts this provider's result to EnvironmentConfig and passes it under the label json.
     */
    public final javax.inject.Provider jsonProvider;
    public final javax.inject.Provider featureToggleRepositoryProvider;

    /**
     * The four DAO parameters are DaoProvider instances but are stored as javax.inject.Provider. get() casts
     * each result to its DAO type.
     */
    public AppRepositoryFactory(javax.inject.Provider generalPreferencesProvider, javax.inject.Provider colesPreferencesProvider, DaoProvider storeDaoProvider, DaoProvider listDaoProvider, DaoProvider listItemDaoProvider, DaoProvider productDaoProvider, javax.inject.Provider listApiProvider, javax.inject.Provider profileRepoProvider, javax.inject.Provider dispatcherProviderProvider, javax.inject.Provider coroutineScopeProvider, javax.inject.Provider loggerProvider, javax.inject.Provider jsonProvider, javax.inject.Provider featureToggleRepositoryProvider) {
        this.generalPreferencesProvider = generalPreferencesProvider;
        this.colesPreferencesProvider = colesPreferencesProvider;
        this.storeDaoProvider = storeDaoProvider;
        this.listDaoProvider = listDaoProvider;
        this.listItemDaoProvider = listItemDaoProvider;
        this.productDaoProvider = productDaoProvider;
        this.listApiProvider = listApiProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.loggerProvider = loggerProvider;
        this.jsonProvider = jsonProvider;
        this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    }

    /**
     * Every provider is queried and cast before any value is checked, so a provider that throws or
     * returns the wrong type fails before z0_2.r is reached for any of them.
     */
    @Override
    public final Object get() {
        GeneralPreferences generalPreferences = (GeneralPreferences) this.generalPreferencesProvider.get();
        ColesProfilePreferences colesProfilePreferences = (ColesProfilePreferences) this.colesPreferencesProvider.get();
        StoreDao storeDao = (StoreDao) this.storeDaoProvider.get();
        ShoppingListDao listDao = (ShoppingListDao) this.listDaoProvider.get();
        ShoppingListProductDao listItemDao = (ShoppingListProductDao) this.listItemDaoProvider.get();
        ProductDao productDao = (ProductDao) this.productDaoProvider.get();
        BasketApi listApi = (BasketApi) this.listApiProvider.get();
        ProfileRepository profileRepo = (ProfileRepository) this.profileRepoProvider.get();
        DispatcherProvider dispatcherProvider = (DispatcherProvider) this.dispatcherProviderProvider.get();
        CoroutineScopes coroutineScope = (CoroutineScopes) this.coroutineScopeProvider.get();
        Logger2 logger = (Logger2) this.loggerProvider.get();
        EnvironmentConfig json = (EnvironmentConfig) this.jsonProvider.get();
        FeatureFlagProvider featureToggleRepository = (FeatureFlagProvider) this.featureToggleRepositoryProvider.get();
        // Each value is checked with its label in the same order as the constructor arguments
        // below, before any of them reaches ShoppingListSyncer.
        z0_2.r("generalPreferences", generalPreferences);
        z0_2.r("colesPreferences", colesProfilePreferences);
        z0_2.r("storeDao", storeDao);
        z0_2.r("listDao", listDao);
        z0_2.r("listItemDao", listItemDao);
        z0_2.r("productDao", productDao);
        z0_2.r("listApi", listApi);
        z0_2.r("profileRepo", profileRepo);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("coroutineScope", coroutineScope);
        z0_2.r("logger", logger);
        z0_2.r("json", json);
        z0_2.r("featureToggleRepository", featureToggleRepository);
        // profileRepo reaches the syncer only through the UserAuthenticatedFunction built here, so
        // a new wrapper is made on every get() call; all other values are passed exactly as
        // fetched.
        return new ShoppingListSyncer(generalPreferences, colesProfilePreferences, storeDao, listDao, listItemDao, productDao, listApi, new UserAuthenticatedFunction(profileRepo), dispatcherProvider, coroutineScope, logger, json, featureToggleRepository);
    }
}
