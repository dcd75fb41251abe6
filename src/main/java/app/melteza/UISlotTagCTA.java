/*
 * Value object of four Strings. header and text pass through z0_2.r, while link and linkText are
 * stored as given. UICheckoutSlotTag carries one as its optional cta and adds its hash last.
 */
package app.melteza;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

public final class UISlotTagCTA {
    public final String header;
    public final String link;
    public final String linkText;
    public final String text;

    public UISlotTagCTA(String header, String text, String link, String linkText) {
        z0_2.r("header", header);
        z0_2.r("text", text);
        this.header = header;
        this.text = text;
        this.link = link;
        this.linkText = linkText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UISlotTagCTA)) {
            return false;
        }
        UISlotTagCTA uISlotTagCTA = (UISlotTagCTA) obj;
        if (!z0_2.g(this.header, uISlotTagCTA.header)) {
            return false;
        }
        if (!z0_2.g(this.text, uISlotTagCTA.text)) {
            return false;
        }
        if (!z0_2.g(this.link, uISlotTagCTA.link)) {
            return false;
        }
        if (!z0_2.g(this.linkText, uISlotTagCTA.linkText)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chain starts at the hash of header times 31, so a header of "a" gives 3007, and text
        // is then folded in by HashUtils.combine with 31. header must be non-null here.
        int combine = HashUtils.combine(this.text, this.header.hashCode() * 31, 31);
        String link = this.link;
        int i = 0;
        // link and linkText may be null, and each then adds 0. linkText is added after the final
        // multiply by 31, so it contributes its raw hash.
        int hashCode = (combine + (link == null ? 0 : link.hashCode())) * 31;
        String linkText = this.linkText;
        if (linkText != null) {
            i = linkText.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("UISlotTagCTA(header=").append(this.header).append(", text=").append(this.text)
                .append(", link=").append(this.link).append(", linkText="), this.linkText, ")");
    }
}
