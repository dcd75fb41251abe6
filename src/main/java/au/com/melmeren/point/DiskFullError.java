/*
 * Stateless BDError reporting that the disk is too full to create a database; each instance gives
 * 10 from b(), a fixed message and true from e().
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class DiskFullError extends BDError {

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 10;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        return "Disk full. Cannot create database.";
    }

    @Override
    public final boolean e() {
        // True for every instance, since there is no field to vary it.
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Nothing is written because the class holds no state.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<DiskFullError> CREATOR = new MultiParcelCreator(1);

}
