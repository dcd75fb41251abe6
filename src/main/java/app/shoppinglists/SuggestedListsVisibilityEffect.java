/*
 * Calls onVisible once per launch when the selected tab is SuggestedLists and at least one list
 * exists. tabState holds the selected tab as an int compared with the enum ordinal. create
 * rebuilds the lambda with the same captured values, and invoke runs it at once.
 */
package app.shoppinglists;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import kotlin.Unit;
import app.ui.compose3.ComposeMutableState;

public final class SuggestedListsVisibilityEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List lists;
    public final Function0 onVisible;
    public final ComposeMutableState tabState;

    public SuggestedListsVisibilityEffect(List list, Function0 function0, ComposeMutableState composeMutableState, Continuation continuation) {
        super(2, continuation);
        this.lists = list;
        this.onVisible = function0;
        this.tabState = composeMutableState;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SuggestedListsVisibilityEffect(this.lists, this.onVisible, this.tabState, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, never read.
        return ((SuggestedListsVisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // SuggestedLists has ordinal 1. For example, a tab value of 1 with two lists calls
        // onVisible, while a tab value of 0 or an empty list does nothing.
        if (((Number) this.tabState.getValue()).intValue() == ShoppingListTab.SuggestedLists.ordinal() && (this.lists.isEmpty() ^ true)) {
            this.onVisible.invoke();
        }
        return Unit.INSTANCE;
    }
}
