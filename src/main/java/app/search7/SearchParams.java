/*
 * Pairs a search mode with an optional query text. The no-argument constructor gives SEARCH mode
 * and a null query.
 */
package app.search7;

import com.google.android.play.core.assetpacks.z0_2;

public final class SearchParams {
    public final SearchMode mode;
    public final String query;

    public SearchParams() {
        this(SearchMode.SEARCH, null);
    }

    public SearchParams(SearchMode mode, String query) {
        z0_2.r("mode", mode);
        this.mode = mode;
        this.query = query;
    }
}
