/*
 * Restores an AddToMultipleListsBundle from a parcel holding a string, a Product parcelable and a
 * ListOperationContext parcelable, and supplies typed arrays of that bundle.
 */
package com.dorredor.android.core_navigation.navitems.list.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext;
import com.google.android.play.core.assetpacks.z0_2;

public final class AddToMultipleListsBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        // Arguments are evaluated left to right, so the string is read first. Both parcelables use
        // the bundle class's loader, and either comes back null if null was written.
        return new AddToMultipleListsNavigationItem.AddToMultipleListsBundle(
                parcel.readString(),
                (Product) parcel.readParcelable(AddToMultipleListsNavigationItem.AddToMultipleListsBundle.class.getClassLoader()),
                (ListOperationContext) parcel.readParcelable(AddToMultipleListsNavigationItem.AddToMultipleListsBundle.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new AddToMultipleListsNavigationItem.AddToMultipleListsBundle[size];
    }
}
