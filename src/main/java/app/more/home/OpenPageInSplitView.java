/*
 * Event holding a destination id and a Bundle, which the event collector uses to navigate inside
 * the fragment's nav host; the event does nothing when that host is absent. Equality covers both
 * fields.
 */
package app.more.home;

import android.os.Bundle;
import com.google.android.play.core.assetpacks.z0_2;

public final class OpenPageInSplitView extends MoreEvent {

    public final int navigationId;
    public final Bundle bundle;

    public OpenPageInSplitView(int i, Bundle bundle) {
        this.navigationId = i;
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenPageInSplitView)) {
            return false;
        }
        OpenPageInSplitView openPageInSplitView = (OpenPageInSplitView) obj;
        if (this.navigationId != openPageInSplitView.navigationId) {
            return false;
        }
        if (!z0_2.g(this.bundle, openPageInSplitView.bundle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the single-view event, the bundle's hash is taken without a null check, so a null
        // bundle throws NullPointerException. With id 2 and a bundle hashing to h, the result is h
        // + 62.
        return this.bundle.hashCode() + (this.navigationId * 31);
    }

    public final String toString() {
        return "OpenPageInSplitView(navigationId=" + this.navigationId + ", bundle=" + this.bundle + ")";
    }
}
