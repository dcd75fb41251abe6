/*
 * Adapts two boolean sources to Condition: kind 0 returns what ListStateRepository.popState
 * reports, and any other kind invokes a Function0 and unboxes its Boolean.
 */
package app.accessibility2;

import app.ui.actions.Condition;

import app.state.ListStateRepository;

import kotlin.jvm.functions.Function0;

public final class BooleanCheck implements Condition {

    public final int kind;
    public final Object target;

    public BooleanCheck(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override
    public final boolean isMet() {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                return ((ListStateRepository) obj).popState();
            default:
                // A null result from the function throws NullPointerException on unboxing.
                return ((Boolean) ((Function0) obj).invoke()).booleanValue();
        }
    }
}
