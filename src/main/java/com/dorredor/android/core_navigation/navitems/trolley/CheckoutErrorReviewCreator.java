/*
 * Rebuilds a CheckoutErrorReview analytics context from a parcel that holds a single string.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutErrorReviewCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The string is passed on as read, so a null written into the parcel arrives here as null.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.CheckoutErrorReview(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.CheckoutErrorReview[i];
    }
}
