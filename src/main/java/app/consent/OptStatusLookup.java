/*
 * Maps an API status string to OptStatus by scanning the constants in declaration order; it
 * returns the first one whose getApiOptStatus passes z0_2.g against status, or UNKNOWN when none
 * does.
 */
package app.consent;

import com.google.android.play.core.assetpacks.z0_2;

public final class OptStatusLookup {
    public static OptStatus fromApiStatus(String status) {
        z0_2.r("status", status);
        for (OptStatus optStatus : OptStatus.values()) {
            if (z0_2.g(optStatus.getApiOptStatus(), status)) {
                return optStatus;
            }
        }
        return OptStatus.UNKNOWN;
    }
}
