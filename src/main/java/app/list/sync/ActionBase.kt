package app.list.sync

/**
 * Takes requests to sync the favourites list with the server.
 */
interface ActionBase {
    fun emitSyncRequest(state: ListState)
}
