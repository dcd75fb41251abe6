// Host of static helpers under a merged-class name (Kotlin Intrinsics parameter checks); each member hands on to kotlin.jvm.internal.Intrinsics.
package paramchecks;

import kotlin.jvm.internal.Intrinsics;

public final class HashUtils {
    private HashUtils() {
    }

    public static void checkNotNullParams(String name1, Object value1, String name2, Object value2, String name3, Object value3) {
        Intrinsics.checkNotNullParameter(value1, name1);
        Intrinsics.checkNotNullParameter(value2, name2);
        Intrinsics.checkNotNullParameter(value3, name3);
    }

    public static void checkNotNullParamsGeneric(String name1, Object value1, String name2, Object value2, String name3, Object value3) {
        checkNotNullParams(name1, value1, name2, value2, name3, value3);
    }
}
