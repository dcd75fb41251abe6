/*
 * Reports the number of the user's lists through onCountChanged, but only while the selected tab
 * is MyLists and there is at least one list. tabState holds the selected tab as an int that is
 * compared with the enum ordinal. create rebuilds the lambda with the same captured values for
 * each run, and invoke starts it at once.
 */
package app.shoppinglists;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import app.ui.compose3.ComposeMutableState;

public final class MyListsCountCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final Function1 onCountChanged;
    public final ComposeMutableState tabState;

    public MyListsCountCollector(List list, Function1 unaryFunction, ComposeMutableState composeMutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.onCountChanged = unaryFunction;
        this.tabState = composeMutableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new MyListsCountCollector(this.items, this.onCountChanged, this.tabState, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never read, so the check runs once per launch.
        return ((MyListsCountCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // isEmpty() ^ true means non-empty. For example, a tab value of 0 (MyLists) with three
        // items calls onCountChanged(3), while an empty list or tab value 1 calls nothing.
        if (((Number) this.tabState.getValue()).intValue() == ShoppingListTab.MyLists.ordinal() && (this.items.isEmpty() ^ true)) {
            this.onCountChanged.invoke(new Integer(this.items.size()));
        }
        return Unit.INSTANCE;
    }
}
