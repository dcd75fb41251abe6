/*
 * Four-argument suspend lambda that configures the Sydarex partner SDK once a ready flag is true
 * and a partner config is present. invoke casts its values to a Boolean, an ObjectWrapper and a
 * DataError, stores the first two on a fresh instance, runs invokeSuspend synchronously and
 * returns Unit; the DataError is cast but not used. On success the manager's initialised state
 * becomes ReadyState, which the check in invokeSuspend reads so that later calls skip
 * configuration.
 */
package app.melbelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import logging.LogSink;
import kotlin.Unit;
import au.com.sydarex.partner.sdk.config.repository.model.PartnerConfig;
import au.com.sydarex.partner.sdk.profile.SydarexPartnerSDK;
import au.com.sydarex.repository.base.ObjectWrapper;
import au.com.sydarex.repository.base.ObjectWrapperKt;
import au.com.sydarex.repository.store.DataError;
import com.google.android.play.core.assetpacks.z0_2;
import ixbetor.SharedHelpers;

public final class InitialiseSydarexSdk extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean ready;
    public ObjectWrapper wrapper;
    public final SydarexSdkManager manager;

    public InitialiseSydarexSdk(SydarexSdkManager sydarexSdkManager, Continuation continuation) {
        super(4, continuation);
        this.manager = sydarexSdkManager;
    }

    @Override
    public final Object invoke(Object ready, Object wrapper, Object error, Object continuation) {
        // Unboxing throws NullPointerException if the first argument is null.
        boolean ready2 = ((Boolean) ready).booleanValue();
        ObjectWrapper wrapper2 = (ObjectWrapper) wrapper;
        DataError error2 = (DataError) error;
        InitialiseSydarexSdk initialise = new InitialiseSydarexSdk(this.manager, (Continuation) continuation);
        initialise.ready = ready2;
        initialise.wrapper = wrapper2;
        Unit unit = Unit.INSTANCE;
        initialise.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        boolean ready = this.ready;
        ObjectWrapper wrapper = this.wrapper;
        if (ready) {
            SydarexSdkManager ready2 = this.manager;
            // Configure the SDK only once, when the partner config is available
            if (!z0_2.g(ready2.getInitialisedState().getValue(), ReadyState.INSTANCE)) {
                // If the wrapper yields no config, nothing is configured or logged and the state
                // is untouched, so a later call can still succeed.
                PartnerConfig partnerConfig = (PartnerConfig) ObjectWrapperKt.toSomeOrNull(wrapper);
                if (partnerConfig != null) {
                    SydarexPartnerSDK.Companion companion = SydarexPartnerSDK.Companion;
                    companion.configurePartner(partnerConfig);
                    ((LogSink) ready2.getEncryptedStorage()).log("SydarexPartnerManager", "Sydarex SDK has been successfully initialised");
                    // The state is set only after configurePartner and the log call, so a throw
                    // from either one leaves it unset.
                    ready2.getInitialisedState().setValue(ReadyState.INSTANCE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
