package au.com.melmeren.point.net.engine;

import android.os.Parcelable;

/**
 * Subclasses must supply writeToParcel and a CREATOR, since only the accessors are declared here.
 */
public abstract class BDError implements Parcelable {

    public abstract int getCode();
    public abstract String getMessage();
    public abstract boolean isRecoverable();
}
