/*
 * Runnable that null-checks its list source and builds an empty list before throwing. Kind 0 uses
 * the immutable Collections.emptyList, and any other kind builds a zero-capacity ArrayList.
 */
package app.runtime;

import java.util.ArrayList;
import java.util.Collections;

public final class EmptyRunnable implements Runnable {
    public final int kind;
    public final ListSource source;

    public EmptyRunnable(ListSource listSource, String str, int kind) {
        this.kind = kind;
        this.source = listSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        ListSource listSource = this.source;
        // Every branch ends by throwing a NullPointerException.
        switch (kind) {
            case 0:
                // getClass() acts as a null check, so a null source fails on this line.
                listSource.getClass();
                Collections.emptyList();
                throw null;
            default:
                listSource.getClass();
                new ArrayList(0);
                throw null;
        }
    }
}
