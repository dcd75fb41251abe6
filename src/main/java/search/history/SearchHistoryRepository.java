/*
 * SearchHistoryDao backed by a ProductSearchHistoryDaoImpl given at construction. The class only
 * checks and stores that DAO and declares no methods of its own.
 */
package search.history;

import app.shoppinglist.dao.ProductSearchHistoryDaoImpl;

import com.google.android.play.core.assetpacks.z0_2;

public final class SearchHistoryRepository implements SearchHistoryDao {
    public final ProductSearchHistoryDaoImpl dao;

    public SearchHistoryRepository(ProductSearchHistoryDaoImpl productSearchHistoryDao) {
        z0_2.r("productSearchHistoryDao", productSearchHistoryDao);
        this.dao = productSearchHistoryDao;
    }
}
