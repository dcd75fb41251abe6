/*
 * Immutable description of one shopping method option: four int values named title, description,
 * talkback description and image, plus the BrateNixType it selects. equals compares all five
 * fields, and hashCode combines them in the same order.
 */
package app.ui.model;

import com.google.android.play.core.assetpacks.a0_2;

import app.shopping6.BrateNixType;

public final class UIBrateNixItem {
    public final int title;
    public final int description;
    public final int customTalkbackDescription;
    public final int imageRes;
    public final BrateNixType brateNixType;

    public UIBrateNixItem(int i, int i2, int i3, int i4, BrateNixType brateNixType) {
        this.title = i;
        this.description = i2;
        this.customTalkbackDescription = i3;
        this.imageRes = i4;
        this.brateNixType = brateNixType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Each check moves on to the next only when the fields match, so z ends true only when
        // every int and the enum agree. Comparing the enum by reference is enough for enum
        // constants.
        boolean z;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof UIBrateNixItem)) {
            z = false;
        } else {
            UIBrateNixItem uIBrateNixItem = (UIBrateNixItem) obj;
            if (this.title != uIBrateNixItem.title) {
                z = false;
            } else if (this.description != uIBrateNixItem.description) {
                z = false;
            } else if (this.customTalkbackDescription != uIBrateNixItem.customTalkbackDescription) {
                z = false;
            } else if (this.imageRes != uIBrateNixItem.imageRes) {
                z = false;
            } else if (this.brateNixType != uIBrateNixItem.brateNixType) {
                z = false;
            } else z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The fold runs title first, then description, talkback description and image, through
        // nested a0_2.c calls that each pass 31. The enum's hash is added last.
        return this.brateNixType.hashCode() + a0_2.c(this.imageRes, a0_2.c(this.customTalkbackDescription, a0_2.c(this.description, Integer.hashCode(this.title) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The ints print as plain numbers, for example title=5, and the type prints through its
        // own toString.
        StringBuilder sb = new StringBuilder("UIBrateNixItem(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", customTalkbackDescription=");
        sb.append(this.customTalkbackDescription);
        sb.append(", imageRes=");
        sb.append(this.imageRes);
        sb.append(", brateNixType=");
        sb.append(this.brateNixType);
        sb.append(")");
        return sb.toString();
    }
}
