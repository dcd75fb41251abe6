package ixbetor

import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment

/**
 * Same dispatch as IxbeTorActionRef but with no result: 0 adds to the list, anything else to
 * the trolley.
 */
class IxbeTorActionFunction(
    private val fragment: IxbeTorFragment,
    private val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> fragment.addToListAction()
            else -> fragment.addToTrolleyAction()
        }
    }
}
