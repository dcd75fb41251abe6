/*
 * An error for a rule download refused over an unknown project id, rebuilt from a Parcel through
 * CREATOR. Whatever message was parcelled, the rebuilt error carries the fixed message its
 * constructor sets.
 */
package au.com.melmeren.point;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The rule download was refused because the project id is unknown.
 */
public final class InvalidProjectIdError extends RuleDownloadError {

    public InvalidProjectIdError() {
        super("Invalid projectId");
    }

    public static final Parcelable.Creator<InvalidProjectIdError> CREATOR = new Parcelable.Creator<InvalidProjectIdError>() {
        @Override
        public InvalidProjectIdError createFromParcel(Parcel parcel) {
            // Reads the parcelled message to move past it and drops it.
            parcel.readString();
            return new InvalidProjectIdError();
        }

        @Override
        public InvalidProjectIdError[] newArray(int size) {
            return new InvalidProjectIdError[size];
        }
    };
}
