/*
 * Rebuilds a GenericContentFragment from a Parcel and creates typed arrays of it for Android's
 * Parcelable machinery.
 */
package com.dorredor.android.core_models.product.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class GenericContentFragmentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Reads in this order: two strings, an int flag, an optional Description, then two more
        // strings. A flag of 0 means the description is absent (null), and any other value runs
        // the nested Description creator.
        return new GenericContentFragment(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : GenericContentFragment.Description.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new GenericContentFragment[i];
    }
}
