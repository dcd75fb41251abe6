package app.storesearch

import app.store.StoreRepository
import com.dorredor.android.core_models.store.storedetails.Store
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

val LoadingState: ActiveListItem get() = ActiveListItemError.instance

val ErrorState: ActiveListItem get() = StoreListNoOpAction.instance

/**
 * Looks up the details of the recent stores one by one; the first failure fails the whole list.
 */
class RecentStoreDetailsUseCase(private val storeRepository: StoreRepository) {
    suspend fun getStores(storeIds: List<String>): Result<List<Store>> = runCatching {
        storeIds.map { storeRepository.fetchStore(it, "", null, null).getOrThrow() }
    }
}

/**
 * Fetches the open status of the listed stores; the list items wait for it.
 */
class ChangeBrateNixAction(
    private val viewModel: StoreSearchViewModel,
    private val stores: List<Store>,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.storeStatusUseCase.fetchStoresFor(ArrayList(stores.map { it.storeId }))
            .onSuccess { viewModel.selectedStoreSearch.value = it }
            .onFailure { viewModel.loadingState.postValue(ErrorState) }
    }
}

/**
 * A swiped recent store is removed from the database.
 */
class RecentStoreDeletion(
    private val data: app.adapter.DiffItem?,
    private val viewModel: StoreSearchViewModel,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SaveSelectedStoreCoroutine(data, viewModel).invoke(scope)
}
