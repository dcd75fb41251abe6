/*
 * Three loyalty program constants, each holding a lowercase string that getValue returns.
 */
package app.home.sync;

public enum LoyaltyProgram {
    GUEST("guest"),
    SYDAREX("sydarex"),
    COLES("coles");

    private final String value;

    LoyaltyProgram(String str) {
        this.value = str;
    }
    public final String getValue() {
        return this.value;
    }
}
