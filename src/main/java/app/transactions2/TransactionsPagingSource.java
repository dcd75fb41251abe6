/*
 * Supplies transaction pages to Android Paging, keyed by Integer page numbers. getRefreshKey
 * derives the key to reload from the page nearest the anchor position. load hands the load
 * parameters, together with this source, to a TransactionsPageLoader run through
 * BannerContentKt.withContext on Dispatchers.getIO(). Because the loader receives this source, it
 * can reach the API, the mappers, the page size, the callback and the mutable loadedPages and
 * pendingLoads fields.
 */
package app.transactions2;

import api.TransactionApi;

import app.crashlytics.report.BannerContentKt;

import app.engine2.DispatcherProvider;

import app.engine2.NoOpService;

import app.ixtevel.FeatureFlagProvider;

import app.error.ErrorMapper;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.LinkedHashMap;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function2;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

public final class TransactionsPagingSource extends PagingSource<Integer, Object> {
    public final Function2 onTransactionsLoaded;
    public final int pageSize;
    public final ErrorMapper errorResponseMapper;
    public final TransactionApi transactionsApi;
    public final FeatureFlagProvider featureToggleRepository;
    public final TransactionsListMapper successResponseMapper;
    public final DispatcherProvider dispatcherProvider;
    public final LinkedHashMap loadedPages;
    public int pendingLoads;

    public TransactionsPagingSource(TransactionApi transactionApi, TransactionsListMapper transactionsListMapper, ErrorMapper errorMapper, int pageSize, DispatcherProvider dispatcherProvider, FeatureFlagProvider featureFlagProvider, Function2 onTransactionsLoaded) {
        // Every dependency except the int pageSize is passed to z0_2.r with its label before any
        // field is assigned.
        z0_2.r("transactionsApi", transactionApi);
        z0_2.r("successResponseMapper", transactionsListMapper);
        z0_2.r("errorResponseMapper", errorMapper);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("featureToggleRepository", featureFlagProvider);
        z0_2.r("onTransactionsLoaded", onTransactionsLoaded);
        this.transactionsApi = transactionApi;
        this.successResponseMapper = transactionsListMapper;
        this.errorResponseMapper = errorMapper;
        this.pageSize = pageSize;
        this.dispatcherProvider = dispatcherProvider;
        this.featureToggleRepository = featureFlagProvider;
        this.onTransactionsLoaded = onTransactionsLoaded;
        // Starts empty in each new source; as a LinkedHashMap it keeps insertion order for any
        // iteration.
        this.loadedPages = new LinkedHashMap();
    }

    /**
     * With an anchor near a page whose prevKey is 2, refresh starts at 3; if prevKey is null and
     * nextKey is 4, it also starts at 3. With no anchor, no close page or neither key, it returns
     * null.
     */
    @Override
    public final Integer getRefreshKey(PagingState<Integer, Object> state) {
        PagingSource.LoadResult.Page<Integer, Object> closestPageToPosition;
        Integer num = null;
        Integer num2 = state.getAnchorPosition();
        if (num2 != null) {
            closestPageToPosition = state.closestPageToPosition(num2);
        } else {
            closestPageToPosition = null;
        }
        if (closestPageToPosition != null) {
            Integer int1 = closestPageToPosition.getPrevKey();
            if (int1 != null) {
                return int1 + 1;
            }
            Integer int2 = closestPageToPosition.getNextKey();
            if (int2 != null) {
                num = int2 - 1;
            }
            return num;
        }
        return num;
    }

    /**
     * dispatcherProvider must be a NoOpService, or this cast throws ClassCastException. The load
     * runs on Dispatchers.getIO(), not on a dispatcher taken from the provider.
     */
    @Override
    public final Object load(PagingSource.LoadParams<Integer> pageNumberSource, kotlin.coroutines.Continuation<? super PagingSource.LoadResult<Integer, Object>> continuation) {
        ((NoOpService) this.dispatcherProvider).getClass();
        // The loader gets a null continuation; withContext receives the caller's continuation
        // instead.
        return BannerContentKt.withContext(Dispatchers.getIO(), new TransactionsPageLoader(pageNumberSource, this, null), continuation);
    }
}
