package app.catalogue3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.engine2.DispatcherProvider;
import app.navigation.delegates.SydarexDialogStateBarcode;
import app.onboarding.NotificationPromptPolicy;
import app.reflect.CoroutineLauncher;
import app.shopping5.ShoppingContext;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import app.ui.compose2.FlowMapper;
import app.ui.support.AppHelper;
import analytics2.TrackingAnalytics;
import catalogue.CatalogueSource;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.Dispatchers;

/**
 * Catalogue screen state. It starts from EmptyList.INSTANCE and is exposed through the state
 * wrapper, while mutableState stays the writable source.
 */
public final class CatalogueViewModel extends ViewModel {
    public final CatalogueSource catalogueUseCase;
    public final AppHelper delegatesFactory;
    public final TrackingAnalytics trackingAnalytics;
    public final BrateNixUseCase brateNixUseCase;
    public final NotificationPromptPolicy permissionsUseCase;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final MutableLiveData navigationEvents;

    public CatalogueViewModel(CatalogueSource catalogueUseCase, AppHelper delegatesFactory, DispatcherProvider dispatcherProvider, TrackingAnalytics trackingAnalytics, BrateNixUseCase brateNixUseCase, NotificationPromptPolicy permissionsUseCase) {
        super();
        z0_2.r("catalogueUseCase", catalogueUseCase);
        z0_2.r("delegatesFactory", delegatesFactory);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("permissionsUseCase", permissionsUseCase);
        // Fields are assigned before the flows below receive this, so those flows see them set.
        this.catalogueUseCase = catalogueUseCase;
        this.delegatesFactory = delegatesFactory;
        this.trackingAnalytics = trackingAnalytics;
        this.brateNixUseCase = brateNixUseCase;
        this.permissionsUseCase = permissionsUseCase;
        // mutableState has to exist before state wraps it on the next line.
        this.mutableState = r4_2.b(EmptyList.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
        this.navigationEvents = new MutableLiveData();
        // The flows are set up inside the constructor, so collection starts as soon as the view
        // model exists.
        StateFlow sharedState = CoroutineLauncher.stateIn(e0_2.k0(this), Dispatchers.getIO(), new SydarexDialogStateBarcode(22, this));
        // take with 1 lets only the first value from the mapped shared state reach CatalogueListFlow.
        ShoppingContext shoppingContext = MissingFieldThrower.take(MissingFieldThrower.buffer(new FlowMapper(sharedState, 6), -1), 1);
        MissingFieldThrower.collectIn(new CatalogueListFlow(shoppingContext, 1, this), e0_2.k0(this));
    }
}
