/*
 * Forwards each Throwable to viewParent.handleError with the name flag, as an error callback.
 */
package com.dorredor.android.ellezo_v2

class BrowseErrorHandler(
    val viewParent: ElleZoViewModel,
    val name: Boolean,
    val trolleyUniqueId: Int,
) : (Throwable) -> Unit {
    override operator fun invoke(p1: Throwable) {
        viewParent.handleError(p1, name)
    }
}
