/*
 * Rebuilds ContentFragmentResponse.DescriptionResponse objects from a Parcel and creates typed
 * arrays of them.
 */
package com.dorredor.android.capp_network.bff_domain.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class DescriptionResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Parameter null check
      com.google.android.play.core.oblanex.z0_2.r("parcel", parcel);
      // Java evaluates arguments left to right, so the first string read becomes the first
      // argument, matching the parcel's write order.
      return new ContentFragmentResponse.DescriptionResponse(parcel.readString(), parcel.readString());
   }

   @Override
   public final Object[] newArray(int size) {
      // The new array's slots all start as null.
      return new ContentFragmentResponse.DescriptionResponse[size];
   }
}
