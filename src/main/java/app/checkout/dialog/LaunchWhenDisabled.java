/*
 * Coroutine body that, when $enabled is true, starts work in the captured scope: a
 * ScrollToDelayedPage built over the captured StateHolder and MutableIntState. create copies all
 * four captured values onto a fresh continuation. invoke builds such a copy and runs invokeSuspend
 * with Unit straight away. Nothing here waits on what BannerContentKt.launch returns, so this body
 * returns Unit as soon as the launch call comes back.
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

public final class LaunchWhenDisabled extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final MutableIntState $ownerState$delegate;
    public final CoroutineScope $scope;
    public final StateHolder $stateHolder;
    
    public LaunchWhenDisabled(final boolean $enabled, final CoroutineScope $scope, final StateHolder $stateHolder, final MutableIntState $ownerState$delegate, final Continuation continuation) {
        super(2, continuation);
        this.$enabled = $enabled;
        this.$scope = $scope;
        this.$stateHolder = $stateHolder;
        this.$ownerState$delegate = $ownerState$delegate;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new LaunchWhenDisabled(this.$enabled, this.$scope, this.$stateHolder, this.$ownerState$delegate, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        LaunchWhenDisabled lambda = (LaunchWhenDisabled) create(o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SharedHelpers.throwOnFailure(o);
        // With $enabled false, nothing is launched and the body only returns Unit.
        if (this.$enabled) {
            // A new ScrollToDelayedPage is created on every run, holding the same holder and int
            // state captured here.
            BannerContentKt.launch(this.$scope, null, null, new ScrollToDelayedPage(this.$stateHolder, this.$ownerState$delegate), 3);
        }
        return Unit.INSTANCE;
    }
}
