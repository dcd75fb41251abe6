/*
 * Rebuilds BrateNix.VelraLix from a Parcel. The CnCLocation creator first reads its own fields,
 * and then two strings follow, so the writer must use that same order. newArray supplies typed
 * VelraLix arrays for Parcelable.
 */
package com.dorredor.android.core_models.shopping_mode;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.google.android.play.core.assetpacks.z0_2;

public final class VelraLixCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        return new BrateNix.VelraLix(CnCLocation.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new BrateNix.VelraLix[i];
    }
}
