/*
 * An infinite-scroll listener bound to one of three product list fragments. Each public
 * constructor records a layout type (0 for the SKU list, 1 for the simple list, 2 for the category
 * list) together with its host. It then hands the layout manager to InfiniteScrollListener. The
 * cast to GridLayoutManager means a null or non-grid manager throws at construction.
 */
package app.ellezo.bottomnav

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.productlist2.InfiniteScrollListener
import com.dorredor.android.core_ui.DataBindingFragment
import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment

/**
 * Private, so layoutType only ever takes the values set by the typed constructors.
 */
internal class ProductListLayoutManagerHolder private constructor(private val layoutType: Int, private val host: DataBindingFragment, layoutManager: GridLayoutManager) : InfiniteScrollListener(layoutManager) {
    public constructor(host: ProductsListByCategoryFragment, layoutManager: RecyclerView.LayoutManager?) : this(2, host, layoutManager as GridLayoutManager)
    public constructor(host: ProductListBySkusFragment, layoutManager: RecyclerView.LayoutManager?) : this(0, host, layoutManager as GridLayoutManager)
    public constructor(host: ProductListSimpleFragment, layoutManager: RecyclerView.LayoutManager?) : this(1, host, layoutManager as GridLayoutManager)
}
