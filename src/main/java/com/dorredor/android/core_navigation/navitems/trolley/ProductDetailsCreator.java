/*
 * Rebuilds a ProductDetails analytics context from a string followed by a nested
 * TrolleyAnalyticsContext parcelable.
 */
package com.dorredor.android.core_navigation.navitems.trolley;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProductDetailsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The nested context is read after the string. It uses ProductDetails' class loader to
        // resolve the class named in the parcel and is then cast to TrolleyAnalyticsContext.
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductDetails(parcel.readString(), (TrolleyAnalytics.TrolleyAnalyticsContext) parcel.readParcelable(TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductDetails.class.getClassLoader()));
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TrolleyPickerBundle.TrolleyPickerAnalyticsContext.ProductDetails[i];
    }
}
