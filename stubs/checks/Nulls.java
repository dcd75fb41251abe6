// Host of static helpers under a readable merged-class name (null tests of the Kotlin-compiled code); each member hands on to java.util.Objects.
package checks;

import java.util.Objects;

public final class Nulls {
    private Nulls() {
    }

    public static boolean isNull(Object value) {
        return Objects.isNull(value);
    }
}
