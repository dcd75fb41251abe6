/*
 * A coroutine body that reports why tempo tracking stopped. An invalid destination id or an expiry
 * becomes a tempo error, which is logged on the controller and then broadcast to the app's own
 * receivers under the tempo action, with the error in the tempoError extra. Any other stop reason
 * does nothing.
 */
package au.com.melmeren.point.net.engine;

import android.content.Intent;

import au.com.melmeren.point.BDTempoError;
import au.com.melmeren.point.TempoInvalidDestinationIdError;
import au.com.melmeren.point.model.TriggerEvent;

import holders.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TempoStopHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TriggerEvent.TempoStopEvent.StopReason stopReason;
    public final TempoTrackingSession tempoHandler;

    public TempoStopHandler(TriggerEvent.TempoStopEvent.StopReason stopReason, TempoTrackingSession tempoHandler, Continuation cont) {
        super(2, cont);
        this.stopReason = stopReason;
        this.tempoHandler = tempoHandler;
    }

    /**
     * Binds a fresh copy to the given continuation, keeping the reason and the session, so each
     * launch runs on its own state.
     */
    @Override
    public final Continuation create(Object receiver, Continuation cont) {
        return new TempoStopHandler(this.stopReason, this.tempoHandler, cont);
    }

    @Override
    public final Object invoke(Object receiver, Object cont) {
        // Runs the body at once with Unit as the resume value, and always returns Unit whatever
        // invokeSuspend produced.
        TempoStopHandler handler = (TempoStopHandler) create((CoroutineScope) receiver, (Continuation) cont);
        Unit result = Unit.INSTANCE;
        handler.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object param) {
        // A failed resume value is rethrown here, before any error is reported.
        ResultKt.throwOnFailure(param);
        TriggerEvent.TempoStopEvent.StopReason reason = this.stopReason;
        TempoTrackingSession tempoHandler = this.tempoHandler;

        // Only these two reasons report anything. They differ solely in the error: an
        // invalid-destination error, or a generic tempo error with the message Tempo Expired.
        if (reason == TriggerEvent.TempoStopEvent.StopReason.INVALID_DESTINATION_ID) {
            ViewUtils trackingConfig = tempoHandler.trackingConfig;
            TempoInvalidDestinationIdError error = new TempoInvalidDestinationIdError();
            ServiceController controller = (ServiceController) trackingConfig.serviceController;
            CopyOnWriteArrayList listeners = ServiceController.startListeners;
            // The error is logged before the broadcast, so it is recorded even when no receiver
            // handles the intent.
            controller.logError(error);
            Intent intent = new Intent("io.bluedot.point.TEMPO");
            intent.putExtra("tempoError", error);
            controller.broadcastToOwnReceivers(intent);
        } else if (reason == TriggerEvent.TempoStopEvent.StopReason.EXPIRED) {
            ViewUtils trackingConfig = tempoHandler.trackingConfig;
            BDTempoError error = new BDTempoError("Tempo Expired");
            ServiceController controller = (ServiceController) trackingConfig.serviceController;
            CopyOnWriteArrayList listeners = ServiceController.startListeners;
            controller.logError(error);
            Intent intent = new Intent("io.bluedot.point.TEMPO");
            intent.putExtra("tempoError", error);
            controller.broadcastToOwnReceivers(intent);
        }

        return Unit.INSTANCE;
    }
}
