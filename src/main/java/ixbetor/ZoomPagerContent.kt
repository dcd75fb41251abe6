/*
 * Composable content that receives padding, a composer and change flags. It decides whether to
 * skip, and otherwise renders the product image pager using the fragment's image URLs, the index
 * to select and the shared pager state, padded by the given padding.
 */
package ixbetor

import androidx.compose.foundation.pager.PagerState
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import androidx.compose.foundation.layout.PaddingValues

class ZoomPagerContent(
	val fragment: IxbeTorFragment,
	val pageIndexState: PagerState
) : kotlin.jvm.internal.l_2(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
	override fun invoke(scrollValue: Any?, pagerRunner: Any?, amount: Any?): Any? {
		val padding = scrollValue as PaddingValues
		val composer = pagerRunner as androidx.compose.runtime.Composer
		val changed = (amount as Number).toInt()
		// Mark the padding as changed unless the caller already reported its state
		val dirty = if ((changed and 0xe) == 0) {
			// When the caller left the padding bits unset, the composer is asked: 4 is set if the
			// padding changed and 2 if it is the same.
			changed or (if ((composer as androidx.compose.runtime.Composer).changed(padding)) 4 else 2)
		} else {
			changed
		}
		// Example: changed 16 with unchanged padding gives dirty 18, so composition is skipped
		// when the composer allows skipping. Changed 0 with unchanged padding gives dirty 2, so
		// the pager is composed again.
		if ((dirty and 0x5b) == 18 && (composer as androidx.compose.runtime.Composer).skipping) {
			composer.skipToGroupEnd()
		} else {
			// The last two numbers are passed unchanged as flags for the pager call.
			IxbeTorFragment.ProductImagePager(
				fragment,
				fragment.ixbeTorBundle.imageUrls,
				fragment.ixbeTorBundle.indexToSelect,
				pageIndexState,
				androidx.compose.foundation.layout.a_2.p(androidx.compose.ui.Modifier, padding),
				composer,
				32776,
				0
			)
		}
		return Unit
	}
}
