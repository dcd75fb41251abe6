/*
 * Closes the zoom screen by reporting the pager's current page. A Success navigation result
 * carrying that page index is handed, together with the fragment, to a_2.Y1. The fragment's
 * navigation controller then pops the back stack.
 */
package ixbetor

import androidx.compose.foundation.pager.PagerState
import com.dorredor.android.core_navigation.NavigationResult
import com.dorredor.android.productdetails.zoom.navigation.IxbeTorResult
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import androidx.navigation.fragment.NavHostFragment

class ZoomCloseAction(
    val fragment: IxbeTorFragment,
    val pageIndexState: PagerState,
    val actionType: Int
) : kotlin.jvm.internal.l_2(0), () -> Any? {
    override fun invoke() = close()

    fun close() {
        // The page is read first, so the result carries the page that was showing when close was
        // triggered.
        val closePage = pageIndexState.currentPage
        androidx.room.migration.bundle.a_2.Y1(
            fragment,
            NavigationResult.Success(IxbeTorResult(closePage))
        )
        // The result is posted before the back stack is popped.
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}
