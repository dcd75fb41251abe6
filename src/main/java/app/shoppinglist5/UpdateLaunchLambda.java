package app.shoppinglist5;

import java.util.List;

/**
 * The products list is only cast in invoke and never read. Every invocation launches a new
 * ProductsUpdateLambda for owner.
 */
public final class UpdateLaunchLambda extends k40.h_2 implements q40.n_2 {
    public final ShoppingListViewModel owner;

    public UpdateLaunchLambda(ShoppingListViewModel owner, i40.e_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final i40.e_2 create(Object value, i40.e_2 completion) {
        return new UpdateLaunchLambda(this.owner, completion);
    }

    @Override
    public final Object invoke(Object products, Object completion) {
        UpdateLaunchLambda lambda = (UpdateLaunchLambda) create((List) products, (i40.e_2) completion);
        e40.t_2 unit = e40.t_2.a;
        // Runs the body directly and returns unit itself, ignoring what invokeSuspend returns.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        lr.v_2.t0(result);
        ShoppingListViewModel viewModel = this.owner;

        t00.e_2.H1(kotlinx.coroutines.e0_2.k0(viewModel), null, null, new ProductsUpdateLambda(viewModel, null), 3);
        return e40.t_2.a;
    }
}
