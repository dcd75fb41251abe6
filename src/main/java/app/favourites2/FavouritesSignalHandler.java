/*
 * A suspend lambda run for each authorization state that asks the favourites syncer for a sync
 * with the EmptyListState request. create drops its argument, so the state's value is never read.
 * Every authorization state therefore triggers the same request.
 */
package app.favourites2;

import app.list.sync.EmptyListState;
import app.list.sync.ShoppingListSyncer;
import app.session2.AuthorizationState;

public final class FavouritesSignalHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FavouritesViewModel viewModel;

    public FavouritesSignalHandler(FavouritesViewModel favouritesViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FavouritesSignalHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavouritesSignalHandler favouritesSignalHandler = (FavouritesSignalHandler) create((AuthorizationState) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend runs at once and its result is ignored, so invoke always reports Unit.
        favouritesSignalHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lr.v_2.t0(obj);
        ((ShoppingListSyncer) this.viewModel.favouriteListSyncService).emitSyncRequest(EmptyListState.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
