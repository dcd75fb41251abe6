/*
 * Turns a parcel back into the trolley analytics context by returning its single shared INSTANCE.
 * The parcel's contents never change which object comes back.
 */
package com.dorredor.android.marketing.analytics.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyParcelCreator implements Parcelable.Creator {
   
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // The int is consumed and ignored.
      parcel.readInt();
      return TrolleyAnalytics.TrolleyAnalyticsContext.Trolley.INSTANCE;
   }
   
   @Override
   public final Object[] newArray(int i) {
      return new TrolleyAnalytics.TrolleyAnalyticsContext.Trolley[i];
   }
}
