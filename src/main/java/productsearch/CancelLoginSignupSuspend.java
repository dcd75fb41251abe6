/*
 * Coroutine body that, when run, sends one ACTION analytics event with the restricted-products
 * cancel-login-signup name through the view model's restrictedItemsAnalytics tracker. invoke
 * builds a fresh instance via create and runs its invokeSuspend, so each launch works on its own
 * object holding only the view model.
 */
package productsearch;

import analytics.AppAnalytics;
import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.analytics.AnalyticsTracker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class CancelLoginSignupSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductSearchViewModel viewModel;


    public CancelLoginSignupSuspend(ProductSearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope passed as value is not kept; only the view model carries over to the new
        // instance.
        return new CancelLoginSignupSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ((CancelLoginSignupSuspend) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        // The outcome of invokeSuspend is dropped and Unit returned; the body has no suspension
        // point, so the event has already been passed to the tracker when this returns.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        ProductSearchViewModel productSearchViewModel = this.viewModel;

        AppAnalytics restrictedItemsAnalytics = productSearchViewModel.restrictedItemsAnalytics;
        AnalyticsData event = new AnalyticsData(AnalyticsKind.ACTION, "shopapp:restricted-products:cancel-login-signup", null);
        ((AnalyticsTracker) restrictedItemsAnalytics.tracker).track(event);

        return Unit.INSTANCE;
    }
}
