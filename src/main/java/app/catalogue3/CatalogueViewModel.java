/*
 * Holds the catalogue screen's dependencies and, as soon as it is built, starts a
 * CatalogueListFlow. That flow is fed by the first non-null value of
 * brateNixUseCase.observeBrateNix() and launched in the scope from e0_2.k0(this). The view model
 * passes itself into that flow. navigationEvents is a separate LiveData channel that starts with
 * no value.
 */
package app.catalogue3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.engine2.DispatcherProvider;
import app.onboarding.NotificationPromptPolicy;
import app.galrinex.BrateNixUseCase;
import app.ui.support.AppHelper;
import analytics2.TrackingAnalytics;
import catalogue.CatalogueSource;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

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
    /**
     * asStateFlow gives a read-only view of mutableState, so holders of state cannot set its
     * value.
     */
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
        this.catalogueUseCase = catalogueUseCase;
        this.delegatesFactory = delegatesFactory;
        this.trackingAnalytics = trackingAnalytics;
        this.brateNixUseCase = brateNixUseCase;
        this.permissionsUseCase = permissionsUseCase;
        this.mutableState = r4_2.b(EmptyList.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableState);
        this.navigationEvents = new MutableLiveData();
        // filterNotNull runs before take, so null emissions are skipped and do not use up the
        // single value that take allows.
        Flow sharedState = FlowKt.filterNotNull(brateNixUseCase.observeBrateNix());
        // take with 1 lets only the first shopping method reach CatalogueListFlow.
        Flow shoppingContext = FlowKt.take(sharedState, 1);
        // this is handed to the flow before the constructor returns, so every field is assigned
        // above this line. Moving an assignment below it could expose a still-null field to the
        // running flow.
        FlowKt.launchIn(new CatalogueListFlow(shoppingContext, 1, this), e0_2.k0(this));
    }
}
