/*
 * Recreates the suggested-lists analytics context from a parcel. Each call returns the same shared
 * singleton, so unparcelling never creates a new object.
 */
package com.dorredor.android.marketing.analytics.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class SuggestedListsParcelCreator implements Parcelable.Creator {
   
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // The int is read only to move past it; its value does not affect the result.
      parcel.readInt();
      return TrolleyAnalytics.TrolleyAnalyticsContext.SuggestedLists.INSTANCE;
   }
   
   @Override
   public final Object[] newArray(int i) {
      return new TrolleyAnalytics.TrolleyAnalyticsContext.SuggestedLists[i];
   }
}
