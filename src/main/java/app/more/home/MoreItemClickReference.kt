/*
 * Handles a clicked More item by casting receiver to MoreFragment, which throws for any other
 * type, and navigating its view model to the item's type.
 */
package app.more.home

import app.productlist.more.SelectableContent
import com.dorredor.android.more.home.ui.MoreFragment

class MoreItemClickReference(val kind: Int, private val receiver: Any) : Function1<SelectableContent, kotlin.Unit> {
	override fun invoke(p0: SelectableContent) {
		return dispatchMoreItemClick(p0)
	}

	fun dispatchMoreItemClick(item: SelectableContent) {
		(receiver as MoreFragment).moreViewModel.navigateToMoreItem(item.getType())
	}
}
