// Host of Kotlin sequence helpers under the merged-class name that the decompiled files call; each hands on to kotlin-stdlib.
package app.syrobex;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceKt {
    private SequenceKt() {
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }

    @SuppressWarnings("unchecked")
    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }
}
