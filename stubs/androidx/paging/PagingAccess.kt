// Accessor in the paging library's own package for what a merged copy of the remote mediator's request lambda reaches: its
// private accessor state's step that queues a load request.
package androidx.paging

fun addPendingRequest(accessorState: Any, loadType: LoadType, pagingState: PagingState<*, *>): Boolean =
    accessorState.javaClass.getDeclaredMethod("add", LoadType::class.java, PagingState::class.java)
        .apply { isAccessible = true }.invoke(accessorState, loadType, pagingState) as Boolean
