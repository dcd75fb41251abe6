/*
 * Suspend function that maps a ShoppingListWithItems to its items field. It is the counterpart of
 * FirstValueMapper, which takes shoppingList instead.
 */
package app.shoppinglist5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.entities.ShoppingListWithItems;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class ValueFieldCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ValueFieldCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create makes a new instance holding the argument in value, leaving this one
        // untouched.
        ValueFieldCollector valueFieldCollector = new ValueFieldCollector(continuation);
        valueFieldCollector.value = obj;
        return valueFieldCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the argument and runs the body at once. With no suspension point inside, the items
        // come back directly.
        return ((ValueFieldCollector) create((ShoppingListWithItems) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        return ((ShoppingListWithItems) this.value).items;
    }
}
