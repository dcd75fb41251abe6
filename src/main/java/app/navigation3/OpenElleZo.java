/*
 * Navigation value pairing an int id with an optional Bundle. It overrides equals, hashCode and
 * toString over both fields so that instances compare by content.
 */
package app.navigation3;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.z0_2;

public final class OpenElleZo extends WelvoZoValue {
    public final int navigationId;
    public final Bundle bundle;

    public OpenElleZo(int i, Bundle bundle) {
        this.navigationId = i;
        this.bundle = bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenElleZo)) {
            return false;
        }
        OpenElleZo openElleZo = (OpenElleZo) obj;
        // The ids are compared first; the bundles are checked through z0_2.g only when the ids
        // match.
        if (this.navigationId != openElleZo.navigationId) {
            return false;
        }
        return z0_2.g(this.bundle, openElleZo.bundle);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is 31 times the id plus the bundle's hash, with 0 for a null bundle. For
        // example, id 5 with a null bundle gives 155.
        int hash = Integer.hashCode(this.navigationId) * 31;
        Bundle bundle = this.bundle;
        return hash + (bundle == null ? 0 : bundle.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "OpenElleZo(navigationId=" + this.navigationId + ", bundle=" + this.bundle + ")";
    }
}
