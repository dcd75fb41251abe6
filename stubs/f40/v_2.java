// Host under an obfuscated name for the shared empty list that the decompiled files read as field a: kotlin.collections.emptyList().
package f40;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class v_2 {
    public static final List a = CollectionsKt.emptyList();

    private v_2() {
    }
}
