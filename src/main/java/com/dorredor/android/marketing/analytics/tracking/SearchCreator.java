/*
 * Unparcels the Search analytics context into its shared INSTANCE.
 */
package com.dorredor.android.marketing.analytics.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SearchCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Discards one int, and whatever it holds, the same Search INSTANCE comes back.
        parcel.readInt();
        return TrolleyAnalytics.TrolleyAnalyticsContext.Search.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new TrolleyAnalytics.TrolleyAnalyticsContext.Search[i];
    }
}
