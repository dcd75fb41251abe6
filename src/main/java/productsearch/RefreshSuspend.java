/*
 * Coroutine body that runs the view model's permissionsUseCase once: invoke creates a fresh
 * instance holding the same view model via create, calls invokeSuspend and returns Unit.
 */
package productsearch;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class RefreshSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductSearchViewModel viewModel;

    public RefreshSuspend(ProductSearchViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshSuspend(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ((RefreshSuspend) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SharedHelpers.unwrapOrThrow($result);
        ProductSearchViewModel productSearchViewModel = this.viewModel;

        // execute is called without arguments and its return value is not used; the body has no
        // suspension point, so this finishes before invoke returns.
        productSearchViewModel.permissionsUseCase.execute();

        return Unit.INSTANCE;
    }
}
