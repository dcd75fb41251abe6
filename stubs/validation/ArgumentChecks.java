// Host of static helpers under a merged-class name (kotlin's parameter null checks, three at a time); each hands on to kotlin.jvm.internal.Intrinsics.
package validation;

import kotlin.jvm.internal.Intrinsics;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkProductArguments(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static void checkGenericArguments(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        checkProductArguments(firstName, first, secondName, second, thirdName, third);
    }
}
