/*
 * Wraps a fragment action as a Boolean-returning function: index 0 runs addToListAction, any other
 * index runs addToTrolleyAction, and every call returns true.
 */
package ixbetor

import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment

class IxbeTorActionRef(
    private val fragment: IxbeTorFragment,
    private val actionIndex: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (actionIndex) {
            0 -> {
                fragment.addToListAction()
                true
            }

            else -> {
                fragment.addToTrolleyAction()
                true
            }
        }
    }
}
