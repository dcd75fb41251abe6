package app.preview;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.coroutine5.SelriTraUseCase;
import app.engine2.DispatcherProvider;
import app.sydarex.SydarexRepository;
import app.sydarex.LoyaltyRepository;
import app.home.HomeUiMarker;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Builds LoyaltyViewModel. The constructor takes the concrete repository, while the fields keep
 * their interface types.
 */
public final class LoyaltyViewModelFactory implements ViewModelProvider.Factory {
    public final SelriTraUseCase selriTraUseCase;
    public final LoyaltyRepository loyaltyRepository;
    public final DispatcherProvider dispatcherProvider;
    public final HomeUiMarker homeLayoutUpdater;

    /**
     * Accepting SydarexRepository here means the SydarexRepository cast in LoyaltyViewModel holds
     * for view models made by this factory.
     */
    public LoyaltyViewModelFactory(SelriTraUseCase selriTraUseCase, SydarexRepository loyaltyRepository, DispatcherProvider dispatcherProvider, HomeUiMarker homeLayoutUpdater) {
        z0_2.r("homeLayoutUpdater", homeLayoutUpdater);
        this.selriTraUseCase = selriTraUseCase;
        this.loyaltyRepository = loyaltyRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.homeLayoutUpdater = homeLayoutUpdater;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        return new LoyaltyViewModel(this.selriTraUseCase, this.loyaltyRepository, this.dispatcherProvider, this.homeLayoutUpdater);
    }
}
