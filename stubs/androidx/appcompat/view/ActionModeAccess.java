// Accessor in appcompat's own package for the support action mode wrapper's package-private wrapped mode, which a merged copy of its callback wrapper matches against.
package androidx.appcompat.view;

public final class ActionModeAccess {
    private ActionModeAccess() {
    }

    public static ActionMode wrapped(SupportActionModeWrapper wrapper) {
        return wrapper.mWrappedObject;
    }
}
