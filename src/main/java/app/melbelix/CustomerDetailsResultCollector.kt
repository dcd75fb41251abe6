/*
 * Adapts the customer details store's stream into Result values for a downstream collector. Each
 * incoming value is sorted in emit, and at most one Result is forwarded per value.
 */
package app.melbelix

import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.store.DataError
import com.dorredor.android.capp_network.exceptions.InvalidLinkageException
import com.dorredor.android.capp_network.exceptions.NoInternetException
import com.dorredor.android.core_models.base_repository.UnexpectedException
import java.net.ConnectException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the customer details store's values and errors into results: Empty gives success(null),
 * a wrapper with a value gives success(value), and a DataError carrying an error gives a failure.
 */
class CustomerDetailsResultCollector(
    val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Values of any other type match no branch and are dropped without an emit.
     */
    override suspend fun emit(value: Any?) {
        // Empty is matched before the general wrapper case, so it gives success(null) rather than
        // going through toSomeOrNull.
        when (value) {
            is ObjectWrapper.Empty<*> -> downstream.emit(Result.success(null))
            is ObjectWrapper<*> -> {
                @Suppress("UNCHECKED_CAST")
                val some = (value as ObjectWrapper<Any>).toSomeOrNull() ?: return
                // A wrapper whose toSomeOrNull is null emits nothing.
                downstream.emit(Result.success(some))
            }
            is DataError -> {
                // A DataError that is not an error, or that has no error, emits nothing.
                if (!value.isError) return
                val error = value.error ?: return
                // A connection failure reads as no internet: an Other exception wrapping a
                // ConnectException gives failure(NoInternetException). Any other Other exception
                // falls back to UnexpectedException.
                val failure = if (error is NetworkResult.Exception.Other) {
                    if (error.e is ConnectException) NoInternetException() else UnexpectedException()
                } else if (error is NetworkResult.Error.Forbidden) {
                    // Forbidden gives failure(InvalidLinkageException).
                    InvalidLinkageException()
                } else {
                    UnexpectedException()
                }
                downstream.emit(Result.failure<Any?>(failure))
            }
        }
    }
}
