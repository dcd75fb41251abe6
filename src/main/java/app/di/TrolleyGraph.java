package app.di;

import api.TrolleyApi;
import app.analytics.missing.SyvaNixTracker;
import app.galrinex.BrateNixUseCase;
import app.preferences.PreferencesHolder;
import app.trolley.mapper.TrolleyMapperImpl;
import app.trolley.repository.TrolleyItemWriter;
import app.trolley.repository.TrolleyItemWriterImpl;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley3.TrolleyQueueUpdater;
import app.trolley3.TrolleyUpdateHandler;
import app.trolley5.TrolleyRepository;
import app.trolley5.TrolleyRepositoryImpl;
import app.usecase.ProfileSyncUseCase;

import javax.inject.Provider;

/**
 * The trolley: its repository over the trolley endpoints and the local items, the queue that sends
 * local quantity changes, and the use cases and trackers the trolley screens build on them.
 */
public interface TrolleyGraph extends ProductsGraph {
    // Served by the graph of the part that owns the endpoints.
    TrolleyApi trolleyApi();

    default TrolleyRepository trolleyRepositoryImpl() {
        return scoped(TrolleyRepository.class, () -> new TrolleyRepositoryImpl(trolleyApi(),
                getDatabaseProvider().get().settingsDao(), new TrolleyMapperImpl(), errorMapper(), logger()));
    }

    @Override
    default Provider<TrolleyRepository> getSessionRefreshHandlerProvider() {
        return this::trolleyRepositoryImpl;
    }

    default TrolleyUpdateHandler trolleyUpdateHandler() {
        return scoped(TrolleyUpdateHandler.class, () -> new TrolleyQueueUpdater(coroutineScopes(), dispatcherProvider(),
                getTrolleyUpdateNotifier(), getTrolleyProductAggregatorProvider().get(), trolleyRepositoryImpl(),
                logger()));
    }

    default TrolleyItemWriter trolleyItemWriter() {
        return scoped(TrolleyItemWriter.class, () -> new TrolleyItemWriterImpl(dispatcherProvider(),
                getTrolleyProductAggregatorProvider().get(), trolleyRepositoryImpl()));
    }

    default SyvaNixTracker syvaNixTracker() {
        return scoped(SyvaNixTracker.class, () -> new SyvaNixTracker(analyticsClient()));
    }

    default PreferencesHolder preferencesHolder() {
        return scoped(PreferencesHolder.class, () -> new PreferencesHolder(generalPreferences()));
    }

    default ProfileSyncUseCase profileSyncUseCase() {
        return (ProfileSyncUseCase) ordersService();
    }

    default Provider<TrolleyApi> getTrolleyApiProvider() {
        return this::trolleyApi;
    }

    default Provider<TrolleyItemWriter> getTrolleyItemWriterProvider() {
        return this::trolleyItemWriter;
    }

    default Provider<TrolleyUpdateHandler> getMarketingAnalyticsProvider() {
        return this::trolleyUpdateHandler;
    }

    default TrolleyStoreImpl getLocalTrolleyCrudUseCase() {
        return favouritesRepository();
    }

    default TrolleyStoreImpl router() {
        return favouritesRepository();
    }

    default SyvaNixTracker getSyvaNixAnalytics() {
        return syvaNixTracker();
    }

    default BrateNixUseCase getTrolleyDto() {
        return brateNixUseCase();
    }

    // The suggested-list and product-list screens' local trolley use case (as DaggerFavouritesListComponent builds it).
    default app.trolley.repository.LocalTrolleyCrudUseCaseImpl createSearchService() {
        return new app.trolley.repository.LocalTrolleyCrudUseCaseImpl(trolleyRepositoryImpl());
    }

    // The catalogue product screen's local trolley use case.
    default app.trolley.repository.LocalTrolleyCrudUseCaseImpl provideNotificationPromptPolicy() {
        return createSearchService();
    }

    // The browse tab's local trolley use case.
    default app.trolley.repository.LocalTrolleyCrudUseCaseImpl trolleyStoreRepository() {
        return createSearchService();
    }
}
