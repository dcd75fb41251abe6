/*
 * Stateless BDError reporting an invalid destination id that prevents Tempo from starting; each
 * instance returns 11 from b(), a fixed message from d() and true from e().
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class TempoInvalidDestinationIdError extends BDError {

    /**
     * Produces the same object as the int constructor, since the class has no fields.
     */
    public TempoInvalidDestinationIdError() {
    }

    // The argument is ignored.
    public TempoInvalidDestinationIdError(int i) {
    }

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 11;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        return "Invalid destinationId. Cannot start Tempo.";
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
     * Nothing to write; any instance is indistinguishable from a new one.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android finds this CREATOR by name when unparcelling; it is a MultiParcelCreator constructed
     * with 7.
     */
    public static final Parcelable.Creator<TempoInvalidDestinationIdError> CREATOR = new MultiParcelCreator(7);

}
