/*
 * Value pair of a CheckoutVariant type and a String title. NonEmptyUISlotsSection holds one as its
 * optional banner.
 */
package app.melteza;

import app.checkout7.CheckoutVariant;

import com.google.android.play.core.assetpacks.z0_2;

public final class UIBanner {
    public final CheckoutVariant type;
    public final String title;

    public UIBanner(CheckoutVariant checkoutVariant, String title) {
        z0_2.r("type", checkoutVariant);
        z0_2.r("title", title);
        this.type = checkoutVariant;
        this.title = title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIBanner)) {
            return false;
        }
        UIBanner uIBanner = (UIBanner) obj;
        // type is compared by reference with !=, unlike title.
        if (this.type != uIBanner.type) {
            return false;
        }
        if (!z0_2.g(this.title, uIBanner.title)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are dereferenced, so neither may be null here. The result is 31 times the
        // hash of type plus the hash of title. For example, the title "a" adds 97.
        return this.title.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "UIBanner(type=" + this.type + ", title=" + this.title + ")";
    }
}
