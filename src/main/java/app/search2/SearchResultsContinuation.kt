// SuspendLambda and Result.throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.search2

import app.crashlytics.report.BannerContentKt
import com.dorredor.android.click_and_collect.container.navigation_items.`CnCSearchResultNavigationItem$CnCSearchResultsBundle$LocalitySearch` as LocalitySearch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.e0_2
import app.suspend.SearchHistorySaver

/**
 * This coroutine body optionally saves query to search history, then starts a
 * LocalitySearchContinuation for search on host.
 */
class SearchResultsContinuation(
    @JvmField val search: LocalitySearch,
    @JvmField val host: CnCSearchViewModel,
    @JvmField val query: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means the body has not started, and 1 means the history save has begun. Any other value
     * makes invokeSuspend throw.
     */
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies search, host and query into a new instance at label 0; value is ignored.
        return SearchResultsContinuation(search, host, query, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException unless p1 is a CoroutineScope and p2 a Continuation.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SearchResultsContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // If saving failed, the failure is rethrown here, so no results body is started.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Store the query in the search history before showing the results.
            if (search.searchLocality != null && query != null) {
                val historyUseCase = host.storeSearchHistoryUseCase
                // label is set only on this path. When searchLocality or query is null, no save
                // happens and control goes straight to the launch with label still 0.
                label = 1
                if (suspend { (historyUseCase as SearchHistorySaver).saveSearchHistory(query) }.startCoroutineUninterceptedOrReturn(this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
        }
        // Both paths reach this point: after a successful save on resumption, or directly when no
        // save was needed. Example: with a non-null locality and query "x", the body saves "x" and
        // then launches; with a null query, it launches at once.
        val viewModel = host
        val searchBundle = search
        BannerContentKt.launch(e0_2.k0(viewModel), null, null, LocalitySearchContinuation(viewModel, searchBundle, null), 3)
        // The body returns Unit once BannerContentKt.launch returns, without handling the
        // LocalitySearchContinuation itself.
        return Unit
    }
}
