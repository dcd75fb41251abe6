/*
 * Room-backed search-history source. Saving runs the DAO's saveAndRemove inside
 * CoroutinesRoom.execute, and reading returns the DAO's Flow for a given limit.
 */
package app.search4;

import androidx.room.CoroutinesRoom;

import com.dorredor.android.core_models.store.search.search_history.StoreSearchHistoryItem;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.shoppinglist.dao.StoreSearchHistoryDao;

public final class SearchHistoryRepository implements SearchHistorySource {

    public final StoreSearchHistoryDao searchHistoryDao;

    public SearchHistoryRepository(StoreSearchHistoryDao storeSearchHistoryDao) {
        z0_2.r("searchHistoryDao", storeSearchHistoryDao);
        this.searchHistoryDao = storeSearchHistoryDao;
    }

    /**
     * Suspends while Room runs the DAO call with inTransaction false, then completes with Unit;
     * item and keepSearchHistoryAmount are passed through unchanged.
     */
    @Override
    public final Object saveAndRemove(StoreSearchHistoryItem item, int keepSearchHistoryAmount, Continuation continuation) {
        return CoroutinesRoom.execute(searchHistoryDao.database, false, () -> {
            StoreSearchHistoryDao.saveAndRemove(searchHistoryDao, item, keepSearchHistoryAmount);
            return Unit.INSTANCE;
        }, continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getSearchHistory(int limit) {
        return searchHistoryDao.getSearchHistory(limit);
    }
}
