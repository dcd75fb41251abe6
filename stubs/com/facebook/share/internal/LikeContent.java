// Stand-in for a share class that no served version of the Facebook SDK still has: a like target rebuilt from a parcel.
package com.facebook.share.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class LikeContent implements Parcelable {
    public final String objectId;
    public final String objectType;

    public LikeContent(Parcel parcel) {
        this.objectId = parcel.readString();
        this.objectType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.objectId);
        dest.writeString(this.objectType);
    }
}
