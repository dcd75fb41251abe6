/*
 * Recreates the Onboarding singleton from a parcel and supplies arrays of its type.
 */
package com.dorredor.android.core_navigation.navitems.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class OnboardingBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // One int is consumed and ignored so the parcel position moves past it. Every read returns
        // the same INSTANCE.
        parcel.readInt();
        return DeliveryAddressBundle.Onboarding.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeliveryAddressBundle.Onboarding[size];
    }
}
