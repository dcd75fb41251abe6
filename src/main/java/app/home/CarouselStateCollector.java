/*
 * Suspend lambda over DraneTor values that updates the HomeViewModel's headerState. invoke builds
 * a fresh instance through create, which stores the value in value, then runs invokeSuspend with
 * Unit straight away; the body has no suspension point and returns Unit.
 */
package app.home;

import kotlin.coroutines.Continuation;
import app.fulfilment.ExpiredBrateNix;
import app.fulfilment.DraneTor;
import kotlin.Unit;
import com.dorredor.android.core_ui.compose.component.ComponentInput;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import state.StateController;
import kotlin.jvm.functions.Function2;

/**
 * Runs once for each emitted DraneTor. Only an ExpiredBrateNix rewrites the header
 * state through ComponentInput.copyWith; any other value leaves it unchanged.
 */
public final class CarouselStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The DraneTor passed to invoke; it is set only by create, so each invocation works on its own
     * instance.
     */
    public Object value;
    public final HomeViewModel viewModel;

    public CarouselStateCollector(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CarouselStateCollector carouselStateCollector = new CarouselStateCollector(this.viewModel, continuation);
        carouselStateCollector.value = obj;
        return carouselStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CarouselStateCollector) create((DraneTor) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StateController.throwOnFailure(obj);
        boolean bl = (DraneTor) this.value instanceof ExpiredBrateNix;
        if (bl) {
            // The new value is built from the value just read; if compareAndSet finds that value
            // no longer current, the loop reads again and rebuilds, so no other write is lost.
            MutableStateFlow headerState = this.viewModel.headerState;
            Object current;
            // retry until the header state is replaced without a concurrent change in between
            while (!headerState.compareAndSet(current = headerState.getValue(), ComponentInput.copyWith((ComponentInput) current, null, false, false, false, false, null, 31))) {
            }
        }
        return Unit.INSTANCE;
    }
}
