/*
 * Dependency-injection provider that builds one of eleven kinds of object from four upstream
 * providers, choosing the kind by an integer fixed at construction. get reads the four providers
 * in order, casts each value to the type the chosen constructor expects and passes the values by
 * position. A provider bound to the wrong type fails with ClassCastException only when get runs.
 * Some kinds take what others build: id 1 makes ErrorMapper, which ids 2, 4, 5, 6 and 7 take as an
 * argument.
 */
package app.lifecycle2;

import app.coroutine.LayoutRepository;
import app.device.DeviceInfo2;
import app.device.MonitoringService;
import app.engine2.DispatcherProvider;
import app.error.ErrorMapper;
import app.flow.ActivityEventBus;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCase;
import app.shoppinglist.dao.AppVersioningDaoImpl;
import app.shoppinglist.dao.StoreDao;
import app.store.StoreRepository2;
import app.text.EnvironmentConfig;
import app.versioning3.AppVersioningRepository;
import app.versioning3.AppVersioningRepositoryImpl;
import app.profile.ColesProfileRepositoryImpl;
import app.profile.ProfileRepository;
import app.sydarex.LoyaltyRepository;
import app.shopping4.BrateNixRepository;
import app.galrinex.BrateNixManager;
import app.analytics.AnalyticsStore2;
import app.coroutine5.SydarexRepository;
import app.engine2.CoroutineScopes;

import com.dorredor.android.core.app_lifecycle.AppVersioningApplicationLifecycleObserver;

import delivery2.AddressResponseMapper;
import delivery2.NativeAddressManagementRepository;

import api.AppVersioningApi;
import api.LayoutApi;
import api.NamApi;
import api.ProfileApi;
import api.StoreApi;

import logging.CrashlyticsHelper;
import logging.Logger2;

import prefs.AppVersioningPreferences;
import prefs.ColesProfilePreferences;
import prefs.GeneralPreferences;

import config.Configurable;

import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;
import appconfig.LocalConfigHolder;

import dagger.internal.Provider;

/**
 * Builds one four-dependency object chosen by id. Ids 0–9 are explicit; any other id builds
 * BrateNixManager.
 */
public final class MultiArgProviderSwitch implements Provider {
	/**
	 * Stays fixed for the life of the instance, so each instance builds the same kind on every
	 * call.
	 */
	public final int id;
	/**
	 * The first to fourth providers map to constructor positions one to four; what each must
	 * supply depends on id, as each case shows.
	 */
	public final Provider firstProvider;
	public final Provider secondProvider;
	public final Provider thirdProvider;
	public final Provider fourthProvider;

	/**
	 * The key comes after the four providers and is stored without a range check, so an unlisted
	 * value reaches the default branch.
	 */
	public MultiArgProviderSwitch(Provider paramProvider1, Provider paramProvider2, Provider paramProvider3, Provider paramProvider4, int paramAssistedFactoryKey) {
		this.id = paramAssistedFactoryKey;
		this.firstProvider = paramProvider1;
		this.secondProvider = paramProvider2;
		this.thirdProvider = paramProvider3;
		this.fourthProvider = paramProvider4;
	}


