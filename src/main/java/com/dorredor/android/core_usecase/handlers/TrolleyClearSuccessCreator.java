/*
 * Restores the TrolleyClearSuccess singleton from a parcel: after passing the parcel to z0_2.r, it
 * reads and discards one int and returns the shared INSTANCE, so every unparcel gives the same
 * object.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyClearSuccessCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      z0_2.r("parcel", parcel);
      // The int is read only to move the parcel position past it; its value is ignored.
      parcel.readInt();
      return TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyClearSuccess.INSTANCE;
   }

   @Override
   public final Object[] newArray(int size) {
      return new TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyClearSuccess[size];
   }
}
