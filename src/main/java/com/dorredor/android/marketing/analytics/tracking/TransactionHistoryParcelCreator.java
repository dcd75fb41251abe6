/*
 * Rebuilds the transaction-history analytics context from a parcel. Every call returns the shared
 * INSTANCE rather than a new object, so identity is kept across parcelling.
 */
package com.dorredor.android.marketing.analytics.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TransactionHistoryParcelCreator implements Parcelable.Creator {
   
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // Reads and discards one int so the parcel position moves past it.
      parcel.readInt();
      return TrolleyAnalytics.TrolleyAnalyticsContext.TransactionHistory.INSTANCE;
   }
   
   @Override
   public final Object[] newArray(int i) {
      return new TrolleyAnalytics.TrolleyAnalyticsContext.TransactionHistory[i];
   }
}