	/**
	 * Every call asks all four providers for a value and constructs a new object; whether those
	 * values are shared between calls depends on the providers.
	 */
	@Override
	public final Object get() {
		switch (this.id) {
			// Id 0 builds an app versioning lifecycle observer from the versioning use case, the
			// dispatcher provider, coroutine scopes and the activity event bus, in that order.
			case 0: {
				AppVersioningUseCase first = (AppVersioningUseCase)firstProvider.get();
				DispatcherProvider second = (DispatcherProvider)secondProvider.get();
				CoroutineScopes third = (CoroutineScopes)thirdProvider.get();
				ActivityEventBus fourth = (ActivityEventBus) fourthProvider.get();
				AppVersioningApplicationLifecycleObserver result = new AppVersioningApplicationLifecycleObserver(first, second, third, fourth);
				return result;
			}
			// Id 1 builds ErrorMapper from the crash reporting helper, the monitoring service, the
			// logger and the environment config; no other id here produces ErrorMapper.
			case 1: {
				CrashlyticsHelper first = (CrashlyticsHelper)firstProvider.get();
				MonitoringService second = (MonitoringService) secondProvider.get();
				Logger2 third = (Logger2) thirdProvider.get();
				EnvironmentConfig fourth = (EnvironmentConfig)fourthProvider.get();
				ErrorMapper result = new ErrorMapper(first, second, third, fourth);
				return result;
			}
			// Id 2 builds the app versioning repository implementation from its API, its DAO, the
			// versioning preferences and an ErrorMapper.
			case 2: {
				AppVersioningApi first = (AppVersioningApi)firstProvider.get();
				AppVersioningDaoImpl second = (AppVersioningDaoImpl)secondProvider.get();
				AppVersioningPreferences third = (AppVersioningPreferences)thirdProvider.get();
				ErrorMapper fourth = (ErrorMapper)fourthProvider.get();
				AppVersioningRepositoryImpl result = new AppVersioningRepositoryImpl(first, second, third, fourth);
				return result;
			}
			// Id 3 builds AppConfigRepository from the versioning preferences, a Configurable, a
			// LocalConfigHolder and the environment config; SwitchingProvider id 5 builds that
			// LocalConfigHolder type.
			case 3: {
				AppVersioningPreferences first = (AppVersioningPreferences)firstProvider.get();
				Configurable second = (Configurable)secondProvider.get();
				LocalConfigHolder third = (LocalConfigHolder)thirdProvider.get();
				EnvironmentConfig fourth = (EnvironmentConfig)fourthProvider.get();
				AppConfigRepository result = new AppConfigRepository(first, second, third, fourth);
				return result;
			}
			// Id 4 builds the profile repository from the profile API, the profile preferences
			// built by SwitchingProvider id 16, the environment config and ErrorMapper.
			case 4: {
				ProfileApi first = (ProfileApi)firstProvider.get();
				ColesProfilePreferences second = (ColesProfilePreferences)secondProvider.get();
				EnvironmentConfig third = (EnvironmentConfig)thirdProvider.get();
				ErrorMapper fourth = (ErrorMapper)fourthProvider.get();
				ColesProfileRepositoryImpl result = new ColesProfileRepositoryImpl(first, second, third, fourth);
				return result;
			}
			// Id 5 builds the native address repository from NamApi, the dispatcher provider,
			// ErrorMapper and the address response mapper; here ErrorMapper is the third argument,
			// not the fourth.
			case 5: {
				NamApi first = (NamApi)firstProvider.get();
				DispatcherProvider second = (DispatcherProvider)secondProvider.get();
				ErrorMapper third = (ErrorMapper)thirdProvider.get();
				AddressResponseMapper fourth = (AddressResponseMapper)fourthProvider.get();
				NativeAddressManagementRepository result = new NativeAddressManagementRepository(first, second, third, fourth);
				return result;
			}
			// Id 6 builds LayoutRepository from LayoutApi, the general preferences built by
			// SwitchingProvider id 17, the environment config and ErrorMapper.
			case 6: {
				LayoutApi first = (LayoutApi)firstProvider.get();
				GeneralPreferences second = (GeneralPreferences)secondProvider.get();
				EnvironmentConfig third = (EnvironmentConfig)thirdProvider.get();
				ErrorMapper fourth = (ErrorMapper)fourthProvider.get();
				LayoutRepository result = new LayoutRepository(first, second, third, fourth);
				return result;
			}
			// Id 7 builds StoreRepository2 from StoreApi, StoreDao, the dispatcher provider and
			// ErrorMapper, with the dispatcher third.
			case 7: {
				StoreApi first = (StoreApi)firstProvider.get();
				StoreDao second = (StoreDao)secondProvider.get();
				DispatcherProvider third = (DispatcherProvider)thirdProvider.get();
				ErrorMapper fourth = (ErrorMapper)fourthProvider.get();
				StoreRepository2 result = new StoreRepository2(first, second, third, fourth);
				return result;
			}
			// Id 8 builds AppMessageRepository from the versioning repository, device info, the
			// configuration repository and the logger; the configuration repository is also the
			// third input of the default kind.
			case 8: {
				AppVersioningRepository first = (AppVersioningRepository)firstProvider.get();
				DeviceInfo2 second = (DeviceInfo2)secondProvider.get();
				ConfigurationRepository third = (ConfigurationRepository)thirdProvider.get();
				Logger2 fourth = (Logger2)fourthProvider.get();
				AppMessageRepository result = new AppMessageRepository(first, second, third, fourth);
				return result;
			}
			// Id 9 builds SydarexRepository from the loyalty repository, the profile repository,
			// the analytics store and the dispatcher provider; here the dispatcher comes last.
			case 9: {
				LoyaltyRepository first = (LoyaltyRepository)firstProvider.get();
				ProfileRepository second = (ProfileRepository)secondProvider.get();
				AnalyticsStore2 third = (AnalyticsStore2)thirdProvider.get();
				DispatcherProvider fourth = (DispatcherProvider)fourthProvider.get();
				SydarexRepository result = new SydarexRepository(first, second, third, fourth);
				return result;
			}
			// Negative ids and ids above 9 land here as well, so a wrong key is never rejected; if
			// the providers were wired for another kind, the casts below throw ClassCastException.
			default: {
				ProfileRepository first = (ProfileRepository)firstProvider.get();
				BrateNixRepository second = (BrateNixRepository)secondProvider.get();
				ConfigurationRepository third = (ConfigurationRepository)thirdProvider.get();
				AnalyticsStore2 fourth = (AnalyticsStore2)fourthProvider.get();
				BrateNixManager result = new BrateNixManager(first, second, third, fourth);
				return result;
			}
		}
	}

}
