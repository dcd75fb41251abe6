/*
 * Suspend lambda that records one analytics action when a restricted-products login or signup is
 * cancelled, using the view model's restrictedItemsAnalytics. invoke builds a fresh copy through
 * create and runs invokeSuspend with Unit, and the scope argument is dropped.
 */
package com.dorredor.android.ellezo_v2;

import analytics.AppAnalytics;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import app.analytics.AnalyticsTracker;

public final class CancelLoginSignupCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ElleZoViewModel viewModel;

    public CancelLoginSignupCoroutine(ElleZoViewModel elleZoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = elleZoViewModel;

    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CancelLoginSignupCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelLoginSignupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through SharedHelpers.unwrapOrThrow before any tracking, so the
        // event is sent only if that call returns.
        SharedHelpers.unwrapOrThrow(obj);
        AppAnalytics appAnalytics = this.viewModel.restrictedItemsAnalytics;
        // getClass() on a null restrictedItemsAnalytics throws NullPointerException here, before
        // the tracker cast is reached.
        appAnalytics.getClass();
        ((AnalyticsTracker) appAnalytics.tracker).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, "colesapp:restricted-products:cancel-login-signup", null));
        return Unit.INSTANCE;
    }
}
