/*
 * Restores a WebBundle from a parcel in a fixed sequence: a string, a serializable payload, a
 * parcelable analytics info, an int flag and an enum name.
 */
package com.dorredor.android.core_navigation.navitems.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorredor.android.marketing.analytics.tracking.legacy.state.catalogue.StateCatalogueProduct$AnalyticsCatalogueInfo;
import com.google.android.play.core.assetpacks.z0_2;

import web.SerializableWebPayload;
import more.menu.MoreMenuItem;

public final class WebBundleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        z0_2.r("parcel", parcel);
        String string = parcel.readString();
        SerializableWebPayload serializableWebPayload = (SerializableWebPayload) parcel.readSerializable();
        // The bundle class's loader is passed so that the analytics info's class can be found when
        // the parcelable is recreated.
        StateCatalogueProduct$AnalyticsCatalogueInfo stateCatalogueProduct$AnalyticsCatalogueInfo = (StateCatalogueProduct$AnalyticsCatalogueInfo) parcel.readParcelable(WebNavigationItem.WebBundle.class.getClassLoader());
        // Arguments are evaluated left to right, so the flag is read before the enum name. The
        // enum has no presence int, and Enum.valueOf throws on a null or unknown name.
        return new WebNavigationItem.WebBundle(
                string,
                serializableWebPayload,
                stateCatalogueProduct$AnalyticsCatalogueInfo,
                parcel.readInt() != 0,
                MoreMenuItem.valueOf(parcel.readString()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new WebNavigationItem.WebBundle[size];
    }
}
