/*
 * Search results state that holds the adapter delegate list together with the load type that
 * produced it. Both arguments are checked and then stored as given; the list is kept by reference
 * and not copied.
 */
package app.ellezo.state;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsState extends ProductByCategoryState {
    public final List adapterDelegates;
    public final SearchLoadType searchMode;

    public SearchResultsState(ArrayList arrayList, SearchLoadType searchLoadType) {
        z0_2.r("adapterDelegates", arrayList);
        z0_2.r("searchMode", searchLoadType);
        this.adapterDelegates = arrayList;
        this.searchMode = searchLoadType;
    }
}
