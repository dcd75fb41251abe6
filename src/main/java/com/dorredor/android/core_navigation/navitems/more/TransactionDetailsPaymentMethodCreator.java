/*
 * Reads a payment method for the transaction details screen from a parcel as an int, a title, a
 * subtitle, another int, and a count-prefixed list of spans. Each span is stored with Java
 * serialization, so its class must be Serializable on both sides. The values reach the constructor
 * in the order they are read.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

public final class TransactionDetailsPaymentMethodCreator
    implements Parcelable.Creator<
        TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod> {
  @Override
  public final TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod
      createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // The first int goes to the constructor as its first argument, before title and subtitle, so
    // parcel order and argument order match here.
    int readInt = parcel.readInt();
    String readTitle = parcel.readString();
    String readSubtitle = parcel.readString();
    // This second int goes to the constructor as the fourth argument, after the two strings.
    int readInt2 = parcel.readInt();
    int readInt3 = parcel.readInt();
    // The span count sizes the list; zero gives an empty list, and a negative count makes the
    // constructor throw IllegalArgumentException.
    ArrayList spans = new ArrayList(readInt3);
    for (int i = 0; i != readInt3; i++) {
      // Each element comes back as a raw Serializable and is added to the untyped list with no
      // cast.
      spans.add(parcel.readSerializable());
    }
    return new TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod(
        readInt, readTitle, readSubtitle, readInt2, spans);
  }

  @Override
  public final TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod[]
      newArray(int i) {
    return new TransactionHistoryDetailsMetaDataNavigationItem.TransactionDetailsPaymentMethod[i];
  }
}
