/*
 * Decodes the profile bundle, which carries no data, by returning its shared single instance.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

public final class ColesProfileBundleCreator
    implements Parcelable.Creator<ColesProfileNavigationItem.ColesProfileBundle> {
  @Override
  public final ColesProfileNavigationItem.ColesProfileBundle createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // The int is read and dropped only to move the parcel position past it, and every decode
    // yields the same INSTANCE object.
    parcel.readInt();
    return ColesProfileNavigationItem.ColesProfileBundle.INSTANCE;
  }

  @Override
  public final ColesProfileNavigationItem.ColesProfileBundle[] newArray(int i) {
    return new ColesProfileNavigationItem.ColesProfileBundle[i];
  }
}
