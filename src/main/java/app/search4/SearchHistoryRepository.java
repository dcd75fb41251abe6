package app.search4;

import com.google.android.play.core.assetpacks.z0_2;

import app.shoppinglist.dao.StoreSearchHistoryDao;

/**
 * Wraps the store search-history DAO given at construction; the reference never changes.
 */
public final class SearchHistoryRepository implements SearchHistorySource {

    public final StoreSearchHistoryDao searchHistoryDao;

    public SearchHistoryRepository(StoreSearchHistoryDao storeSearchHistoryDao) {
        z0_2.r("searchHistoryDao", storeSearchHistoryDao);
        this.searchHistoryDao = storeSearchHistoryDao;
    }
}
