/*
 * Wraps the list of shopping method options, with equality and hashing taken from that list alone.
 */
package app.ui.model;

import com.google.android.play.core.assetpacks.z0_2;

import app.util.HashUtils;

import java.util.List;

public final class UIOnboardingBrateNix {
    public final List methodList;

    public UIOnboardingBrateNix(List list) {
        this.methodList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIOnboardingBrateNix)) {
            return false;
        }
        if (!z0_2.g(this.methodList, ((UIOnboardingBrateNix) obj).methodList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegating to List.hashCode makes the hash depend on every element and on their order.
        return this.methodList.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendValue(new StringBuilder("UIOnboardingBrateNix(methodList="), this.methodList, ")");
    }
}
