/*
 * A suspend lambda that detaches the given ViewStateObserver from the process lifecycle and then
 * clears ViewStateHolder's record, so that a later ObserverRegistration builds a new observer.
 */
package au.com.melmeren.point.net.engine;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ObserverRemoval extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ViewStateObserver observer;

    public ObserverRemoval(ViewStateObserver observer, Continuation continuation) {
        super(2, continuation);
        this.observer = observer;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserverRemoval(this.observer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserverRemoval removal = (ObserverRemoval) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit is returned in its place.
        removal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this.observer);
        // The holder is cleared whatever observer it held, even one other than this.observer.
        ViewStateHolder.observer = null;
        return Unit.INSTANCE;
    }
}
