/*
 * Tracks a current value with a stack of earlier values for an Applier. push saves the current
 * value and replaces it, and pop restores the last saved one. clear empties the stack, returns to
 * the initial value and then calls the subclass hook onReset.
 */
package app.ui.compose3;

import java.util.ArrayList;

public abstract class ValueHistory implements Applier {
    public final Object initial;
    public final ArrayList history = new ArrayList();
    public Object current;

    public ValueHistory(Object obj) {
        this.initial = obj;
        this.current = obj;
    }

    @Override
    public final void push(Object obj) {
        this.history.add(this.current);
        this.current = obj;
    }

    @Override
    public final void clear() {
        this.history.clear();
        this.current = this.initial;
        onReset();
    }

    @Override
    public final Object get() {
        return this.current;
    }

    @Override
    public final void pop() {
        ArrayList arrayList = this.history;
        // pop on an empty stack throws IllegalStateException, e.g. right after construction or
        // after clear.
        if (!(!arrayList.isEmpty())) {
            throw new IllegalStateException("Check failed.".toString());
        }
        this.current = arrayList.remove(arrayList.size() - 1);
    }

    public abstract void onReset();
}
