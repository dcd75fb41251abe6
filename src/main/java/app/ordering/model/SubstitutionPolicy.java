/*
 * Substitution choices, each carrying the text that getType returns. UNKNOWN is also what
 * SubstitutionPolicyCompanion.fromType gives back for text that matches nothing.
 */
package app.ordering.model;

public enum SubstitutionPolicy {

    SUBSTITUTE_ALL("substituteAllAtNoCost"),

    SUBSTITUTE_NONE("substituteNone"),

    UNKNOWN("unknown");

    private final String type;

    public static final SubstitutionPolicyCompanion Companion = new SubstitutionPolicyCompanion();

    SubstitutionPolicy(String str) {
        this.type = str;
    }

    public final String getType() {
        return this.type;
    }
}
