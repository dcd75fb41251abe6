// Paging's page-insert event types (internal to the library) under the names that the merged AppHelper builds a refresh page
// with: each is the library's own type, and PageInsertEvent(...) hands on to PageEvent.Insert's factories.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package paging

import androidx.paging.PageEvent
import androidx.paging.TransformablePage
import androidx.paging.LoadStates
import androidx.paging.LoadType

typealias PageInsertEvent = PageEvent.Insert<Any>

fun PageInsertEvent(
    loadType: LoadType,
    pages: List<*>,
    placeholdersBefore: Int,
    placeholdersAfter: Int,
    sourceLoadStates: LoadStates,
    mediatorLoadStates: LoadStates?,
): PageInsertEvent {
    val typedPages = pages as List<TransformablePage<Any>>
    return when (loadType) {
        LoadType.REFRESH -> PageEvent.Insert.Refresh(
            typedPages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates,
        )
        LoadType.PREPEND -> PageEvent.Insert.Prepend(typedPages, placeholdersBefore, sourceLoadStates, mediatorLoadStates)
        LoadType.APPEND -> PageEvent.Insert.Append(typedPages, placeholdersAfter, sourceLoadStates, mediatorLoadStates)
    }
}
