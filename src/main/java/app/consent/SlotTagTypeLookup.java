/*
 * Turns a text value back into a CheckoutSlotTagType constant by comparing it with each constant's
 * getValue().
 */
package app.consent;

import com.dorredor.android.core_models.checkout.order_summary.CheckoutSlotTagType;

import app.text.StringUtils;

public final class SlotTagTypeLookup {
    /**
     * Checks constants in declaration order and returns the first one that
     * StringUtils.equalsIgnoreCase accepts, or null when none matches.
     */
    public static CheckoutSlotTagType findByName(String name) {
        CheckoutSlotTagType[] slotTypes = CheckoutSlotTagType.values();
        int length = slotTypes.length;

        for (int i = 0; i < length; i++) {
            CheckoutSlotTagType type = slotTypes[i];
            if (StringUtils.equalsIgnoreCase(type.getValue(), name, true)) {
                return type;
            }
        }
        return null;
    }
}
