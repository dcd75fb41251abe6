/*
 * Enum of store states carrying numeric status values, INACTIVE 0 and ACTIVE 1, read through
 * getStatusValue; Companion holds a StoreStateCompanion.
 */
package app.storestatus;

public enum StoreState {

    INACTIVE(0), ACTIVE(1);

    private final int statusValue;

    public static final StoreStateCompanion Companion = new StoreStateCompanion();

    StoreState(int statusValue) {
        this.statusValue = statusValue;
    }

    public final int getStatusValue() {
        return this.statusValue;
    }
}
