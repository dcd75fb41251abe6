/*
 * Decodes the view-purchases bundle of the transaction history details flow from a parcel that
 * holds a single string.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TransactionHistoryDetailsViewPurchasesBundleCreator
    implements Parcelable.Creator<
        TransactionHistoryDetailsViewPurchasesItem
            .TransactionHistoryDetailsViewPurchasesBundle> {
  @Override
  public final TransactionHistoryDetailsViewPurchasesItem
          .TransactionHistoryDetailsViewPurchasesBundle
      createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // The string is read at the current position and passed straight to the constructor, and a
    // null written by the sender comes back as null here.
    return new TransactionHistoryDetailsViewPurchasesItem.TransactionHistoryDetailsViewPurchasesBundle(
        parcel.readString());
  }

  @Override
  public final TransactionHistoryDetailsViewPurchasesItem
          .TransactionHistoryDetailsViewPurchasesBundle[]
      newArray(int i) {
    return new TransactionHistoryDetailsViewPurchasesItem
        .TransactionHistoryDetailsViewPurchasesBundle[i];
  }
}
