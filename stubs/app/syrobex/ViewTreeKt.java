// Host of a Kotlin sequence builder under the merged-class name that the decompiled files call: generateSequence from a
// seed, ending at the first null.
package app.syrobex;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class ViewTreeKt {
    private ViewTreeKt() {
    }

    @SuppressWarnings("unchecked")
    public static Sequence generateSequence(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }
}
