/*
 * Wraps a paging list and a failure callback into a (Throwable) -> Unit: each exception first
 * makes pagingState retry and is then handed to onFailure.
 */
package app.browse.categories

import androidx.paging.compose.LazyPagingItems

class ExceptionHandlingLambda(
    private val pagingState: LazyPagingItems<*>,
    private val onFailure: (Throwable) -> Unit,
    private val variant: Int
) : (Throwable) -> Unit {
    /**
     * Every variant does the same thing: pagingState.retry() runs first, then onFailure gets the
     * exception unchanged.
     */
    fun onException(exception: Throwable) {
        when (variant) {
            0 -> {
                pagingState.retry()
                onFailure(exception)
            }
            1 -> {
                pagingState.retry()
                onFailure(exception)
            }
            else -> {
                pagingState.retry()
                onFailure(exception)
            }
        }
    }

    /**
     * Every branch goes to onException, so the variant passed in does not change the result; if
     * retry() throws, onFailure is not reached.
     */
    override fun invoke(exception: Throwable) {
        when (variant) {
            0 -> onException(exception)
            1 -> onException(exception)
            else -> onException(exception)
        }
    }
}
