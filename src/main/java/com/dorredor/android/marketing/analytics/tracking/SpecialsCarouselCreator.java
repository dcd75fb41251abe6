/*
 * Builds a fresh SpecialsCarousel context from a parcel, using the single string it carries as the
 * constructor argument.
 */
package com.dorredor.android.marketing.analytics.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SpecialsCarouselCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Nothing else is read, and a null string from readString goes straight into the
        // constructor.
        return new TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel(parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new TrolleyAnalytics.TrolleyAnalyticsContext.SpecialsCarousel[i];
    }
}
