/*
 * Rebuilds a ProductCarouselResults analytics context from three strings followed by a
 * ShoppingContext name.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ShoppingContext;

public final class ProductCarouselResultsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // All four reads happen in the argument list, which Java evaluates left to right. Read
        // order matches parameter order here, with the shopping context read last.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarouselResults(parcel.readString(), parcel.readString(), parcel.readString(), ShoppingContext.valueOf(parcel.readString()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductCarouselResults[i];
    }
}
