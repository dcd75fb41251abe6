/*
 * Coroutine body that refreshes locationServicesOn in the view model's pending OrderState when
 * invoked with a Boolean. invoke builds a new instance through create and runs invokeSuspend
 * straight away. invokeSuspend replaces the current state with a copy using a compare-and-set
 * loop, carrying over every other field unchanged.
 */
package app.valvivik;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import velralix.order.VelraLixOrder;
import com.dorredor.android.core_models.RequiredPermission;
import com.google.android.play.core.assetpacks.z0_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import ixbetor.SharedHelpers;

public final class OrderStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetViewModel viewModel;

    public OrderStateCollector(WidgetViewModel viewModel, Continuation completion) {
        // Arity 2 matches invoke's two arguments, the Boolean and the continuation.
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OrderStateCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        // Each call runs on its own new instance, so nothing from one run stays on this object.
        OrderStateCollector collector = (OrderStateCollector) create(Boolean.valueOf(booleanValue), continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        WidgetViewModel viewModel = this.viewModel;
        MutableStateFlow requestState = viewModel.pendingPermission;
        Object oldValue;
        OrderState newState;
        // The loop reads the state and builds a replacement. If compareAndSet finds that another
        // writer changed the value in between, it retries, so concurrent updates are not
        // overwritten.
        do {
            oldValue = requestState.getValue();
            OrderState oldState = (OrderState) oldValue;
            newState = null;
            // A null state stays null: the loop writes null back and no pending order appears.
            if (oldState != null) {
                // The flag is read from the location flow at update time, not taken from the
                // Boolean passed to invoke.
                boolean booleanValue = ((Boolean) viewModel.locationProvider.getLocationFlow().getValue()).booleanValue();
                Function1 onClick = oldState.onClick;
                Function0 onInfoClick = oldState.onInfoClick;
                Function0 onRequestPermission = oldState.onRequestPermission;
                VelraLixOrder order = oldState.order;
                z0_2.r("order", order);
                RequiredPermission requiredPermission = oldState.requiredPermission;
                z0_2.r("requiredPermission", requiredPermission);
                Function1 leaveFeedbackClicked = oldState.leaveFeedbackClicked;
                z0_2.r("leaveFeedbackClicked", leaveFeedbackClicked);
                newState = new OrderState(order, requiredPermission, booleanValue, onClick, onInfoClick, onRequestPermission, leaveFeedbackClicked);
            }
        } while (!requestState.compareAndSet(oldValue, newState));
        return Unit.INSTANCE;
    }
}
