/*
 * Dependency-injection provider that builds one of thirty kinds of object from a single upstream
 * provider, choosing the kind by an integer fixed at construction. get asks the provider for one
 * value, casts it to what the chosen constructor needs and builds the object. Ids 0 to 2 and the
 * default return straight from their branch; the other ids store into result and return after the
 * switch. Any id outside 0 to 28 builds the products AnalyticsTracker, so an unknown key is never
 * rejected.
 */
package app.lifecycle2;

import android.content.Context;

import analytics2.TrackingAnalytics;

import app.analytics.products.AnalyticsTracker;
import app.analytics.products.AnalyticsWrapper;
import app.analytics.products.DirectToBootTracker;
import app.analytics.products.BrateNixErrorTracker;
import app.analytics.products.TrackingHolder;
import app.deeplink.AppVersioningHolder;
import app.di.AppLifecycleObserversHolder;
import app.di.InitializersHolder;
import app.engine2.CoroutineScopes;
import app.flow2.ConfigurationFlowHolder;
import app.sydarex.LoyaltyRepository;
import app.holder2.ServiceHolder;
import app.home.layout.HomeConfigHolder;
import app.init.LocalConfigInitializer;
import app.messaging2.AppVersioningUseCase;
import app.preferences.PreferencesHolder;
import app.product.mapping.ProductMapper;
import app.session2.ScopedEventStream;
import app.shoppinglist.dao.ProductSearchHistoryDaoImpl;
import app.shoppinglist.dao.StoreSearchHistoryDao;

import appconfig.ConfigurationRepository;
import appconfig.LocalConfigHolder;

import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver;
import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.play.core.assetpacks.z0_2;

import app.home.config.HomeConfiguration;

import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.e0_2;

import config.Configurable;
import localconfig.LocalConfigManager;
import localconfig.LocalConfigWrapper;

import logging.Logger2;

import prefs.AppVersioningPreferences;
import prefs.CachePreferences;
import prefs.ColesProfilePreferences;
import prefs.GeneralPreferences;
import prefs.LoyaltyPreferences;

import imageurls.ProductImageUrlFactory;

import settings.GeneralSettingsImpl;

public final class SwitchingProvider implements Provider {
	/**
	 * Stays fixed per instance and picks the branch that get takes.
	 */
	public final int id;
	/**
	 * The only upstream provider; its value must match the type the chosen id casts to, or get
	 * throws ClassCastException.
	 */
	public final Provider provider;

	/**
	 * The key follows the provider and is stored without a range check.
	 */
	public SwitchingProvider(Provider paramProvider, int paramAssistedFactoryKey) {
		this.id = paramAssistedFactoryKey;
		this.provider = paramProvider;
	}

