/*
 * Immutable model of a slot tag: its text, a CheckoutSlotTagType and an optional SlotTagCTA
 * action, with equality over all three.
 */
package app.checkout;

import com.dorredor.android.core_models.checkout.SlotTagCTA;
import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;
import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutSlotTagUiModel {
    public final SlotTagCTA slotTagCTA;
    public final String text;
    public final CheckoutSlotTagType type;

    /**
     * Only text goes through z0_2.r; type and slotTagCTA are stored as given.
     */
    public CheckoutSlotTagUiModel(String str, CheckoutSlotTagType checkoutSlotTagType, SlotTagCTA slotTagCTA) {
        z0_2.r("text", str);
        this.text = str;
        this.type = checkoutSlotTagType;
        this.slotTagCTA = slotTagCTA;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckoutSlotTagUiModel)) {
            return false;
        }
        CheckoutSlotTagUiModel checkoutSlotTagUiModel = (CheckoutSlotTagUiModel) obj;
        // type is compared with ==, so two tags match only when they hold the same type instance.
        return z0_2.g(this.text, checkoutSlotTagUiModel.text) && this.type == checkoutSlotTagUiModel.type && z0_2.g(this.slotTagCTA, checkoutSlotTagUiModel.slotTagCTA);
    }

    @Override
    public final int hashCode() {
        // type is dereferenced, so hashing a tag built with a null type throws
        // NullPointerException, while a null slotTagCTA adds 0.
        int hashCode = (this.type.hashCode() + (this.text.hashCode() * 31)) * 31;
        SlotTagCTA slotTagCTA = this.slotTagCTA;
        return hashCode + (slotTagCTA == null ? 0 : slotTagCTA.hashCode());
    }

    @Override
    public final String toString() {
        return "CheckoutSlotTagUiModel(text=" + this.text + ", type=" + this.type + ", slotTagCTA=" + this.slotTagCTA + ")";
    }
}
