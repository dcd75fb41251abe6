/*
 * Immutable view model for the whole store search screen. It holds the suburb and store row lists
 * plus seven flags: button visibility, whether a device location was found, and loading and error
 * state for each list. equals and hashCode cover all nine fields in the same order, so a screen
 * model rebuilt with the same content compares equal.
 */
package app.ui.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

import app.screens.ViewHelpers;

public final class UIModelStoreSearch {
    public final List suburbList;
    public final List storeList;
    public final boolean showCurrentLocationButton;
    public final boolean showConfirmButton;
    public final boolean deviceLocationFound;
    public final boolean isLoadingSuburbList;
    public final boolean isLoadingStoreList;
    public final boolean isErrorSuburbList;
    public final boolean isErrorStoreList;

    /**
     * The constructor takes ArrayLists but stores them as plain Lists, assigning the given objects
     * directly without copying them.
     */
    public UIModelStoreSearch(ArrayList arrayList, ArrayList arrayList2, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        this.suburbList = arrayList;
        this.storeList = arrayList2;
        this.showCurrentLocationButton = z;
        this.showConfirmButton = z2;
        this.deviceLocationFound = z3;
        this.isLoadingSuburbList = z4;
        this.isLoadingStoreList = z5;
        this.isErrorSuburbList = z6;
        this.isErrorStoreList = z7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UIModelStoreSearch)) {
            return false;
        }
        UIModelStoreSearch uIModelStoreSearch = (UIModelStoreSearch) obj;
        // The two lists are compared through z0_2.g and the flags directly; the store error flag
        // is checked last, in the return.
        if (!z0_2.g(this.suburbList, uIModelStoreSearch.suburbList) || !z0_2.g(this.storeList, uIModelStoreSearch.storeList) || this.showCurrentLocationButton != uIModelStoreSearch.showCurrentLocationButton || this.showConfirmButton != uIModelStoreSearch.showConfirmButton || this.deviceLocationFound != uIModelStoreSearch.deviceLocationFound || this.isLoadingSuburbList != uIModelStoreSearch.isLoadingSuburbList || this.isLoadingStoreList != uIModelStoreSearch.isLoadingStoreList || this.isErrorSuburbList != uIModelStoreSearch.isErrorSuburbList) {
            return false;
        }
        return this.isErrorStoreList == uIModelStoreSearch.isErrorStoreList;
    }

    @Override
    public final int hashCode() {
        // A null list adds 0, and each flag then adds 1 or 0 before the multiply by 31. With both
        // lists null and every flag false the hash is 0. Setting only isErrorStoreList gives 1,
        // and setting only isErrorSuburbList gives (0 + 1) * 31 = 31.
        List list = this.suburbList;
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        List list2 = this.storeList;
        int i = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        i = (i + (this.showCurrentLocationButton ? 1 : 0)) * 31;
        i = (i + (this.showConfirmButton ? 1 : 0)) * 31;
        i = (i + (this.deviceLocationFound ? 1 : 0)) * 31;
        i = (i + (this.isLoadingSuburbList ? 1 : 0)) * 31;
        i = (i + (this.isLoadingStoreList ? 1 : 0)) * 31;
        i = (i + (this.isErrorSuburbList ? 1 : 0)) * 31;
        return i + (this.isErrorStoreList ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order as name=value pairs. The last flag and the closing
        // bracket are passed to ViewHelpers.appendBoolAndString, whose result is returned.
        StringBuilder sb = new StringBuilder("UIModelStoreSearch(suburbList=");
        sb.append(this.suburbList);
        sb.append(", storeList=");
        sb.append(this.storeList);
        sb.append(", showCurrentLocationButton=");
        sb.append(this.showCurrentLocationButton);
        sb.append(", showConfirmButton=");
        sb.append(this.showConfirmButton);
        sb.append(", deviceLocationFound=");
        sb.append(this.deviceLocationFound);
        sb.append(", isLoadingSuburbList=");
        sb.append(this.isLoadingSuburbList);
        sb.append(", isLoadingStoreList=");
        sb.append(this.isLoadingStoreList);
        sb.append(", isErrorSuburbList=");
        sb.append(this.isErrorSuburbList);
        sb.append(", isErrorStoreList=");
        return ViewHelpers.appendBoolAndString(sb, this.isErrorStoreList, ")");
    }
}
