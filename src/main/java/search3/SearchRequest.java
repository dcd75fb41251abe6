/*
 * A search mode plus an optional query; the no-argument constructor gives SEARCH with a null
 * query.
 */
package search3;

import com.google.android.play.core.assetpacks.z0_2;

public final class SearchRequest {
  public final SearchMode mode;
  public final String query;

  public SearchRequest() {
    this(SearchMode.SEARCH, null);
  }

  public SearchRequest(final SearchMode mode, final String query) {
    z0_2.r("mode", mode);
    this.mode = mode;
    this.query = query;
  }
}
