/*
 * Two callbacks: one with no arguments, one with an Int position and a nullable item.
 */
package app.coroutine.context

interface ListRefreshEvent {
    fun onRefresh()

    fun onItemUpdated(position: Int, item: Any?)
}
