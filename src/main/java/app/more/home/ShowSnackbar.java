/*
 * Event carrying a CoreComponentHolder whose resolved text the event collector shows in a snackbar
 * on the More screen. Equality, hash and string form depend on that holder alone.
 */
package app.more.home;

import app.task.CoreComponentHolder;
import com.google.android.play.core.assetpacks.z0_2;

public final class ShowSnackbar extends MoreEvent {

    public final CoreComponentHolder stringResource;

    public ShowSnackbar(CoreComponentHolder coreComponentHolder) {
        this.stringResource = coreComponentHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSnackbar)) {
            return false;
        }
        ShowSnackbar showSnackbar = (ShowSnackbar) obj;
        if (!z0_2.g(this.stringResource, showSnackbar.stringResource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null holder makes this throw NullPointerException, and the collector's resolve call on
        // it would fail the same way.
        return this.stringResource.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSnackbar(stringResource=" + this.stringResource + ")";
    }
}
