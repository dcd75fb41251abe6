/*
 * Maps two negative result codes, -1 and -2, to a readable message in one map and to a constant
 * name in the other, filled once when the class loads.
 */
package app.review;

import java.util.HashMap;

public abstract class ReviewErrorMessages {
    public static final HashMap messagesByCode = new HashMap();
    public static final HashMap namesByCode = new HashMap();

    static {
        // Lookups go by Integer equality, so any -1 or -2 finds both entries, and any other code
        // gets null from either map.
        Integer num = -1;
        messagesByCode.put(num, "The Play Store app is either not installed or not the official version.");
        Integer num2 = -2;
        messagesByCode.put(num2, "Call first requestReviewFlow to get the ReviewInfo.");
        namesByCode.put(num, "PLAY_STORE_NOT_FOUND");
        namesByCode.put(num2, "INVALID_REQUEST");
    }
}