	@Override
	public final Object get() {
		Object result;
		switch (this.id) {
			// Written first but taken only when no case matches; like ids 0 to 2, it returns
			// directly instead of setting result.
			default: {
				TrackingAnalytics obj = (TrackingAnalytics)provider.get();
				return new AnalyticsTracker(obj);
			}
			case 0: {
				CoroutineScopes obj = (CoroutineScopes) provider.get();
				return new AppOnForegroundLifecycleObserver(obj);
			}
			// Ids 1 and 2 cast to a raw Set, so element types are not checked here; a mismatch
			// shows up only where the elements are used.
			case 1: {
				result = provider.get();
				return new InitializersHolder((Set)result);
			}
			case 2: {
				result = provider.get();
				return new AppLifecycleObserversHolder((Set)result);
			}
			// Ids 3 and 5 both take a Configurable: this one builds LocalConfigInitializer, while
			// id 5 builds the LocalConfigHolder that MultiArgProviderSwitch id 3 takes.
			case 3: {
				Configurable obj = (Configurable)provider.get();
				LocalConfigInitializer created = new LocalConfigInitializer(obj);
				result = created;
				break;
			}
			// Id 4 constructs nothing: it hands back the LocalConfig the manager already holds,
			// after calling z0_2.r with the manager and e0_2.F with the config; the manager must
			// be a LocalConfigWrapper, or the cast throws.
			case 4: {
				LocalConfigManager obj = (LocalConfigManager)provider.get();
				z0_2.r("localConfigManager", obj);
				LocalConfig localConfig = ((LocalConfigWrapper) obj).localConfig;
				e0_2.F(localConfig);
				result = localConfig;
				break;
			}
			case 5: {
				Configurable obj = (Configurable)provider.get();
				LocalConfigHolder created = new LocalConfigHolder(obj);
				result = created;
				break;
			}
			// Ids 6 and 7 both take GeneralPreferences, the object that id 17 builds from a
			// Context.
			case 6: {
				GeneralPreferences obj = (GeneralPreferences)provider.get();
				GeneralSettingsImpl created = new GeneralSettingsImpl(obj);
				result = created;
				break;
			}
			case 7: {
				GeneralPreferences obj = (GeneralPreferences)provider.get();
				PreferencesHolder created = new PreferencesHolder(obj);
				result = created;
				break;
			}
			case 8: {
				ProductImageUrlFactory obj = (ProductImageUrlFactory)provider.get();
				ProductMapper created = new ProductMapper(obj);
				result = created;
				break;
			}
			case 9: {
				// dead: nothing builds kind 9
				result = null;
				break;
			}
			case 10: {
				StoreSearchHistoryDao obj = (StoreSearchHistoryDao) provider.get();
				app.search4.SearchHistoryRepository created = new app.search4.SearchHistoryRepository(obj);
				result = created;
				break;
			}
			// Ids 11 and 12 both take a Logger2 and pass it to z0_2.r with the name "logger"
			// before constructing.
			case 11: {
				Logger2 logger = (Logger2) provider.get();
				z0_2.r("logger", logger);
				// This AnalyticsTracker is a different class from the one the default branch
				// builds, so it is written fully qualified.
				app.analytics.adobe.AnalyticsTracker created = new app.analytics.adobe.AnalyticsTracker(logger);
				result = created;
				break;
			}
			case 12: {
				Logger2 logger = (Logger2) provider.get();
				z0_2.r("logger", logger);
				ServiceHolder created = new ServiceHolder(logger);
				result = created;
				break;
			}
			// Id 13 takes the versioning use case, the same type that MultiArgProviderSwitch id 0
			// takes as its first input.
			case 13: {
				AppVersioningUseCase obj = (AppVersioningUseCase)provider.get();
				AppVersioningHolder created = new AppVersioningHolder(obj);
				result = created;
				break;
			}
			// Ids 14 to 18 each wrap a Context into a preferences store (versioning, cache,
			// profile, general and loyalty); other ids and the four-provider switch take these
			// stores as inputs.
			case 14: {
				Context obj = (Context)provider.get();
				AppVersioningPreferences created = new AppVersioningPreferences(obj);
				result = created;
				break;
			}
			case 15: {
				Context obj = (Context)provider.get();
				CachePreferences created = new CachePreferences(obj);
				result = created;
				break;
			}
			case 16: {
				Context obj = (Context)provider.get();
				ColesProfilePreferences created = new ColesProfilePreferences(obj);
				result = created;
				break;
			}
			case 17: {
				Context obj = (Context)provider.get();
				GeneralPreferences created = new GeneralPreferences(obj);
				result = created;
				break;
			}
			case 18: {
				Context obj = (Context)provider.get();
				LoyaltyPreferences created = new LoyaltyPreferences(obj);
				result = created;
				break;
			}
			// Id 19 wraps ConfigurationRepository, which MultiArgProviderSwitch id 8 and its
			// default kind also take.
			case 19: {
				ConfigurationRepository obj = (ConfigurationRepository)provider.get();
				ConfigurationFlowHolder created = new ConfigurationFlowHolder(obj);
				result = created;
				break;
			}
			// Id 20 builds on CoroutineScopes, the same input that id 0 uses for the foreground
			// lifecycle observer.
			case 20: {
				CoroutineScopes obj = (CoroutineScopes)provider.get();
				ScopedEventStream created = new ScopedEventStream(obj);
				result = created;
				break;
			}
			case 21: {
				// dead: nothing builds kind 21
				result = null;
				break;
			}
			// Id 23 builds HomeConfiguration from a Context, and id 22 wraps a HomeConfiguration
			// in HomeConfigHolder.
			case 22: {
				HomeConfiguration obj = (HomeConfiguration)provider.get();
				HomeConfigHolder created = new HomeConfigHolder(obj);
				result = created;
				break;
			}
			case 23: {
				android.content.Context obj = (android.content.Context)provider.get();
				HomeConfiguration created = new HomeConfiguration(obj);
				result = created;
				break;
			}
			// Ids 24 to 28, like the default, each wrap the same TrackingAnalytics type in a
			// different tracker.
			case 24: {
				TrackingAnalytics obj = (TrackingAnalytics)provider.get();
				TrackingHolder created = new TrackingHolder(obj);
				result = created;
				break;
			}
			case 25: {
				TrackingAnalytics obj = (TrackingAnalytics)provider.get();
				AnalyticsWrapper created = new AnalyticsWrapper(obj);
				result = created;
				break;
			}
			case 26: {
				TrackingAnalytics obj = (TrackingAnalytics)provider.get();
				BrateNixErrorTracker created = new BrateNixErrorTracker(obj);
				result = created;
				break;
			}
			case 27: {
				TrackingAnalytics obj = (TrackingAnalytics)provider.get();
				com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics created = new com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics(obj);
				result = created;
				break;
			}
			case 28: {
				TrackingAnalytics obj = (TrackingAnalytics)provider.get();
				DirectToBootTracker created = new DirectToBootTracker(obj);
				// No break is needed because this is the last case; a case added below it would
				// let id 28 fall through and overwrite result.
				result = created;
			}
		}
		// Only ids 3 to 28 reach this return; every other branch has already returned inside the
		// switch.
		return result;
	}
}
