/*
 * Loading view state that carries the full-screen choice in its own showFullScreen flag, while the
 * inherited fullScreen flag is always false.
 */
package app.trolley7;

public final class Loading extends ViewState {
    public final boolean showFullScreen;

    public Loading(boolean z) {
        super(false);
        this.showFullScreen = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Loading) && this.showFullScreen == ((Loading) obj).showFullScreen;
    }

    public final int hashCode() {
        boolean z = this.showFullScreen;
        // The hash is 1 when showFullScreen is true and 0 otherwise, matching equals, which
        // compares only that flag.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "Loading(showFullScreen=" + this.showFullScreen + ")";
    }
}
