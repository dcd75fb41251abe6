/*
 * Pairs a global address key with its display text as an immutable value. Both strings go through
 * z0_2.r in the constructor, and equality and hashing use exactly these two fields.
 */
package app.address2;

import com.google.android.play.core.assetpacks.z0_2;

import strings.StringBuilderUtils;

public final class DeliveryAddressSuggestion {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeliveryAddressSuggestion)) {
            return false;
        }
        DeliveryAddressSuggestion deliveryAddressSuggestion =
                (DeliveryAddressSuggestion) obj;
        return z0_2.g(this.globalAddressKey,
                               deliveryAddressSuggestion.globalAddressKey) &&
            z0_2.g(this.text, deliveryAddressSuggestion.text);
    }

    public final int hashCode() {
        // The hash is the key hash times 31 plus the text hash. For example, key "a" and text "b"
        // give 97*31 + 98 = 3105, while swapping them gives 98*31 + 97 = 3135, so field order
        // matters.
        return this.text.hashCode() +
            (this.globalAddressKey.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeliveryAddressSuggestion(globalAddressKey=");
        sb.append(this.globalAddressKey);
        sb.append(", text=");
        return StringBuilderUtils.appendAndBuild(sb, this.text, ")");
    }

    public DeliveryAddressSuggestion(String str, String str2) {
        z0_2.r("globalAddressKey", str);
        z0_2.r("text", str2);
        this.globalAddressKey = str;
        this.text = str2;
    }

    public final String globalAddressKey;
    public final String text;
}
