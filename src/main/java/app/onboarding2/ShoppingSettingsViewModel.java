/*
 * Links a shopping settings screen to configuration change events. The constructor starts
 * collecting brateNixChangeNotifier.configFlow through BrateNixConfigCollectorCoroutine and
 * exposes updateChannel as updateFlow. It also gives brateNixChannel a flow debounced over a 100
 * ms window.
 */
package app.onboarding2;

import androidx.lifecycle.ViewModel;

import app.engine2.DispatcherProvider;
import app.flow2.ConfigurationUseCase;
import app.session2.ActionEventStream;
import app.session2.BrateNixChangeEmitter;
import app.task.MissingFieldThrower;
import auth2.AuthorizationHandler;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import com.google.android.play.core.assetpacks.z0_2;
import channels.ChannelFactory;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;

public final class ShoppingSettingsViewModel extends ViewModel {
    /**
     * Stored as given. No member shown here reads it.
     */
    public final ActionEventStream deliveryAddressUpdatedNotifier;
    public final Flow updateFlow;

    public final AuthorizationHandler authHandler;
    public final Flow debouncedBrateNix;
    public final Channel brateNixChannel;
    public final Channel updateChannel;
    public ShoppingSettingsViewModel(AuthorizationHandler authHandler, ConfigurationUseCase configurationUseCase, DispatcherProvider dispatcherProvider, ActionEventStream deliveryAddressUpdatedNotifier, BrateNixChangeEmitter brateNixChangeNotifier) {
        super();
        z0_2.r("authHandler", authHandler);
        z0_2.r("configurationUseCase", configurationUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("deliveryAddressUpdatedNotifier", deliveryAddressUpdatedNotifier);
        z0_2.r("brateNixChangeNotifier", brateNixChangeNotifier);
        this.authHandler = authHandler;
        this.deliveryAddressUpdatedNotifier = deliveryAddressUpdatedNotifier;
        this.updateChannel = ChannelFactory.createChannel(0, null, 7);
        this.updateFlow = MissingFieldThrower.receiveAsFlow(this.updateChannel);
        // Collection starts during construction, attached through launchIn to the scope from
        // e0_2.k0(this). Each configFlow value passes through BrateNixConfigCollectorCoroutine,
        // which holds this view model.
        MissingFieldThrower.launchIn(MissingFieldThrower.onEach(brateNixChangeNotifier.configFlow, new BrateNixConfigCollectorCoroutine(this, null)), e0_2.k0(this));
        // Created with capacity argument 1 and BufferOverflow.DROP_OLDEST, so a new value
        // displaces an older buffered one instead of suspending the sender.
        Channel channel = ChannelFactory.createChannel(1, BufferOverflow.DROP_OLDEST, 4);
        this.brateNixChannel = channel;
        // The 100 ms debounce passes a value on only once no newer one has arrived for 100 ms. For
        // example, for values sent 30 ms apart, only the last one is emitted, 100 ms after it.
        this.debouncedBrateNix = MissingFieldThrower.debounce(MissingFieldThrower.receiveAsFlow(channel), 100L);
    }
}
