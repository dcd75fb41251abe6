/*
 * Restores a ListEditBundle from a parcel holding one ShoppingList parcelable, and supplies arrays
 * of that bundle.
 */
package com.dorredor.android.core_navigation.navitems.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.list.ShoppingList;
import com.google.android.play.core.assetpacks.z0_2;

public final class ListEditBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The bundle class's loader lets the ShoppingList class be resolved. If null was written
        // for the list, it reaches the constructor as null.
        return new ListEditNavigationItem.ListEditBundle((ShoppingList) parcel.readParcelable(ListEditNavigationItem.ListEditBundle.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new ListEditNavigationItem.ListEditBundle[size];
    }
}
