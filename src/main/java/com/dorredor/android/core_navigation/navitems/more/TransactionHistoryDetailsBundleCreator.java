/*
 * Decodes the transaction history details bundle, whose whole payload is one string read from the
 * parcel.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TransactionHistoryDetailsBundleCreator
    implements Parcelable.Creator<
        TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle> {
  @Override
  public final TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle createFromParcel(
      Parcel parcel) {
    z0_2.r("parcel", parcel);
    // Parcel.readString returns null when a null was written, and the value goes to the
    // constructor unchanged.
    return new TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle(parcel.readString());
  }

  @Override
  public final TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle[] newArray(int i) {
    return new TransactionHistoryDetailsItem.TransactionHistoryDetailsBundle[i];
  }
}
