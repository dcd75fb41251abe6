package au.com.melmeren.point.net.engine;

import android.os.Parcelable;

/**
 * Subclasses supply the code (b), message (d) and flag (e), writeToParcel and a CREATOR.
 */
public abstract class BDError implements Parcelable {

    public abstract int b();
    public abstract String d();
    public abstract boolean e();

    public int getCode() {
        return b();
    }

    public String getMessage() {
        return d();
    }

    public boolean isRecoverable() {
        return e();
    }
}
