// Host under an obfuscated name that ShoppingListUpdateTask casts to: the crash reporter's holder of its analytics event logger (m), which records a fatal app-exception event.
package t00;

import android.os.Bundle;

public final class j_2 {
    public final EventLogger m;

    public j_2(EventLogger m) {
        this.m = m;
    }

    public interface EventLogger {
        void p(Bundle params, String name);
    }
}
