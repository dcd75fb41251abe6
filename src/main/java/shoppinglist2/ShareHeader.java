/*
 * A header entry of a shared list that holds one text value, which alone decides equality, the
 * hash and the printed form.
 */
package shoppinglist2;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class ShareHeader extends ShareListEntry {
    public final String value;

    public ShareHeader(String str) {
        z0_2.r("value", str);
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareHeader)) {
            return false;
        }
        // Any other ShareListEntry type fails the instanceof test, whatever its contents.
        if (!z0_2.g(this.value, ((ShareHeader) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // value is dereferenced directly, so a null value in this object makes hashCode throw
        // NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Header(value="), this.value, ")");
    }
}
