package app.favourites2;

import app.list.sync.EmptyListState;
import app.list.sync.ShoppingListSyncer;
import app.session2.AuthorizationState;

/**
 * Runs on every AuthorizationState change and requests a sync with EmptyListState, whatever the
 * new state is.
 */
public final class FavouritesSignalHandler extends k40.h_2 implements q40.n_2 {
    public final FavouritesViewModel viewModel;

    public FavouritesSignalHandler(FavouritesViewModel favouritesViewModel, i40.e_2 continuation) {
        super(2, continuation);
        this.viewModel = favouritesViewModel;
    }

    @Override
    public final i40.e_2 create(Object obj, i40.e_2 continuation) {
        return new FavouritesSignalHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FavouritesSignalHandler favouritesSignalHandler = (FavouritesSignalHandler) create((AuthorizationState) obj, (i40.e_2) obj2);
        e40.t_2 unit = e40.t_2.a;
        favouritesSignalHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lr.v_2.t0(obj);
        ((ShoppingListSyncer) this.viewModel.favouriteListSyncService).emitSyncRequest(EmptyListState.INSTANCE);
        return e40.t_2.a;
    }
}
