/*
 * Stateless BDError for a rejected custom event metadata set; every instance gives 9 from b(), a
 * fixed message naming a five-field limit, and false from e().
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class CustomEventMetaDataSetError extends BDError {

    /**
     * @see BDError#b()
     */
    @Override
    public final int b() {
        return 9;
    }

    /**
     * @return error message
     */
    @Override
    public final String d() {
        return "Only 5 CustomEventMetaData fields are allowed";
    }

    @Override
    public final boolean e() {
        return false;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Empty because there are no fields; no state needs to survive parcelling.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling; here it is a
     * MultiParcelCreator constructed with 0.
     */
    public static final Parcelable.Creator<CustomEventMetaDataSetError> CREATOR = new MultiParcelCreator(0);

}
