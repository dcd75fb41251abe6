/*
 * Scans the constants in declaration order and stops at the first whose getType passes
 * StringUtils.equals with the flag true. When the loop runs past the end it leaves null, which the
 * return turns into UNKNOWN, so callers never get null.
 */
package app.ordering.model;

import text.StringUtils;

/**
 * Finds the {@link SubstitutionPolicy} whose type matches, ignoring case; UNKNOWN when none does.
 */
public final class SubstitutionPolicyCompanion {
    public static SubstitutionPolicy fromType(String str) {
        SubstitutionPolicy substitutionPolicy;
        SubstitutionPolicy[] policies = SubstitutionPolicy.values();
        int length = policies.length;
        int i = 0;
        while (true) {
            // Reaching length without a break means no constant matched.
            if (i >= length) {
                substitutionPolicy = null;
                break;
            }
            substitutionPolicy = policies[i];
            if (StringUtils.equals(substitutionPolicy.getType(), str, true)) {
                break;
            }
            i++;
        }
        // Text "unknown" matches UNKNOWN in the scan and gives the same result as text that
        // matches nothing.
        return substitutionPolicy == null ? SubstitutionPolicy.UNKNOWN : substitutionPolicy;
    }
}
