/*
 * Restores a SaveToListBundle from a string, a Product parcelable and a ListOperationContext
 * parcelable, the same field sequence as AddToMultipleListsBundle, and supplies arrays of it.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.google.android.play.core.assetpacks.z0_2;

public final class SaveToListBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // The reads run left to right as arguments, and both parcelables resolve their classes
        // with the bundle class's loader.
        return new SaveToListNavigationItem.SaveToListBundle(parcel.readString(), (Product) parcel.readParcelable(SaveToListNavigationItem.SaveToListBundle.class.getClassLoader()), (ListOperationContext) parcel.readParcelable(SaveToListNavigationItem.SaveToListBundle.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SaveToListNavigationItem.SaveToListBundle[size];
    }
}
