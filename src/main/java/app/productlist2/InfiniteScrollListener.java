/*
 * Scroll listener for paged product lists. On each scroll callback it reads three positions from
 * the layout manager. It then asks the host fragment's view model whether a load is running and
 * whether every item has been loaded, and launches that view model's load-more coroutine when the
 * checks pass. The layoutType of ProductListLayoutManagerHolder, which this class casts itself to,
 * picks the case: 0 means the by-SKU list, 1 the simple list, and any other value the by-category
 * list. host must be the fragment that matches layoutType, or the casts throw.
 */
package app.productlist2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.concurrent.CoroutineLauncher;
import app.ellezo.LoadMoreContinuation;
import app.ellezo.ElleZoViewModel;
import app.ellezo.bottomnav.LoadMoreCoroutine;
import app.ellezo.bottomnav.ProductListLayoutManagerHolder;
import app.ellezo.bottomnav.ProductsBySkusViewModel;
import app.trolley.productitem.LoadMoreSimpleCoroutine;
import app.trolley.productitem.ProductsSimpleViewModel;

import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment;
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment;
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment;
import com.google.android.play.core.assetpacks.z0_2;

import kotlinx.coroutines.e0_2;

/**
 * Keeps the layout manager given at construction, and b queries it on every scroll.
 */
public abstract class InfiniteScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;

    public InfiniteScrollListener(LinearLayoutManager linearLayoutManager) {
        z0_2.r("layoutManager", linearLayoutManager);
        this.layoutManager = linearLayoutManager;
    }

    // Requests the next page once the last visible item is within three screens of the end,
    // unless a load is already running or everything has been loaded.
    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        boolean loading;
        boolean z;
        boolean z2;
        z0_2.r("recyclerView", recyclerView);
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int itemCount = linearLayoutManager.L();
        int firstVisible = linearLayoutManager.W0();
        int lastVisible = linearLayoutManager.X0();
        // Both ends are counted: with first 10 and last 14, visibleCount is 5.
        int visibleCount = (lastVisible - firstVisible) + 1;
        // Every subclass must be a ProductListLayoutManagerHolder, because any other subclass
        // throws a ClassCastException on its first scroll.
        ProductListLayoutManagerHolder productListLayoutManagerHolder = (ProductListLayoutManagerHolder) this;
        switch (productListLayoutManagerHolder.layoutType) {
            case 0:
                ProductsBySkusViewModel viewModel = ((ProductListBySkusFragment) productListLayoutManagerHolder.host).getViewModel();
                // A null from isLoading.d() counts as not loading, so an unset flag never blocks
                // paging.
                Boolean bool = (Boolean) viewModel.isLoading.d();
                loading = bool == null ? false : bool.booleanValue();
                break;
            case 1:
                ProductsSimpleViewModel productsSimpleViewModel = ((ProductListSimpleFragment) productListLayoutManagerHolder.host).getViewModel();
                Boolean bool2 = (Boolean) productsSimpleViewModel.isLoading.d();
                loading = bool2 == null ? false : bool2.booleanValue();
                break;
            default:
                ElleZoViewModel elleZoViewModel = ((ProductsListByCategoryFragment) productListLayoutManagerHolder.host).getViewModel();
                Boolean bool3 = (Boolean) elleZoViewModel.isLoading.d();
                loading = bool3 == null ? false : bool3.booleanValue();
                break;
        }
        // This switch repeats the same three-way choice to compare each view model's loaded count
        // with its total.
        switch (productListLayoutManagerHolder.layoutType) {
            case 0:
                ProductsBySkusViewModel viewModel2 = ((ProductListBySkusFragment) productListLayoutManagerHolder.host).getViewModel();
                // The list counts as fully loaded once the offset reaches or passes the total.
                // With totalCount 0 and offset 0 this is true at once, so an empty result never
                // asks for more.
                if (viewModel2.loadedOffset >= viewModel2.totalCount) {
                    z = true;
                    break;
                } else {
                    z = false;
                    break;
                }
            case 1:
                ProductsSimpleViewModel productsSimpleViewModel2 = ((ProductListSimpleFragment) productListLayoutManagerHolder.host).getViewModel();
                if (productsSimpleViewModel2.loadedCount >= productsSimpleViewModel2.totalItems) {
                    z2 = true;
                    z = z2;
                    break;
                }
                z2 = false;
                z = z2;
                break;
            default:
                ElleZoViewModel elleZoViewModel2 = ((ProductsListByCategoryFragment) productListLayoutManagerHolder.host).getViewModel();
                if (elleZoViewModel2.loadedCount >= elleZoViewModel2.totalProducts) {
                    z2 = true;
                    z = z2;
                    break;
                }
                z2 = false;
                z = z2;
                break;
        }
        boolean z3 = loading;
        // Worked example: itemCount 100, firstVisible 80 and lastVisible 84 give visibleCount 5
        // and a threshold of 100 - 15 = 85. So 84 waits and 85 loads. When every item fits on
        // screen (visibleCount equals itemCount), no load starts, and a negative firstVisible or a
        // lastVisible beyond the data also skips it.
        if (!z3 && !z && visibleCount != itemCount && lastVisible >= itemCount - (visibleCount * 3) && lastVisible < itemCount && firstVisible >= 0) {
            switch (productListLayoutManagerHolder.layoutType) {
                case 0:
                    ProductListBySkusFragment productListBySkusFragment = (ProductListBySkusFragment) productListLayoutManagerHolder.host;
                    int initialValue = ProductListBySkusFragment.initialValue;
                    ProductsBySkusViewModel viewModel3 = productListBySkusFragment.getViewModel();
                    // The coroutine runs on a scope that e0_2.k0 builds from the same view model
                    // whose flags were checked above.
                    CoroutineLauncher.launch(e0_2.k0(viewModel3), null, null, new LoadMoreCoroutine(viewModel3, null), 3);
                    break;
                case 1:
                    ProductListSimpleFragment productListSimpleFragment = (ProductListSimpleFragment) productListLayoutManagerHolder.host;
                    int baseIndex = ProductListSimpleFragment.BASE_INDEX;
                    ProductsSimpleViewModel viewModel4 = productListSimpleFragment.getViewModel();
                    CoroutineLauncher.launch(e0_2.k0(viewModel4), null, null, new LoadMoreSimpleCoroutine(viewModel4, null), 3);
                    break;
                default:
                    ProductsListByCategoryFragment productsListByCategoryFragment = (ProductsListByCategoryFragment) productListLayoutManagerHolder.host;
                    int defaultFlag = ProductsListByCategoryFragment.defaultFlag;
                    ElleZoViewModel viewModel5 = productsListByCategoryFragment.getViewModel();
                    CoroutineLauncher.launch(e0_2.k0(viewModel5), null, null, new LoadMoreContinuation(viewModel5, null), 3);
                    break;
            }
        }
    }
}
