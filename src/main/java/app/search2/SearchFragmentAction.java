package app.search2;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.ellezo.LoadMoreContinuation;
import app.ellezo.ElleZoViewModel;
import app.ellezo.bottomnav.LoadMoreCoroutine;
import app.ellezo.bottomnav.ProductsBySkusViewModel;
import app.trolley.productitem.ProductsSimpleViewModel;

import com.dorredor.android.click_and_collect.container.ui.CnCSearchFragment;
import com.dorredor.android.click_and_collect.suggestions.ui.CnCSearchSuggestionsFragment;
import com.dorredor.android.core_navigation.navitems.click_and_collect.CnCSearchBundle;
import com.dorredor.android.ellezo.products_by_ids.ui.ProductListBySkusFragment;
import com.dorredor.android.ellezo.products_simple.ui.ProductListSimpleFragment;
import com.dorredor.android.ellezo.productsbycategory.ui.ProductsListByCategoryFragment;
import com.dorredor.android.store.search.container.ui.StoreSearchFragment;

import kotlinx.coroutines.e0_2;

/**
 * One action class serves several fragments. type chooses the branch and the fragment class target
 * is cast to, so a mismatched pair throws ClassCastException.
 */
public final class SearchFragmentAction implements kotlin.jvm.functions.Function0 {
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
        // Type 0 handles back presses for CnCSearchFragment. Types 1 to 3 and every other value
        // start loading through runAction and return Unit.
        switch (type) {
            case 0:
                Boolean result;
                // Back handling for the search container fragments.
                switch (type) {
                    case 0:
                        {
                            CnCSearchFragment fragment = (CnCSearchFragment) target;
                            View view = fragment.getView();
                            // With no view, nothing is done, yet the press is still reported as
                            // handled.
                            if (view != null) {
                                // An inactive-location bundle hands the press to the activity; any
                                // other bundle uses the view-based call below.
                                if (fragment.getViewModel().getClickCollectSearchBundle() instanceof CnCSearchBundle.LocationInactive) {
                                    ComponentActivity activity = fragment.getActivity();
                                    if (activity != null) {
                                        activity.onBackPressed();
                                    }
                                } else {
                                    p80.f_2.E(view).s();
                                }
                            }
                            // Always reports the back press as consumed, whichever path ran.
                            result = Boolean.TRUE;
                            return result;
                        }
                    default:
                        {
                            StoreSearchFragment fragment = (StoreSearchFragment) target;
                            View view = fragment.getView();
                            if (view != null) {
                                if (!fragment.getViewModel().getStoreSearchBundle().canNavigateUp) {
                                    ComponentActivity activity = fragment.getActivity();
                                    if (activity != null) {
                                        activity.onBackPressed();
                                    }
                                } else {
                                    p80.f_2.E(view).s();
                                }
                            }
                            result = Boolean.TRUE;
                            return result;
                        }
                }
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    /**
     * Casts target by type: 1 to the CnC suggestions fragment, 2 to the SKU list, 3 to the simple
     * list, and any other value to the category list.
     */
    public final void runAction() {
        int type = this.type;
        Fragment target = this.fragment;
        switch (type) {
            case 1:
                {
                    CnCSearchSuggestionsFragment fragment = (CnCSearchSuggestionsFragment) target;
                    CnCSearchViewModel searchViewModel = fragment.getViewModel().searchViewModel;
                    searchViewModel.getClass();
                    t00.e_2.H1(e0_2.k0(searchViewModel), null, null, new LocationFinderContinuation(searchViewModel, null), 3);
                    return;
                }
            case 2:
                {
                    ProductListBySkusFragment fragment = (ProductListBySkusFragment) target;
                    int initialValue = ProductListBySkusFragment.initialValue;
                    ProductsBySkusViewModel viewModel = fragment.getViewModel();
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
                    ProductsListByCategoryFragment fragment = (ProductsListByCategoryFragment) target;
                    int defaultFlag = ProductsListByCategoryFragment.defaultFlag;
                    ElleZoViewModel viewModel = fragment.getViewModel();
                    t00.e_2.H1(e0_2.k0(viewModel), null, null, new LoadMoreContinuation(viewModel, null), 3);
                    return;
                }
        }
    }
}
