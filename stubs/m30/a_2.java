// Host under an obfuscated name: the time-zone rules set-up's once-per-process flag (threetenbp rules come from the library jar).
package m30;

import java.util.concurrent.atomic.AtomicBoolean;

public final class a_2 {
    public static final AtomicBoolean a = new AtomicBoolean();

    private a_2() {
    }
}
