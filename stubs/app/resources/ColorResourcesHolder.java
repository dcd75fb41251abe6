// Host of ContextCompat's static members under a merged-class name that the decompiled files read: the lock object that ContextCompat keeps private.
package app.resources;

public final class ColorResourcesHolder {
    private static final Object LOCK = new Object();

    public static final Object INSTANCE = LOCK;

    public static final Object colorResources = LOCK;

    private ColorResourcesHolder() {
    }
}
