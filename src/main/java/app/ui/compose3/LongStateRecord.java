/*
 * Snapshot state record holding one long; copy makes a new record with it and assign overwrites it
 * from another record.
 */
package app.ui.compose3;

import snapshot.StateRecord;

public final class LongStateRecord extends StateRecord {
    public long value;

    public LongStateRecord(long j) {
        this.value = j;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        com.google.android.play.core.oblanex.z0_2.r("value", stateRecord);
        // The cast assumes the other record is also a LongStateRecord; any other StateRecord type
        // throws ClassCastException.
        this.value = ((LongStateRecord) stateRecord).value;
    }

    @Override
    public final StateRecord copy() {
        return new LongStateRecord(this.value);
    }
}
