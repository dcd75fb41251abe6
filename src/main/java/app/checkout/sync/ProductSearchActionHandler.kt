/*
 * Maps each ProductSearchAction to a UI effect on the search fragment. Plain items navigate
 * through the fragment, focus actions show or hide the keyboard, and dismissal navigates up
 * through the toolbar's nav controller. Child items go to the fragment's nested search nav
 * controller, where suggestions and results are opened.
 */
package app.checkout.sync

import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchResultNavigationItem
import com.dorredor.android.productsearch.searchcontainer.navigationitems.ProductSearchSuggestionNavigationItem
import com.dorredor.android.productsearch.searchcontainer.ui.ProductSearchFragment
import com.dorredor.android.dortatia.R
import app.ui.bindings.AbstractProductSearchBinding
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import app.ui.helpers.navigate
import app.ui.helpers.navigateWithOptions
import app.navigation.ScreenArguments

class ProductSearchActionHandler(private val fragment: ProductSearchFragment) : (ProductSearchAction) -> Unit {
  override fun invoke(action: ProductSearchAction) {
    when (action) {
      is NavigateByItem -> fragment.navigate(action.item.requestCode, action.item.extras, null as NavOptions?)
      is FocusOnSearchView -> (fragment.viewBinding as AbstractProductSearchBinding).searchEditText.setImeVisibility(action.shouldFocus)
      // DismissNavigation is matched by equality with its single instance, not by type.
      DismissNavigation.instance -> (fragment.viewBinding as AbstractProductSearchBinding).toolbar.findNavController().navigateUp()
      is ChildNavigateByItem -> fragment.navigateSearch(action.item)
    }
  }
}

/**
 * Routes search-container items into navControllerSearch. Results hide the keyboard before they
 * open, and any other item type falls through the when and does nothing.
 */
private fun ProductSearchFragment.navigateSearch(item: ScreenArguments) {
  when (item) {
    is ProductSearchSuggestionNavigationItem -> navControllerSearch.navigate(item.requestCode, item.extras, null)
    is ProductSearchResultNavigationItem -> {
      (viewBinding as AbstractProductSearchBinding).searchEditText.setImeVisibility(false)
      navControllerSearch.navigateWithOptions(item.requestCode, item.extras, R.id.productSearchResultFragment, true)
    }
  }
}
