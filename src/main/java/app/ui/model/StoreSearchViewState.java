/*
 * Immutable snapshot of the store search screen. It holds the suburb text typed so far, an
 * optional device locality, two loading flags, the suburb and store suggestion results, and the
 * chosen location. Updates go through copy$default, which builds a new state from an existing one
 * and a bit mask. equals, hashCode and toString cover all seven fields, so unchanged states
 * compare equal.
 */
package app.ui.model;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.core_models.store.search.suggestions.Locality;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Result;

public final class StoreSearchViewState {
    public final String currentSuburbInput;
    public final Locality deviceLocation;
    public final boolean isLoadingStoreList;
    public final boolean isLoadingSuburbList;
    public final CnCLocation selectedLocation;
    public final Result storeSuggestions;
    public final Result suburbSuggestions;

    public StoreSearchViewState(String str, Locality locality, boolean z, boolean z2, Result result, Result result2, CnCLocation cnCLocation) {
        z0_2.r("currentSuburbInput", str);
        this.currentSuburbInput = str;
        this.deviceLocation = locality;
        this.isLoadingSuburbList = z;
        this.isLoadingStoreList = z2;
        this.suburbSuggestions = result;
        this.storeSuggestions = result2;
        this.selectedLocation = cnCLocation;
    }

    /**
     * Each set bit in the mask keeps a field from the existing state: 1 the input text, 2 the
     * locality, 4 and 8 the suburb and store loading flags, 16 and 32 the suburb and store
     * results, and 64 the selected location. A clear bit takes the matching argument instead. For
     * example, a mask of 126 keeps everything except currentSuburbInput, so only the new input
     * text is applied.
     */
    public static StoreSearchViewState copy$default(StoreSearchViewState storeSearchViewState, String str, Locality locality, boolean z, boolean z2, Result result, Result result2, CnCLocation cnCLocation, int i) {
        String str2 = (i & 1) != 0 ? storeSearchViewState.currentSuburbInput : str;
        Locality locality2 = (i & 2) != 0 ? storeSearchViewState.deviceLocation : locality;
        boolean z3 = (i & 4) != 0 ? storeSearchViewState.isLoadingSuburbList : z;
        boolean z4 = (i & 8) != 0 ? storeSearchViewState.isLoadingStoreList : z2;
        Result result3 = (i & 16) != 0 ? storeSearchViewState.suburbSuggestions : result;
        Result result4 = (i & 32) != 0 ? storeSearchViewState.storeSuggestions : result2;
        CnCLocation cnCLocation2 = (i & 64) != 0 ? storeSearchViewState.selectedLocation : cnCLocation;
        // With a mask of 0 no field of the source is read above, so this call is what still makes
        // a null source throw a NullPointerException.
        storeSearchViewState.getClass();
        z0_2.r("currentSuburbInput", str2);
        return new StoreSearchViewState(str2, locality2, z3, z4, result3, result4, cnCLocation2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreSearchViewState)) {
            return false;
        }
        StoreSearchViewState storeSearchViewState = (StoreSearchViewState) obj;
        // The booleans are compared directly and every other field goes through z0_2.g; the first
        // mismatch returns false.
        if (!z0_2.g(this.currentSuburbInput, storeSearchViewState.currentSuburbInput) || !z0_2.g(this.deviceLocation, storeSearchViewState.deviceLocation) || this.isLoadingSuburbList != storeSearchViewState.isLoadingSuburbList || this.isLoadingStoreList != storeSearchViewState.isLoadingStoreList || !z0_2.g(this.suburbSuggestions, storeSearchViewState.suburbSuggestions) || !z0_2.g(this.storeSuggestions, storeSearchViewState.storeSuggestions) || !z0_2.g(this.selectedLocation, storeSearchViewState.selectedLocation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same seven fields as equals with a multiplier of 31. currentSuburbInput is
        // hashed directly, while the locality and the selected location add 0 when null.
        int hashCode = this.currentSuburbInput.hashCode() * 31;
        Locality locality = this.deviceLocation;
        int i = 0;
        int hashCode2 = (hashCode + (locality == null ? 0 : locality.hashCode())) * 31;
        // A true flag adds 1 and a false one adds 0 before the next multiply by 31.
        int i2 = this.isLoadingSuburbList ? 1 : 0;
        int i4 = (hashCode2 + i2) * 31;
        int i3 = this.isLoadingStoreList ? 1 : 0;
        int i5 = (i4 + i3) * 31;
        Result result = this.suburbSuggestions;
        // Each Result is hashed on its value. A null result
        // contributes 0.
        int hashOf = (i5 + (result == null ? 0 : result.hashCode())) * 31;
        Result result2 = this.storeSuggestions;
        int hashOf2 = (hashOf + (result2 == null ? 0 : result2.hashCode())) * 31;
        CnCLocation cnCLocation = this.selectedLocation;
        if (cnCLocation != null) {
            i = cnCLocation.hashCode();
        }
        return hashOf2 + i;
    }

    @Override
    public final String toString() {
        return "StoreSearchViewState(currentSuburbInput=" + this.currentSuburbInput + ", deviceLocation=" + this.deviceLocation + ", isLoadingSuburbList=" + this.isLoadingSuburbList + ", isLoadingStoreList=" + this.isLoadingStoreList + ", suburbSuggestions=" + this.suburbSuggestions + ", storeSuggestions=" + this.storeSuggestions + ", selectedLocation=" + this.selectedLocation + ")";
    }
}
