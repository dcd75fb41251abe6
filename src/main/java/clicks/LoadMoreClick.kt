package clicks

import app.ellezo.state.SearchLoadType
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment

/** Retry of the load-more row; kind 4 is the category list, which loads its next page again. */
class LoadMoreClick(private val fragment: ProductsListByCategoryFragment, private val kind: Int) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.loadProducts(SearchLoadType.LOAD_MORE)
    }
}
