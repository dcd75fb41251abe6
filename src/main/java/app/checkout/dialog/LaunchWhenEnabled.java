/*
 * Coroutine body that, when $enabled is true, hands a new ScrollToDelayedIndex to
 * BannerContentKt.launch in the captured scope. That block is built over the captured StateHolder
 * and MutableIntState. create copies the four captured values onto a fresh continuation. invoke
 * makes such a copy and runs invokeSuspend with Unit immediately. The body does not wait on the
 * launch result, so it returns Unit once the launch call returns.
 */
package app.checkout.dialog;

import kotlin.coroutines.Continuation;
import app.crashlytics.report.BannerContentKt;
import state.StateHolder;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import ixbetor.SharedHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

public final class LaunchWhenEnabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final MutableIntState $ownerState$delegate;
    public final CoroutineScope $scope;
    public final StateHolder $stateHolder;
    
    public LaunchWhenEnabled(final boolean $enabled, final CoroutineScope $scope, final StateHolder $stateHolder, final MutableIntState $ownerState$delegate, final Continuation continuation) {
        super(2, continuation);
        this.$enabled = $enabled;
        this.$scope = $scope;
        this.$stateHolder = $stateHolder;
        this.$ownerState$delegate = $ownerState$delegate;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LaunchWhenEnabled(this.$enabled, this.$scope, this.$stateHolder, this.$ownerState$delegate, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        LaunchWhenEnabled lambda = (LaunchWhenEnabled) create(o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SharedHelpers.throwOnFailure(o);
        // When $enabled is false, the body skips the launch and returns Unit.
        if (this.$enabled) {
            // Each run builds its own ScrollToDelayedIndex, sharing the holder and int state
            // captured at construction.
            BannerContentKt.launch(this.$scope, null, null, new ScrollToDelayedIndex(this.$stateHolder, this.$ownerState$delegate), 3);
        }
        return Unit.INSTANCE;
    }
}
