/*
 * Rebuilds the feedback bundle from an optional category and a boolean stored in a parcel.
 */
package com.dorredor.android.core_navigation.navitems.more;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.assetpacks.z0_2;

import app.navigation3.FeedbackCategory;

public final class FeedbackBundleCreator
    implements Parcelable.Creator<FeedbackNavigationItem.FeedbackBundle> {
  @Override
  public final FeedbackNavigationItem.FeedbackBundle createFromParcel(Parcel parcel) {
    z0_2.r("parcel", parcel);
    // Arguments are read left to right: first a flag int, then the category name only when the
    // flag is nonzero, then an int where nonzero means true. For example, 1, a name, 0 gives that
    // category and false, while 0, 0 gives null and false.
    return new FeedbackNavigationItem.FeedbackBundle(
        parcel.readInt() == 0 ? null : FeedbackCategory.valueOf(parcel.readString()),
        parcel.readInt() != 0);
  }

  @Override
  public final FeedbackNavigationItem.FeedbackBundle[] newArray(int i) {
    return new FeedbackNavigationItem.FeedbackBundle[i];
  }
}
