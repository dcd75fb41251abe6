/*
 * Coroutine body that passes the engine's last LocationFix to its throttle and then to
 * processLocationUpdate. Both steps need lastLocationUpdate to be set; a null field raises
 * Kotlin's UninitializedPropertyAccessException instead.
 */
package au.com.melmeren.point.net.engine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import location.LocationFix;
import throttle.LocationThrottle;

public final class LocationUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GeofenceRuleEngine engine;

    public LocationUpdateAction(GeofenceRuleEngine geofenceRuleEngine, Continuation continuation) {
        super(2, continuation);
        this.engine = geofenceRuleEngine;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LocationUpdateAction(this.engine, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs the body at once;
        // the body never suspends, so it returns Unit or throws.
        LocationUpdateAction locationUpdateAction = (LocationUpdateAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        locationUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GeofenceRuleEngine geofenceRuleEngine = this.engine;
        LocationThrottle throttle = geofenceRuleEngine.locationThrottle;
        LocationFix lastLocation = geofenceRuleEngine.lastLocationUpdate;
        if (lastLocation != null) {
            // Only the location held inside the LocationFix goes to the throttle.
            throttle.submit(lastLocation.location);
            // The field is read again after submit, so processLocationUpdate gets whatever
            // LocationFix is stored at that moment, which may differ from the one submitted.
            LocationFix currentLocation = geofenceRuleEngine.lastLocationUpdate;
            if (currentLocation != null) {
                geofenceRuleEngine.processLocationUpdate(currentLocation);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("lastLocationUpdate");
            // The call above always throws, so throw null is never reached and only ends this
            // path.
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lastLocationUpdate");
        throw null;
    }
}
