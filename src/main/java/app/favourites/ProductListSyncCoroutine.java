/*
 * Suspend lambda that, when run, launches a separate ResolveItemJob for a list name and an
 * optional list id on the view model's scope. invoke builds a fresh copy through create and runs
 * it with Unit. invokeSuspend first rethrows a failed result, then starts the job on
 * Dispatchers.getDefault(). It returns Unit without waiting for that job, so the job's outcome
 * never reaches this coroutine's caller.
 */
package app.favourites;

import app.crashlytics.report.BannerContentKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.e0_2;
import kotlinx.coroutines.Dispatchers;
import ixbetor.SharedHelpers;
import app.engine2.NoOpService;

public final class ProductListSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AddToListViewModel viewModel;
    public final String listName;
    public final Long listId;
    public ProductListSyncCoroutine(AddToListViewModel viewModel, String listName, Long listId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.listName = listName;
        this.listId = listId;
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        String listName = this.listName;
        Long listId = this.listId;
        return new ProductListSyncCoroutine(viewModel, listName, listId, completion);
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw
        // ClassCastException.
        ProductListSyncCoroutine coroutine = (ProductListSyncCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object value) {
        SharedHelpers.throwOnFailure(value);
        AddToListViewModel viewModel = this.viewModel;
        CoroutineScope scope = e0_2.k0(viewModel);
        ((NoOpService) viewModel.dispatcherProvider).getClass();
        BannerContentKt.launch(scope, Dispatchers.getDefault(), null, (s, c) -> new ResolveItemJob(viewModel, this.listName, this.listId).invoke((Continuation) c), 2);
        return Unit.INSTANCE;
    }
}
