/*
 * A suspend lambda that holds a favourites state and a delegate adapter. When run, it checks
 * whether the state's item list has exactly three entries and, if so, calls d(1, 1, null) on the
 * adapter's field a.
 */
package app.favourites2;

import app.adapter.DelegateAdapter;
import app.shoplist.FavouritesState;
import app.shoplist.ShoppingListItems;
import kotlinx.coroutines.CoroutineScope;

public final class ListItemCountCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FavouritesState state;
    public final DelegateAdapter service;

    public ListItemCountCheck(FavouritesState favouritesState, DelegateAdapter delegateAdapter, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = favouritesState;
        this.service = delegateAdapter;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ListItemCountCheck(this.state, this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument only fixes the types; create ignores it and copies state and service
        // into the new instance.
        ListItemCountCheck listItemCountCheck = (ListItemCountCheck) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        listItemCountCheck.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lr.v_2.t0(obj);
        // The cast requires state to be a ShoppingListItems, or a ClassCastException is thrown.
        // Only a size of 3 acts; sizes such as 2 or 4 do nothing.
        if (((ShoppingListItems) this.state).items.size() == 3) {
            this.service.a.d(1, 1, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
