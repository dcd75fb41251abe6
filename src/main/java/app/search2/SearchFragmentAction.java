/*
 * Zero-argument callback that starts a load on a product list view model for the fragment it was
 * built with. The type chosen at construction decides the fragment kind. invoke hands every type
 * except 0 to runAction. runAction casts the fragment to the SKU list, the simple list or the
 * category list, gets its view model, and launches that list's LoadMore coroutine through
 * t00.e_2.H1. invoke always returns Unit, and type 0 does nothing.
 */
package app.search2;


import androidx.fragment.app.Fragment;

import app.ellezo.LoadMoreContinuation;
import app.ellezo.ElleZoViewModel;
import app.ellezo.bottomnav.LoadMoreCoroutine;
import app.ellezo.bottomnav.ProductsBySkusViewModel;
import app.trolley.productitem.ProductsSimpleViewModel;

import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment;
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment;
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment;

import kotlinx.coroutines.e0_2;

public final class SearchFragmentAction implements kotlin.jvm.functions.Function0 {
    /**
     * Must match the fragment's class, because runAction casts by it and a mismatch throws
     * ClassCastException when the action runs.
     */
    public final int type;
    public final Fragment fragment;

    public SearchFragmentAction(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int type = this.type;
        Fragment target = this.fragment;
        // Types 1 to 3 and every other value start loading through runAction and return Unit.
        switch (type) {
            case 0:
                // dead: nothing builds kind 0 (moved unchanged into CnCSearchBackAction)
                return unit;
            case 1:
                // Type 1 reaches runAction, whose case 1 returns without doing anything.
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                // A type above 3 or below 0 runs runAction's default branch, so its fragment must
                // be a category list.
                runAction();
                return unit;
        }
    }

    /**
     * Casts target by type: 2 to the SKU list, 3 to the simple list, and any other value to the
     * category list.
     */
    public final void runAction() {
        int type = this.type;
        Fragment target = this.fragment;
        switch (type) {
            case 1:
                {
                    // dead: nothing builds kind 1 (moved unchanged into CnCNearbyLocationsAction)
                    return;
                }
            case 2:
                {
                    ProductListBySkusFragment fragment = (ProductListBySkusFragment) target;
                    int initialValue = ProductListBySkusFragment.initialValue;
                    ProductsBySkusViewModel viewModel = fragment.getViewModel();
                    // The coroutine receives the view model and a null continuation, and the three
                    // branches follow the same pattern.
                    t00.e_2.H1(e0_2.k0(viewModel), null, null, new LoadMoreCoroutine(viewModel, null), 3);
                    return;
                }
            case 3:
                {
                    ProductListSimpleFragment fragment = (ProductListSimpleFragment) target;
                    int baseIndex = ProductListSimpleFragment.BASE_INDEX;
                    ProductsSimpleViewModel viewModel = fragment.getViewModel();
                    t00.e_2.H1(e0_2.k0(viewModel), null, null, new app.trolley.productitem.LoadMoreCoroutine(viewModel, null), 3);
                    return;
                }
            default:
                {
                    // Covers every type other than 1, 2 and 3. That includes 0 when runAction is
                    // called directly rather than through invoke, so such a call also needs a
                    // category list fragment.
                    ProductsListByCategoryFragment fragment = (ProductsListByCategoryFragment) target;
                    int defaultFlag = ProductsListByCategoryFragment.defaultFlag;
                    ElleZoViewModel viewModel = fragment.getViewModel();
                    t00.e_2.H1(e0_2.k0(viewModel), null, null, new LoadMoreContinuation(viewModel, null), 3);
                    return;
                }
        }
    }
}
