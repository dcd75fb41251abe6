/*
 * Rebuilds a DalreVelResultsNavigationItem.DalreVelResultsBundle from a Parcel, and makes typed
 * arrays of it.
 */
package com.dorredor.android.core_navigation.navitems.bought_before_results;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.products.ShoppingContext;

public final class DalreVelResultsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Two strings are read in order. The second is the name passed to ShoppingContext.valueOf
        // to restore the context.
        return new DalreVelResultsNavigationItem.DalreVelResultsBundle(parcel.readString(), ShoppingContext.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int i) {
        return new DalreVelResultsNavigationItem.DalreVelResultsBundle[i];
    }
}
