/*
 * Flag holder whose checkNotReleased throws IllegalStateException while released is true; volatile
 * lets a write on one thread reach checks on others.
 */
package release;

public final class ReleaseGuard {
    /**
     * A single shared instance, so setting released on it affects every holder of SHARED.
     */
    public static final ReleaseGuard SHARED = new ReleaseGuard();
    public volatile boolean released;

    public void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
