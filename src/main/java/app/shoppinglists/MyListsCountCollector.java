package app.shoppinglists;

import app.coroutine.context.Continuation;
import coroutineimpl.SuspendLambdaBase;
import functions.BinaryFunction;
import functions.UnaryFunction;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;
import app.result2.Unit;
import app.ui.compose3.ComposeMutableState;

/**
 * Coroutine body that reports the list count, but only while the MyLists tab is selected and the
 * list is non-empty.
 */
public final class MyListsCountCollector extends SuspendLambdaBase implements BinaryFunction {
    public final List items;
    public final UnaryFunction onCountChanged;
    public final ComposeMutableState tabState;

    public MyListsCountCollector(List list, UnaryFunction unaryFunction, ComposeMutableState composeMutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.onCountChanged = unaryFunction;
        this.tabState = composeMutableState;
    }

    /**
     * Each run gets a fresh instance that copies the captured list, callback and tab state. The
     * first argument is not kept.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyListsCountCollector(this.items, this.onCountChanged, this.tabState, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((MyListsCountCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The tab state holds an ordinal, so reordering ShoppingListTab changes which tab matches.
        // An empty list reports nothing, so a zero count is never sent.
        if (((Number) this.tabState.getValue()).intValue() == ShoppingListTab.MyLists.ordinal() && (this.items.isEmpty() ^ true)) {
            this.onCountChanged.invoke(new Integer(this.items.size()));
        }
        return Unit.INSTANCE;
    }
}
