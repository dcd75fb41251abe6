/*
 * Restores the CnCSearchBundle.Onboarding singleton from a Parcel, and makes typed arrays of it.
 */
package com.dorredor.android.core_navigation.navitems.click_and_collect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class OnboardingCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // One int is read and discarded to move past it, and the shared INSTANCE is returned.
        parcel.readInt();
        return CnCSearchBundle.Onboarding.INSTANCE;
    }

    @Override
    public final Object[] newArray(int i) {
        return new CnCSearchBundle.Onboarding[i];
    }
}
