/*
 * Stateless BDError reporting that a Tempo run is already in progress; every instance returns 12
 * from b(), a fixed message from d() and true from e(), whichever constructor built it.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class TempoAlreadyInProgressError extends BDError {

    // The argument is ignored.
    public TempoAlreadyInProgressError(int i) {
    }

    /**
     * Both constructors leave the object identical, since there are no fields to set.
     */
    public TempoAlreadyInProgressError() {
    }

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 12;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        return "Tempo already running";
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * No fields, so nothing is parcelled and every instance behaves the same.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<TempoAlreadyInProgressError> CREATOR = new MultiParcelCreator(6);

}
