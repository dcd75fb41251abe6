// Host of ContextCompat's static members under a merged-class name that the decompiled files read: the lock object that ContextCompat keeps private.
package app.compat;

public final class ColorResourcesHolder {
    private static final Object LOCK = new Object();

    public static final Object lock = LOCK;

    private ColorResourcesHolder() {
    }
}
