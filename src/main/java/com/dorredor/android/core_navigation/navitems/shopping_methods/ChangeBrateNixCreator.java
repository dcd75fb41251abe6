/*
 * Rebuilds a ChangeBrateNix value from a parcel: an optional StartDestination followed by a
 * boolean stored as an int.
 */
package com.dorredor.android.core_navigation.navitems.shopping_methods;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.nav.StartDestination;

public final class ChangeBrateNixCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        StartDestination startDestination;
        z0_2.r("parcel", parcel);
        // A zero presence flag means no destination was written, so no name string is read and
        // null is passed on.
        if (parcel.readInt() == 0) {
            startDestination = null;
        } else {
            startDestination = StartDestination.valueOf(parcel.readString());
        }
        return new ChangeBrateNixBundle.ChangeBrateNix(startDestination, parcel.readInt() != 0);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new ChangeBrateNixBundle.ChangeBrateNix[i];
    }
}
