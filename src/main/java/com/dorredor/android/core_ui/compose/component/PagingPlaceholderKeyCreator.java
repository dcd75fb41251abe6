/*
 * Parcelable creator that rebuilds a PagingPlaceholderKey from a single int read from the parcel
 * and allocates typed arrays for it.
 */
package com.dorredor.android.core_ui.compose.component;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class PagingPlaceholderKeyCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      return new PagingPlaceholderKey(parcel.readInt());
   }

   @Override
   public final Object[] newArray(int size) {
      // Every slot of the new array starts as null.
      return new PagingPlaceholderKey[size];
   }
}
