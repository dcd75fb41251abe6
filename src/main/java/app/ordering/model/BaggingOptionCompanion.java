/*
 * Turns an option id string back into a BaggingOption by scanning the values in declaration order.
 * It stops at the first value whose id passes the z0_2.g check against the input.
 */
package app.ordering.model;

import com.google.android.play.core.assetpacks.z0_2;

public final class BaggingOptionCompanion {
    // Returns the option with the given id, or UNKNOWN when none matches.
    public static BaggingOption fromOptionId(String str) {
        Object option;
        BaggingOption[] values = BaggingOption.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i < length) {
                option = values[i];
                if (z0_2.g(((BaggingOption) option).getOptionId(), str)) {
                    break;
                }
                i++;
            } else {
                // Reaching the end of the values leaves option null, and the return maps that to
                // UNKNOWN, so the method never returns null.
                option = null;
                break;
            }
        }
        BaggingOption baggingOption = (BaggingOption) option;
        return baggingOption == null ? BaggingOption.UNKNOWN : baggingOption;
    }
}
