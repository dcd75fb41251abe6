/*
 * A suspend lambda that ensures a single ViewStateObserver watches the process lifecycle, and
 * returns that observer's state. If ViewStateHolder already holds an observer, its state is
 * returned at once. Otherwise a new observer is built on ProcessLifecycleOwner's lifecycle with a
 * StateChangeLambda for the stored context, added to that lifecycle and recorded in
 * ViewStateHolder. ObserverRemoval undoes the last two steps.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import callbacks.StateChangeLambda;

import com.google.android.play.core.assetpacks.z0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class ObserverRegistration extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public ObserverRegistration(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserverRegistration(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy bound to the given continuation; the scope argument is cast
        // but not kept.
        return ((ObserverRegistration) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before any observer is touched.
        ResultKt.throwOnFailure(obj);
        ViewStateObserver current = ViewStateHolder.observer;
        if (current != null) {
            return current.state;
        }

        ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        LifecycleRegistry lifecycle = (LifecycleRegistry) processLifecycleOwner.getLifecycle();
        z0_2.q("get().lifecycle", lifecycle);

        // Only one observer is kept for the whole process, in ViewStateHolder
        ViewStateObserver observer = new ViewStateObserver(lifecycle, new StateChangeLambda(this.context, 1));
        lifecycle.addObserver(observer);
        ViewStateHolder.observer = observer;
        return observer.state;
    }
}
