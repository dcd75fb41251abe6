/*
 * Coroutine body that reports a displayed prices error to analytics. When the screen state's price
 * header is an Idle, its message resource is resolved to text through the context. That text is
 * sent with a displayed count of 1 as an ACTION event through the view model's list analytics
 * tracker. Any other header state sends nothing. create ignores the scope argument and copies the
 * screen state, view model and context into a fresh instance. invoke runs that instance and always
 * returns Unit.
 */
package app.shoppinglist5;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import android.content.Context;
import app.analytics.AnalyticsTracker;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Unit;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

import java.util.Map;

public final class TrackErrorDisplayed extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final ShoppingListViewModel viewModel;
    public final IdleScreenState state;
    public final Context context;

    public TrackErrorDisplayed(final IdleScreenState state, final ShoppingListViewModel viewModel, final Context context, final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The CoroutineScope argument is not stored; only the three captured values carry over.
        return new TrackErrorDisplayed(this.state, this.viewModel, this.context, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final TrackErrorDisplayed trackErrorDisplayed = (TrackErrorDisplayed)this.create((CoroutineScope)o, (Continuation)o2);
        final Unit instance = Unit.INSTANCE;
        // The body's result is discarded, and Unit is returned whatever it produced.
        trackErrorDisplayed.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        SharedHelpers.unwrapOrThrow(o);
        final ViewState priceHeaderState = this.state.priceHeaderState;
        // Only an Idle header, the error variant PricesMessageMapper builds, is tracked. Loading
        // and null headers skip tracking.
        if (priceHeaderState instanceof Idle) {
            // The event carries the resolved text, not the resource id, so it reflects the
            // device's current language.
            final String string = this.context.getString(((Idle)priceHeaderState).messageResId);
            z0_2.q("context.getString(conten\u2026HeaderState.messageResId)", (Object)string);
            final ShoppingListViewModel viewModel = this.viewModel;
            viewModel.getClass();
            final ShoppingListAnalytics analytics = viewModel.listAnalytics;
            analytics.getClass();
            final AnalyticsKind kind = AnalyticsKind.ACTION;
            final Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("colesapp.dim.errorTitle", string);
            final Integer displayed = 1;
            pairs[1] = new Pair("colesapp.event.errorDisplayed", displayed);
            // The map holds two entries: the error title text and the integer 1 for the displayed
            // count.
            final Map map = MapsKt.mapOf(pairs);
            final AnalyticsData data = new AnalyticsData(kind, "colesapp:list:details:error", map);
            ((AnalyticsTracker)analytics.tracker).track(data);
        }
        return Unit.INSTANCE;
    }
}
