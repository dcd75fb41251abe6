/*
 * Event asking for a navigation destination id with an optional Bundle of arguments. The event
 * collector navigates to it from the fragment itself, and equality and hashing cover both fields.
 */
package app.more.home;

import android.os.Bundle;
import com.google.android.play.core.assetpacks.z0_2;

public final class OpenPageInSingleView extends MoreEvent {

    public final int navigationId;
    public final Bundle bundle;

    public OpenPageInSingleView(int i, Bundle bundle) {
        this.navigationId = i;
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPageInSingleView)) {
            return false;
        }
        OpenPageInSingleView openPageInSingleView = (OpenPageInSingleView) obj;
        if (this.navigationId != openPageInSingleView.navigationId) {
            return false;
        }
        if (!z0_2.g(this.bundle, openPageInSingleView.bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the id plus the bundle's hash, with 0 for a null bundle. For id 2
        // and no bundle, that gives 62.
        int i = this.navigationId * 31;
        Bundle bundle2 = this.bundle;
        return i + (bundle2 == null ? 0 : bundle2.hashCode());
    }

    public final String toString() {
        return "OpenPageInSingleView(navigationId=" + this.navigationId + ", bundle=" + this.bundle + ")";
    }
}
