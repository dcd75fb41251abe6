/*
 * Effect carrying a URL for the screen to open; url alone decides equality, hashing and the
 * OpenUrl(url=...) text.
 */
package delivery.addressbook;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.z0_2;

/** Effect to open provided URL */
public final class OpenUrlEffect extends DeliveryAddressEffect {
    public final String url;

    public OpenUrlEffect(@NonNull String url) {
        this.url = url;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenUrl(url=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }

    /**
     * url must be non-null, since hashCode calls it directly; two effects with the same URL string
     * hash and compare equal.
     */
    public final int hashCode() {
        return this.url.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof OpenUrlEffect;
        if (!z) {
            return false;
        }
        if (!z0_2.g(this.url, ((OpenUrlEffect) obj).url)) {
            return false;
        }
        return true;
    }
}
