/*
 * Adapts a Kotlin Function1 that returns a Boolean to java.util.function.Predicate. test calls the
 * function with the value and unboxes the answer. Every kind, 0, 1, 2 or any other, ends in the
 * same call, and the first three first pass the function to z0_2.r.
 */
package app.categories;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final Function1 function;

    public FunctionPredicate(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        switch (this.kind) {
            case 0:
                z0_2.r("$tmp0", this.function);
                // The result is cast to Boolean and unboxed. A function returning another type
                // throws ClassCastException, and one returning null throws NullPointerException.
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 1:
                z0_2.r("$tmp0", this.function);
                return ((Boolean) this.function.invoke(value)).booleanValue();
            case 2:
                z0_2.r("$tmp0", this.function);
                return ((Boolean) this.function.invoke(value)).booleanValue();
            default:
                return ((Boolean) this.function.invoke(value)).booleanValue();
        }
    }
}
