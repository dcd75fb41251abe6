// Paging's page-insert event types (internal to the library) under the names that the merged AppHelper builds a refresh page
// with: each is the library's own type, and PageInsertEvent(...) hands on to PageEvent.Insert's factories.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package paging

import androidx.paging.PageEvent
import androidx.paging.TransformablePage

typealias LoadKind = androidx.paging.LoadType
typealias LoadStateSet = androidx.paging.LoadStates
typealias PageInsertEvent = PageEvent.Insert<Any>

fun PageInsertEvent(
    loadType: LoadKind,
    pages: List<*>,
    placeholdersBefore: Int,
    placeholdersAfter: Int,
    sourceLoadStates: LoadStateSet,
    mediatorLoadStates: LoadStateSet?,
): PageInsertEvent {
    val typedPages = pages as List<TransformablePage<Any>>
    return when (loadType) {
        LoadKind.REFRESH -> PageEvent.Insert.Refresh(
            typedPages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates,
        )
        LoadKind.PREPEND -> PageEvent.Insert.Prepend(typedPages, placeholdersBefore, sourceLoadStates, mediatorLoadStates)
        LoadKind.APPEND -> PageEvent.Insert.Append(typedPages, placeholdersAfter, sourceLoadStates, mediatorLoadStates)
    }
}
