/*
 * Rebuilds the metadata bundle by handing the same parcel to the payment method's creator, so the
 * bundle's payload is exactly one payment method record.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TransactionHistoryDetailsMetaDataBundleCreator
    implements Parcelable.Creator<
        TransactionHistoryDetailsMetaDataNavigationItem.TransactionHistoryDetailsMetaDataBundle> {
  @Override
  public final TransactionHistoryDetailsMetaDataNavigationItem
          .TransactionHistoryDetailsMetaDataBundle
      createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // This calls CREATOR directly instead of readParcelable, so no class name or class loader is
    // read. The payment method's fields must therefore sit inline at the current parcel position.
    return new TransactionHistoryDetailsMetaDataNavigationItem.TransactionHistoryDetailsMetaDataBundle(
        TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod.CREATOR
            .createFromParcel(parcel));
  }

  @Override
  public final TransactionHistoryDetailsMetaDataNavigationItem
          .TransactionHistoryDetailsMetaDataBundle[]
      newArray(int i) {
    return new TransactionHistoryDetailsMetaDataNavigationItem
        .TransactionHistoryDetailsMetaDataBundle[i];
  }
}
