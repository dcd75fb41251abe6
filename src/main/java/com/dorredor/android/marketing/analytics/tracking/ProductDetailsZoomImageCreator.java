/*
 * Recreates the ProductDetailsZoomImage analytics context from a parcel by handing back its single
 * shared INSTANCE.
 */
package com.dorredor.android.marketing.analytics.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ProductDetailsZoomImageCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // One int is consumed so the parcel position moves past it, and its value is unused.
        parcel.readInt();
        return TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TrolleyAnalytics.TrolleyAnalyticsContext.ProductDetailsZoomImage[i];
    }
}
