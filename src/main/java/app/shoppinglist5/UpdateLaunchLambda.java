/*
 * Two-argument suspend lambda tied to a ShoppingListViewModel. Each call builds a fresh instance
 * and runs its body once, and the body hands a new ProductsUpdateLambda for the same view model to
 * t00.e_2.H1.
 */
package app.shoppinglist5;

import java.util.List;

public final class UpdateLaunchLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ShoppingListViewModel owner;

    public UpdateLaunchLambda(ShoppingListViewModel owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new UpdateLaunchLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object products, Object completion) {
        // The cast makes a non-List first argument fail before any work is done; the body's return
        // value is discarded and Unit is returned.
        UpdateLaunchLambda lambda = (UpdateLaunchLambda) create((List) products, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lr.v_2.t0(result);
        ShoppingListViewModel viewModel = this.owner;

        t00.e_2.H1(kotlinx.coroutines.e0_2.k0(viewModel), null, null, new ProductsUpdateLambda(viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
