package app.catalogue3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;

import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.engine2.DispatcherProvider;
import app.navigation.delegates.SydarexDialogStateBarcode;
import app.onboarding.NotificationPromptPolicy;
import app.reflect.CoroutineLauncher;
import app.shopping5.ListFlow;
import app.shopping5.ShoppingContext;
import app.galrinex.BrateNixUseCase;
import app.task.MissingFieldThrower;
import app.ui.compose2.FlowMapper;
import app.ui.support.AppHelper;
import analytics2.TrackingAnalytics;
import catalogue.CatalogueSource;

import collections.EmptyListHolder;

import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.j2_2;
import kotlinx.coroutines.flow.s1_2;
import kotlinx.coroutines.n0_2;

/**
 * Catalogue screen state. It starts from EmptyListHolder.INSTANCE and is exposed through the state
 * wrapper, while mutableState stays the writable source.
 */
public final class CatalogueViewModel extends ViewModel {
    public final CatalogueSource catalogueUseCase;
    public final AppHelper delegatesFactory;
    public final TrackingAnalytics trackingAnalytics;
    public final BrateNixUseCase brateNixUseCase;
    public final NotificationPromptPolicy permissionsUseCase;
    public final j2_2 mutableState;
    public final s1_2 state;
    public final a1_2 navigationEvents;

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
        this.mutableState = r4_2.b(EmptyListHolder.INSTANCE);
        this.state = new s1_2(mutableState);
        this.navigationEvents = new a1_2();
        // The flows are set up inside the constructor, so collection starts as soon as the view
        // model exists.
        s1_2 sharedState = CoroutineLauncher.stateIn(e0_2.k0(this), n0_2.b, new SydarexDialogStateBarcode(22, this));
        // take with 1 lets only the first value from the mapped shared state reach ListFlow.
        ShoppingContext shoppingContext = MissingFieldThrower.take(MissingFieldThrower.buffer(new FlowMapper(sharedState, 6), -1), 1);
        MissingFieldThrower.collectIn(new ListFlow(shoppingContext, 1, this), e0_2.k0(this));
    }
}
