/*
 * Renders one category card in a lazy Compose list; the class itself is the item-content function,
 * taking the item scope, the index, the composer and the change flags. The index picks a category
 * from categories, and an accessibility description is built from that category's name, its
 * one-based position and the size of browseItems. Both are passed to NoProductsCard, along with a
 * click wrapper built from onCategoryClick, the browse items, the category and layoutItem.
 */
package browse

import app.animation.AddressBookViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.helpers.NoProductsCard
import com.dorredor.android.core_models.home.LayoutItem
import com.dorredor.android.core_models.product.categories.Category
import com.dorredor.android.dortatia.R
import com.google.crypto.tink.internal.w_2

class BrowseCategoryCardLambda(
  private val categories: List<Category>,
  private val browseItems: List<Any>,
  private val screenName: String,
  private val onCategoryClick: (String, String) -> Unit,
  private val layoutItem: LayoutItem,
) : (LazyItemScope, Int, Composer?, Int) -> Unit {

  override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
    // Compose change tracking: skip the card when neither the scope nor the index changed
    var dirty = changed
    if ((changed and 0xe) == 0) {
      // The composer is cast to non-null here, so it must be present whenever these flag bits are
      // unset.
      dirty = (if ((composer as Composer).changed(scope)) 4 else 2) or changed
    }
    if ((changed and 0x70) == 0) {
      dirty = dirty or if ((composer as Composer).changedInt(index)) 32 else 16
    }
    // Skipping needs both the masked flags to equal exactly 146 and the composer to report
    // skipping; otherwise the card is composed again.
    if ((dirty and 0x2db) == 146 && (composer as Composer).skipping) {
      composer.skipToGroupEnd()
    } else {
      val category = categories[index]
      val itemCount = browseItems.size
      // Position is one-based for the description: index 2 with five browse items gives position 3
      // and a count of 5, while the category itself still comes from categories.
      val position = index + 1
      val contentDescription = w_2.w1(R.string.browse_by_category_card_content_description,
          arrayOf(category.name, position, itemCount), composer)
      NoProductsCard(category, contentDescription, screenName,
          AddressBookViewModel(onCategoryClick, browseItems, category, layoutItem, 6),
          composer, ((dirty and 0x70) or (dirty and 0xe)) shr 6 and 0xe or 8)
    }
  }
}
