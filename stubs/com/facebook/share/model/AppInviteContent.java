// Stand-in for a share class that no served version of the Facebook SDK still has: an app invite rebuilt from a parcel.
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInviteContent implements Parcelable {
    public final String applinkUrl;
    public final String previewImageUrl;
    public final String promotionText;
    public final String promotionCode;
    public final String destination;

    public AppInviteContent(Parcel parcel) {
        this.applinkUrl = parcel.readString();
        this.previewImageUrl = parcel.readString();
        this.promotionText = parcel.readString();
        this.promotionCode = parcel.readString();
        this.destination = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.applinkUrl);
        dest.writeString(this.previewImageUrl);
        dest.writeString(this.promotionText);
        dest.writeString(this.promotionCode);
        dest.writeString(this.destination);
    }
}
