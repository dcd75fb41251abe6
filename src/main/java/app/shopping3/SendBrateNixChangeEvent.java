/*
 * Coroutine body that records one state-type analytics event for the change-shopping-method screen
 * through the view model's analytics holder. It never suspends: each invoke builds a fresh copy
 * bound to the given continuation, runs it straight through and returns Unit.
 */
package app.shopping3;

import app.analytics.products.AnalyticsHolder;
import app.analytics.AnalyticsTracker;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import ixbetor.SharedHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SendBrateNixChangeEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangeBrateNixViewModel viewModel;

    public SendBrateNixChangeEvent(ChangeBrateNixViewModel changeBrateNixViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = changeBrateNixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendBrateNixChangeEvent(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so one lambda object can be launched many times without
        // sharing continuation state.
        SendBrateNixChangeEvent event = (SendBrateNixChangeEvent) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        event.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        AnalyticsHolder analyticsHolder = this.viewModel.analytics;
        // The holder's analytics field is cast to AnalyticsTracker, so a holder wrapping any other
        // type throws ClassCastException. The event's third argument is null.
        AnalyticsData analyticsData = new AnalyticsData(AnalyticsKind.STATE, "colesapp:change-shopping-method", null);
        ((AnalyticsTracker) analyticsHolder.analytics).trackEvent(analyticsData);
        return Unit.INSTANCE;
    }
}
