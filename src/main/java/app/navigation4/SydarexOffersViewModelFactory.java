/*
 * Supplies SydarexOffersViewModel instances to a ViewModelProvider from six dependencies held in
 * final fields. The create method checks the requested class with z0_2.r but never compares it, so
 * it yields a SydarexOffersViewModel whatever class is asked for. A caller asking for another type
 * would fail on its own cast. Every instance it makes shares the same dependency objects.
 */
package app.navigation4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import appconfig.ConfigurationRepository;
import app.engine2.DispatcherProvider;
import app.melbelix.SydarexSdkApi;
import app.session2.ObservableEventStream;
import app.session2.ResultEventStream;
import com.dorredor.android.core_navigation.navitems.sydarex.SydarexOffersNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;

/**
 * Keeps the constructor arguments so the ViewModelProvider can build the view model on demand.
 * Each create call returns a new SydarexOffersViewModel.
 */
public final class SydarexOffersViewModelFactory implements ViewModelProvider.Factory {
    public final SydarexOffersNavigationItem.SydarexOffersBundle args;
    public final ConfigurationRepository configurationRepository;
    public final ObservableEventStream storeSignOutNotifier;
    public final DispatcherProvider dispatcherProvider;
    public final SydarexSdkApi sydarexManager;
    public final ResultEventStream sydarexUnlinkNotifier;

    public SydarexOffersViewModelFactory(SydarexOffersNavigationItem.SydarexOffersBundle sydarexOffersBundle, SydarexSdkApi sydarexSdkApi, ObservableEventStream observableEventStream, ResultEventStream resultEventStream, DispatcherProvider dispatcherProvider, ConfigurationRepository configurationRepository) {
        // Only args goes through z0_2.r here. The view model constructor makes the same call on
        // all six arguments, so the others meet it when create runs, not when the factory is
        // built.
        z0_2.r("args", sydarexOffersBundle);
        this.args = sydarexOffersBundle;
        this.sydarexManager = sydarexSdkApi;
        this.storeSignOutNotifier = observableEventStream;
        this.sydarexUnlinkNotifier = resultEventStream;
        this.dispatcherProvider = dispatcherProvider;
        this.configurationRepository = configurationRepository;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // The sydarexManager passed along must be a SydarexSdkManager, because the view model
        // casts it to that class in its constructor and would throw ClassCastException otherwise.
        return new SydarexOffersViewModel(this.args, this.sydarexManager, this.storeSignOutNotifier, this.sydarexUnlinkNotifier, this.dispatcherProvider, this.configurationRepository);
    }
}
