/*
 * Represents a network failure as a BDError with a message in a and a flag in b that e() returns.
 * Instances built from a String always have b set to true; only the Parcel constructor can yield
 * false, by restoring whatever byte was written. Parcelling writes the string and then the byte,
 * and reading follows the same order.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.melmeren.point.net.engine.BDError;

public class BDNetworkError extends BDError {
    public final String a;
    public final boolean b;

    /**
     * Always sets the flag to true, so e() is true for every error made this way.
     */
    public BDNetworkError(String message) {
        this.a = message;
        this.b = true;
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final String d() {
        return this.a;
    }

    @Override
    public final boolean e() {
        return this.b;
    }

    public BDNetworkError(Parcel in) {
        a = in.readString();
        // Any nonzero byte restores true; writeToParcel only emits 1 or 0, so a round trip keeps
        // the flag. It is read after the string to match the write order.
        b = in.readByte() != 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeByte((byte) (b ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BDNetworkError> CREATOR = new Parcelable.Creator<BDNetworkError>() {
        @Override
        public BDNetworkError createFromParcel(Parcel in) {
            return new BDNetworkError(in);
        }

        @Override
        public BDNetworkError[] newArray(int size) {
            return new BDNetworkError[size];
        }
    };
}
