/*
 * create passes the requested class to z0_2.r and then returns a new SelriTraViewModel, whatever
 * class was asked for.
 */
package app.sydarex.cardui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.products.AnalyticsWrapper;
import app.engine2.DispatcherProvider;
import app.melbelix.SydarexSdkApi;
import app.session2.ObservableEventStream;
import app.session2.ResultEventStream;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Holds the five dependencies and passes them to each SelriTraViewModel it creates. Every
 * instance shares the same dependency objects.
 */
public final class SelriTraViewModelFactory implements ViewModelProvider.Factory {
    public final SydarexSdkApi sydarexManager;
    public final ObservableEventStream signOutNotifier;
    public final ResultEventStream sydarexUnlinkNotifier;
    public final DispatcherProvider dispatcherProvider;
    public final AnalyticsWrapper sydarexAnalytics;

    /**
     * Stores the arguments without passing them to z0_2.r; the view model constructor does that on
     * each create call. A sydarexManager that is not a SydarexSdkManager is accepted here, but
     * then create throws ClassCastException.
     */
    public SelriTraViewModelFactory(SydarexSdkApi sydarexManager, ObservableEventStream signOutNotifier, ResultEventStream sydarexUnlinkNotifier, DispatcherProvider dispatcherProvider, AnalyticsWrapper sydarexAnalytics) {
        this.sydarexManager = sydarexManager;
        this.signOutNotifier = signOutNotifier;
        this.sydarexUnlinkNotifier = sydarexUnlinkNotifier;
        this.dispatcherProvider = dispatcherProvider;
        this.sydarexAnalytics = sydarexAnalytics;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // Each call builds a separate view model, and its constructor launches its own background
        // coroutines.
        return new SelriTraViewModel(this.sydarexManager, this.signOutNotifier, this.sydarexUnlinkNotifier, this.dispatcherProvider, this.sydarexAnalytics);
    }
}
