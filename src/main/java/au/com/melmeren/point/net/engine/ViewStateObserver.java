/*
 * Keeps a three-way AppProcessState current from lifecycle callbacks. onStart sets FOREGROUND;
 * onStop re-runs the supplied check to choose FOREGROUND_SERVICE or BACKGROUND. The constructor
 * seeds the same value from the registry's current state, so the field is valid before any
 * callback arrives.
 */
package au.com.melmeren.point.net.engine;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import lambdas.BooleanLambda;

/**
 * Tracks whether the app process is in the foreground, running a foreground service, or in the background.
 */
final class ViewStateObserver implements DefaultLifecycleObserver {

    /**
     * Its Boolean result picks FOREGROUND_SERVICE when true and BACKGROUND when false. It is
     * called only when the lifecycle is below STARTED.
     */
    public final Function0 foregroundCheck;

    public AppProcessState state;

    public ViewStateObserver(LifecycleRegistry lifecycleRegistry, BooleanLambda foregroundCheck) {
        this.foregroundCheck = foregroundCheck;
        // STARTED and RESUMED both count as foreground, matching what onStart sets.
        if(lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.state = AppProcessState.FOREGROUND;
        } else if(((Boolean) foregroundCheck.invoke()).booleanValue()) {
            this.state = AppProcessState.FOREGROUND_SERVICE;
        } else {
            this.state = AppProcessState.BACKGROUND;
        }
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.state = AppProcessState.FOREGROUND;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        if(((Boolean) foregroundCheck.invoke()).booleanValue()) {
            this.state = AppProcessState.FOREGROUND_SERVICE;
        } else {
            this.state = AppProcessState.BACKGROUND;
        }
    }
}
