/*
 * Rebuilds a TrolleyItemDeleteSuccess from a parcel by reading its five constructor arguments in a
 * fixed order; newArray gives typed arrays of the same class.
 */
package com.dorredor.android.core_usecase.handlers;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem;
import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyItemDeleteSuccessCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Java evaluates arguments left to right, so the read order is: one UpdateTrolleyAddedItem
        // (loaded with this success class's class loader), two strings, then two doubles; a writer
        // that emits fields in any other order makes the read values land in the wrong arguments.
        return new TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyChangeSuccess.TrolleyItemDeleteSuccess((UpdateTrolleyAddedItem) 
            parcel.readParcelable(TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyChangeSuccess.TrolleyItemDeleteSuccess.class.getClassLoader()), 
            parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble());
    }

    @Override
    public final Object[] newArray(int size) {
        return new TrolleyUpdateState.TrolleyUpdateSuccess.TrolleyChangeSuccess.TrolleyItemDeleteSuccess[size];
    }
}
