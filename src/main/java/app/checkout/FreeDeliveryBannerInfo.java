/*
 * Immutable pair of title and type strings for the free-delivery banner, with equality over both.
 */
package app.checkout;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class FreeDeliveryBannerInfo {
    public final String title;
    public final String type;

    /**
     * Neither argument is checked, so both fields may be null.
     */
    public FreeDeliveryBannerInfo(String str, String str2) {
        this.title = str;
        this.type = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeDeliveryBannerInfo)) {
            return false;
        }
        FreeDeliveryBannerInfo freeDeliveryBannerInfo = (FreeDeliveryBannerInfo) obj;
        return z0_2.g(this.title, freeDeliveryBannerInfo.title) && z0_2.g(this.type, freeDeliveryBannerInfo.type);
    }

    @Override
    public final int hashCode() {
        // A null title or type adds 0, so a banner with both null hashes to 0.
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.type;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FreeDeliveryBannerInfo(title=");
        sb.append(this.title);
        sb.append(", type=");
        return ViewHelpers.appendTwo(sb, this.type, ")");
    }
}
