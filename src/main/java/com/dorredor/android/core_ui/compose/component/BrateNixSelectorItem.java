/*
 * Value object for the shopping method selector: a display location plus three resource ids for
 * the accessibility label, the method label and the icon. toSelectorItem builds it, and
 * BrateNixSelector reads it, formatting the accessibility label with location.
 */
package com.dorredor.android.core_ui.compose.component;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

public final class BrateNixSelectorItem {
    public final int accessibilityLabelRes;
    public final int iconRes;
    public final String location;
    public final int methodRes;

    /**
     * The parameter order puts location first, unlike the field order used by equals, hashCode and
     * toString; callers pass the three resource ids in the order label, method, icon.
     */
    public BrateNixSelectorItem(String location, int accessibilityLabelRes, int methodRes, int iconRes) {
        z0_2.r("location", location);
        this.accessibilityLabelRes = accessibilityLabelRes;
        this.methodRes = methodRes;
        this.location = location;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrateNixSelectorItem)) {
            return false;
        }
        BrateNixSelectorItem brateNixSelectorItem = (BrateNixSelectorItem) obj;
        // Three int ids are compared directly and only location goes through z0_2.g.
        return this.accessibilityLabelRes == brateNixSelectorItem.accessibilityLabelRes && this.methodRes == brateNixSelectorItem.methodRes && z0_2.g(this.location, brateNixSelectorItem.location) && this.iconRes == brateNixSelectorItem.iconRes;
    }

    @Override
    public final int hashCode() {
        // Folds fields in equals order: accessibilityLabelRes hash times 31 seeds the methodRes
        // step, then location is folded in, and iconRes's hash is added last.
        return Integer.hashCode(this.iconRes) + j1.k0.a(this.location, a0_2.c(this.methodRes, Integer.hashCode(this.accessibilityLabelRes) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Output reads BrateNixSelectorItem(accessibilityLabel=…, method=…, location=…, icon=…)
        // with the ids printed as integers, not resolved strings.
        StringBuilder sb = new StringBuilder("BrateNixSelectorItem(accessibilityLabel=");
        sb.append(this.accessibilityLabelRes);
        sb.append(", method=");
        sb.append(this.methodRes);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", icon=");
        return v.e0_2.e(sb, this.iconRes, ")");
    }
}
