/*
 * Holds the view state for the terms content. Values posted to inputs flow through a mapper built
 * with this view model into the MediatorLiveData state. A TermsMenuLoader is started once, at the
 * end of construction. The injected helpers, tracking and versioning use cases are kept in public
 * final fields.
 */
package app.terms;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.lordania.MultiCaseLambda;
import app.flow2.ConfigurationUseCase;
import app.messaging2.AppVersioningUseCase;
import app.shared.AppUtils;

import analytics2.TrackingAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class TermsViewModel extends ViewModel {
    public final AppUtils delegates;
    public final TrackingAnalytics tracking;
    public final AppVersioningUseCase appVersioning;
    public final MutableLiveData inputs;
    public final MediatorLiveData state;

    public TermsViewModel(AppUtils appUtils, TrackingAnalytics trackingAnalytics, AppVersioningUseCase appVersioningUseCase, ConfigurationUseCase configurationUseCase) {
        super();
        // Every dependency is checked before any field is set, so a null argument fails before a
        // half-built view model exists.
        Intrinsics.checkNotNullParameter(appUtils, "delegatesFactory");
        Intrinsics.checkNotNullParameter(trackingAnalytics, "trackingAnalytics");
        Intrinsics.checkNotNullParameter(appVersioningUseCase, "appVersioningUseCase");
        Intrinsics.checkNotNullParameter(configurationUseCase, "configurationUseCase");
        this.delegates = appUtils;
        this.tracking = trackingAnalytics;
        this.appVersioning = appVersioningUseCase;
        // inputs is the only source added to state. Setting a value here is the way to drive a new
        // state.
        this.inputs = new MutableLiveData();
        // The state follows the inputs, each value passed through the mapper.
        MultiCaseLambda mapper = new MultiCaseLambda(22, this);
        MediatorLiveData mediator = new MediatorLiveData();
        // MediatorLiveData observes its sources only while it has active observers, so mapped
        // values reach state only when something observes it.
        mediator.addSource(this.inputs, value -> mediator.setValue(mapper.invoke(value)));
        // state is assigned before the loader runs. The loader receives this while the constructor
        // is still running, so every field must already be set.
        this.state = mediator;
        // The menu is loaded once, as soon as the view model is built.
        new TermsMenuLoader(this).load();
    }
}
