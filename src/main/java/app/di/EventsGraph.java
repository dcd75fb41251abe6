/*
 * Gives each event stream or flag class one instance through scoped and exposes it under several
 * names, some as direct methods and some as Providers. Direct methods create the instance when
 * called. The Provider lambdas create nothing until get, and every get returns the stored
 * instance. Instances are keyed by class, so methods naming the same class share one object.
 */
package app.di;

import javax.inject.Provider;

import app.session2.ActionEventStream;
import app.session2.AliasedEventStream;
import app.session2.AuthorizationStateEmitter;
import app.session2.BrateNixChangeEmitter;
import app.session2.EventStream;
import app.session2.ObservableEventStream;
import app.session2.ResultEmitter;
import app.session2.ResultEventStream;
import app.session2.ScopedEventStream;
import app.session2.SignalEventStream;
import app.session2.StatusEventStream;
import app.session2.ToggleState;
import app.session2.TriggerEventStream;
import app.session2.UiFlags;

/**
 * The app's shared event streams and flags: one of each for the life of the graph.
 */
public interface EventsGraph extends StartGraph {
    default ActionEventStream actionEventStream() {
        return scoped(ActionEventStream.class, ActionEventStream::new);
    }

    /**
     * Both this and getPurchaseTrackerProvider defer to actionEventStream, so the two Providers
     * yield the same stream.
     */
    default Provider<ActionEventStream> getActionEventStreamProvider() {
        return this::actionEventStream;
    }

    default Provider<ActionEventStream> getPurchaseTrackerProvider() {
        return this::actionEventStream;
    }

    default Provider<AliasedEventStream> getStreamProvider() {
        // A new Provider on each call, all resolving to one AliasedEventStream.
        return () -> scoped(AliasedEventStream.class, AliasedEventStream::new);
    }

    default AuthorizationStateEmitter getConsentStore() {
        return scoped(AuthorizationStateEmitter.class, AuthorizationStateEmitter::new);
    }

    default AuthorizationStateEmitter observableEventStream() {
        // These three names each return the AuthorizationStateEmitter that getConsentStore stores.
        return getConsentStore();
    }

    default AuthorizationStateEmitter sessionManager() {
        return getConsentStore();
    }

    default AuthorizationStateEmitter trustedIdSupplier() {
        return getConsentStore();
    }

    default BrateNixChangeEmitter brateNixChangeEmitter() {
        return scoped(BrateNixChangeEmitter.class, BrateNixChangeEmitter::new);
    }

    default BrateNixChangeEmitter inboxTracker() {
        // The same BrateNixChangeEmitter as brateNixChangeEmitter, as is storeSelectionRepository
        // below.
        return brateNixChangeEmitter();
    }

    default BrateNixChangeEmitter storeSelectionRepository() {
        return brateNixChangeEmitter();
    }

    default Provider<EventStream> getSearchTrackerProvider() {
        return () -> scoped(EventStream.class, EventStream::new);
    }

    default ObservableEventStream partnerSdkCallback() {
        return scoped(ObservableEventStream.class, ObservableEventStream::new);
    }

    default ObservableEventStream resultEmitter() {
        // resultEmitter and screenTracker both return partnerSdkCallback's ObservableEventStream.
        return partnerSdkCallback();
    }

    default ObservableEventStream screenTracker() {
        return partnerSdkCallback();
    }

    default Provider<ResultEmitter> getAccountStateProvider() {
        // Built with a no-argument constructor on the first get.
        return () -> scoped(ResultEmitter.class, ResultEmitter::new);
    }

    default ResultEventStream resultEventStream() {
        return scoped(ResultEventStream.class, ResultEventStream::new);
    }

    default Provider<ScopedEventStream> getCouponProvider() {
        // The ScopedEventStream takes coroutineScopes, which is resolved only when get first
        // builds it.
        return () -> scoped(ScopedEventStream.class, () -> new ScopedEventStream(coroutineScopes()));
    }

    default Provider<SignalEventStream> getEventTrackerProvider() {
        return () -> scoped(SignalEventStream.class, SignalEventStream::new);
    }

    default Provider<StatusEventStream> getMarketingTrackerProvider() {
        return () -> scoped(StatusEventStream.class, StatusEventStream::new);
    }

    default Provider<ToggleState> getFirebaseTrackerProvider() {
        return () -> scoped(ToggleState.class, ToggleState::new);
    }

    default Provider<TriggerEventStream> getErrorTrackerProvider() {
        // This and getSplashTrackerServiceProvider both key TriggerEventStream.class, so they
        // yield one shared instance although each builds its own lambda.
        return () -> scoped(TriggerEventStream.class, TriggerEventStream::new);
    }

    default Provider<TriggerEventStream> getSplashTrackerServiceProvider() {
        return () -> scoped(TriggerEventStream.class, TriggerEventStream::new);
    }

    default UiFlags authorizationStateEmitter() {
        // Returns the single UiFlags instance; getLogoutHandler, getTrolleyUpdateNotifier,
        // provideCartStoreFacade and userTracker all call this method.
        return scoped(UiFlags.class, UiFlags::new);
    }

    default UiFlags getLogoutHandler() {
        return authorizationStateEmitter();
    }

    default UiFlags getTrolleyUpdateNotifier() {
        return authorizationStateEmitter();
    }

    default UiFlags provideCartStoreFacade() {
        return authorizationStateEmitter();
    }

    default UiFlags userTracker() {
        return authorizationStateEmitter();
    }
}
