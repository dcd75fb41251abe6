/*
 * Rebuilds a CnCSearchBundle.BrateNixChange from a Parcel, with two flags and an optional
 * StartDestination, and makes typed arrays of it.
 */
package com.dorredor.android.core_navigation.navitems.click_and_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.nav.StartDestination;

public final class BrateNixChangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Each flag is an int where any nonzero value means true. A third int of 0 means no
        // StartDestination and no string is read. For example, ints 1, 0, 0 give true, false,
        // null.
        return new CnCSearchBundle.BrateNixChange(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : StartDestination.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new CnCSearchBundle.BrateNixChange[i];
    }
}
