/*
 * Enum of collection location kinds, each carrying a type string spelled exactly like its constant
 * name.
 */
package app.collect;

public enum CnCLocationType {
    SERVICE_DESK("SERVICE_DESK"),
    CONCIERGE("CONCIERGE"),
    CEX_SERVICE_DESK("CEX_SERVICE_DESK"),
    LOCKER("LOCKER"),
    MOBILE_COLLECT("MOBILE_COLLECT");

    public static final CnCLocationTypeCompanion Companion = new CnCLocationTypeCompanion();
    private final String type;

    private CnCLocationType(String str) {
        this.type = str;
    }

    /**
     * Returns the string given at construction, e.g. LOCKER gives "LOCKER".
     */
    public final String getType() {
        return this.type;
    }
}
