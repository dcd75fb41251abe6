/*
 * A suspend lambda that asks the receiver for its location tracking manager and stops tracking on
 * it. invoke builds a fresh instance bound to the same receiver. The scope argument is only cast
 * and then passed to create, which ignores it, and invoke runs the new instance's body once with
 * Unit.
 */
package app.notifications;

import com.dorredor.android.dortatia.receivers.BluedotGeoTriggerReceiver;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.tracking.TrackingController;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

public final class BluedotGeoTriggerContinuation extends SuspendLambda implements
        Function2<Object, Object, Object> {
    public final BluedotGeoTriggerReceiver receiver;

    public BluedotGeoTriggerContinuation(BluedotGeoTriggerReceiver bluedotGeoTriggerReceiver,
                                         Continuation continuation) {
        super(2, continuation);
        this.receiver = bluedotGeoTriggerReceiver;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BluedotGeoTriggerContinuation(this.receiver, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BluedotGeoTriggerContinuation lambda =
                (BluedotGeoTriggerContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped, so invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    /**
     * The manager from the receiver is cast to TrackingController, so a manager of any other type
     * makes this throw ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ((TrackingController) this.receiver.getLocationTrackingManager()).stopTracking();
        return Unit.INSTANCE;
    }
}
