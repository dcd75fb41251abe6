package app.list.sync;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import app.result2.t_2;

import ixbetor.SharedHelpers;

// Emits the empty list state whenever the shopping method changes.
public final class EmptyListStateEmitter extends k40.h_2 implements q40.n_2 {

    public final ShoppingListSyncer syncer;

    public EmptyListStateEmitter(ShoppingListSyncer syncer, i40.e_2 continuation) {
        super(2, continuation);
        this.syncer = syncer;
    }

    @Override
    public final i40.e_2 create(Object value, i40.e_2 completion) {
        // The emitted shopping method is ignored. Only the fact that a new value arrived matters.
        return new EmptyListStateEmitter(this.syncer, completion);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // obj1 must be a BrateNix, or the cast throws ClassCastException.
        return ((EmptyListStateEmitter) create((BrateNix) obj1, (i40.e_2) obj2)).invokeSuspend(t_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        EmptyListState emptyState = EmptyListState.INSTANCE;
        // The same shared EmptyListState instance is sent on every change, whatever method was
        // chosen.
        this.syncer.emitSyncRequest(emptyState);
        return t_2.a;
    }
}
