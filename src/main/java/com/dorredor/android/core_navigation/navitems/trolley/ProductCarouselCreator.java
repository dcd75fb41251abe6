/*
 * Rebuilds a ProductCarousel analytics context from a parcel holding two strings.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProductCarouselCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Arguments are evaluated left to right, so the first string read fills the first
        // constructor parameter and the second fills the second.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarousel(parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarousel[i];
    }
}
