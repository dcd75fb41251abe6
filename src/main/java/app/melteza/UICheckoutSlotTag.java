/*
 * Value object that pairs a tag's text with a CheckoutSlotTagType and an optional UISlotTagCTA,
 * with equality and hash over all three.
 */
package app.melteza;

import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;
import com.google.android.play.core.assetpacks.z0_2;

public final class UICheckoutSlotTag {
    public final UISlotTagCTA cta;
    public final String text;
    public final CheckoutSlotTagType type;

    public UICheckoutSlotTag(String text, CheckoutSlotTagType checkoutSlotTagType, UISlotTagCTA uISlotTagCTA) {
        z0_2.r("text", text);
        this.text = text;
        this.type = checkoutSlotTagType;
        this.cta = uISlotTagCTA;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UICheckoutSlotTag)) {
            return false;
        }
        UICheckoutSlotTag uICheckoutSlotTag = (UICheckoutSlotTag) obj;
        if (!z0_2.g(this.text, uICheckoutSlotTag.text)) {
            return false;
        }
        // type is compared by reference with !=.
        if (this.type != uICheckoutSlotTag.type) {
            return false;
        }
        if (!z0_2.g(this.cta, uICheckoutSlotTag.cta)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // text and type are both dereferenced, so hashCode needs a non-null type, even though the
        // constructor passes only text to z0_2.r. For example, the text "a" gives 97 × 31 = 3007
        // before the hash of type is added. The result is multiplied by 31 once more, and a null
        // cta then adds 0.
        int hashCode = (this.type.hashCode() + (this.text.hashCode() * 31)) * 31;
        UISlotTagCTA uISlotTagCTA = this.cta;
        return hashCode + (uISlotTagCTA == null ? 0 : uISlotTagCTA.hashCode());
    }

    public final String toString() {
        return "UICheckoutSlotTag(text=" + this.text + ", type=" + this.type + ", cta=" + this.cta + ")";
    }
}
