// Accessor in Material's own package for a protected member that the decompiled click handler calls (the library has no public form of it).
package com.google.android.material.snackbar;

public final class SnackbarAccess {
    private SnackbarAccess() {
    }

    /** Dismisses the bar, telling its callbacks why (1 = its action was clicked). */
    public static void dispatchDismiss(BaseTransientBottomBar<?> bar, int event) {
        bar.dispatchDismiss(event);
    }
}
