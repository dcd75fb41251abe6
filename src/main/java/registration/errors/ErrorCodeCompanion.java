/*
 * Looks up a registration error by its string value, comparing with StringUtils.equalsIgnoreCase
 * in declaration order and returning null when nothing matches.
 */
package registration.errors;

import com.google.android.play.core.assetpacks.z0_2;

import text.StringUtils;

public final class ErrorCodeCompanion {
    public static RegistrationError fromValue(String str) {
        z0_2.r("value", str);
        for (RegistrationError registrationError : RegistrationError.values()) {
            if (StringUtils.equalsIgnoreCase(registrationError.getError(), str, true)) {
                return registrationError;
            }
        }
        return null;
    }
}
