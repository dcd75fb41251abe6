/*
 * Builds TransactionsViewModel instances for the Android ViewModelProvider. The constructor keeps
 * six dependencies, and each create call passes them to a new view model in its parameter order.
 * Each call makes a fresh view model that shares these dependencies, with no caching in the
 * factory.
 */
package app.transactionhistory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.coroutine5.SelriTraUseCase;
import app.coroutine5.SydarexRepository;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.session2.AuthorizationStateEmitter;
import app.transactions2.TransactionsDataSource;
import analytics.AppAnalytics;

public final class TransactionsViewModelFactory implements ViewModelProvider.Factory {

    public final TransactionsDataSource transactionsRepository;
    public final FeatureFlagProvider featureToggleRepository;
    public final AppAnalytics analytics;
    public final AuthorizationStateEmitter authorizationNotifier;
    public final SelriTraUseCase selriTraUseCase;
    public final DispatcherProvider dispatcherProvider;

    /**
     * The Sydarex use case must be the concrete SydarexRepository here, though it is
     * stored and passed on as the SelriTraUseCase interface.
     */
    public TransactionsViewModelFactory(DispatcherProvider dispatcherProvider, FeatureFlagProvider featureToggleRepository, TransactionsDataSource transactionsRepository, AuthorizationStateEmitter authorizationNotifier, SydarexRepository selriTraUseCase, AppAnalytics analytics) {
        // The dependencies are stored as given. Any checks on them run in the view model
        // constructor, when create is called.
        this.transactionsRepository = transactionsRepository;
        this.featureToggleRepository = featureToggleRepository;
        this.analytics = analytics;
        this.authorizationNotifier = authorizationNotifier;
        this.selriTraUseCase = selriTraUseCase;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is only passed to z0_2.r. A TransactionsViewModel is returned whatever class
        // is asked for.
        z0_2.r("modelClass", modelClass);
        return new TransactionsViewModel(this.dispatcherProvider, this.featureToggleRepository, this.transactionsRepository, this.authorizationNotifier, this.selriTraUseCase, this.analytics);
    }
}
