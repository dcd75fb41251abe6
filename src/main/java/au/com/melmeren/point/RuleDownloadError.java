/*
 * BDError for a failed rule download, holding a caller-supplied message that d() returns, with e()
 * always false and b() always 4. The Parcel constructor and writeToParcel handle that one string,
 * so a round trip keeps it exactly.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

import app.parcel2.MultiParcelCreator;

public class RuleDownloadError extends BDError {
    public final String a;

    public RuleDownloadError(String message) {
        this.a = message;
    }


    @Override
    public final int b() {
        return 4;
    }

    @Override
    public final String d() {
        return this.a;
    }

    @Override
    public final boolean e() {
        return false;
    }

    /**
     * Reads the single string written by writeToParcel; the class has no other state to restore.
     */
    public RuleDownloadError(Parcel in) {
        a = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RuleDownloadError> CREATOR = new MultiParcelCreator(5);
}
