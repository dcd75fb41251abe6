/*
 * Runnable that holds a list source and a kind, and on run null-checks the source and asks for an
 * empty list before throwing. The kind only picks one of four branches, and each branch does the
 * same steps.
 */
package app.runtime;

import java.util.Collections;

public final class EmptyListRunnable implements Runnable {
    public final int kind;
    public final ListSource source;

    public EmptyListRunnable(ListSource listSource, int kind) {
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
                // getClass() is used only as a null check, so a null source fails here with a
                // NullPointerException before the explicit throw.
                listSource.getClass();
                Collections.emptyList();
                throw null;
            case 1:
                listSource.getClass();
                Collections.emptyList();
                throw null;
            case 2:
                listSource.getClass();
                Collections.emptyList();
                throw null;
            default:
                listSource.getClass();
                Collections.emptyList();
                throw null;
        }
    }
}
