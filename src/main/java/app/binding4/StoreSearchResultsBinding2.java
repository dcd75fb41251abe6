/*
 * Binds a store-search results screen to three LiveData values on the view model: the selected
 * result tab, the search state and the search term. The constructor maps the layout's views into a
 * fifteen-slot array, keeps them in fields and requests a first full rebind. Each LiveData change
 * reaches onFieldChange, which sets one dirty bit. executeBindings then takes and clears those
 * bits and refreshes only the views tied to them. The search state decides which state panels are
 * shown, the term fills the no-stores message, and the tab chooses between the two fragment
 * containers.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.tabs.TabLayout;

import app.storesearch2.LocalitySearchCleared;
import app.storesearch2.SearchEmpty;
import app.storesearch2.SearchFailed;
import app.storesearch2.SearchIdle;
import app.storesearch2.SearchLoading;
import app.storesearch2.SearchResultType;
import app.storesearch2.SearchState;
import app.storesearch2.StoreSearchViewModel;
import app.storesearch2.StoresLoaded;
import app.ui.helpers.AppHelpersKt;

import kotlinx.coroutines.e0_2;

public final class StoreSearchResultsBinding2 extends StoreHomeBindingBase {
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array, 11 to 14; the
     * static block below fills it.
     */
    public static final SparseIntArray indexSundaySpecial = new SparseIntArray();
    /**
     * Pending-change bits; after construction they are only changed inside synchronized(this)
     * blocks.
     */
    public long dirtyFlags;
    public final RelativeLayout emptyStateLayout;
    public final ProgressBar progressBar;
    public final LinearLayout contentContainer;

    public StoreSearchResultsBinding2(View view) {
        // Slots 0 to 10 come from the layout's binding tags and 11 to 14 from indexSundaySpecial,
        // so the array must hold 15 entries.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, StoreSearchResultsBinding2.indexSundaySpecial));
    }

    static {
        StoreSearchResultsBinding2.indexSundaySpecial.put(R.id.enable_location_btn, 11);
        StoreSearchResultsBinding2.indexSundaySpecial.put(R.id.no_search_results_image, 12);
        StoreSearchResultsBinding2.indexSundaySpecial.put(R.id.no_search_results_title_text, 13);
        StoreSearchResultsBinding2.indexSundaySpecial.put(R.id.store_result_tabs, 14);
    }

    private StoreSearchResultsBinding2(View view, Object[] bindings) {
        // Hands the base class the views it stores, such as the button in slot 11 and the tab
        // layout in slot 14; slot 8 is kept here as contentContainer.
        super(null, view, ((Button) bindings[11]), ((LinearLayout) bindings[4]), ((LinearLayout) bindings[5]), ((LinearLayout) bindings[6]), ((TextView) bindings[7]), ((FragmentContainerView) bindings[9]), ((FragmentContainerView) bindings[10]), ((TabLayout) bindings[14]), ((ErrorView) bindings[3]), ((ConstraintLayout) bindings[0]));
        this.dirtyFlags = -1;
        LinearLayout container = ((LinearLayout) bindings[8]);
        // Clearing each tag removes the binding marker the layout put there, so the views keep no
        // leftover tag value.
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.emptyStateLayout = (RelativeLayout) bindings[1];
        this.emptyStateLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.contentContainer = container;
        this.contentContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.titleText.setTag(null);
        this.firstFragment.setTag(null);
        this.secondFragment.setTag(null);
        this.errorView.setTag(null);
        this.contentLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with only the full-rebind bit 16 and schedules a rebind.
        this.invalidateAll();
    }

    // Dirty bits: 1 selected tab, 2 search state, 4 search term, 16 full rebind.
    @Override
    public final void executeBindings() {
        long dirty;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        StoreSearchViewModel viewModel = this.viewModel;
        boolean mapVisible = false;
        // Mask 25 is bits 16, 8 and 1, so tab positions are looked up only on a tab change or a
        // full rebind; otherwise both stay 0 and are not read.
        int mapPosition = (dirty & 25) != 0 ? SearchResultType.MAP.getPosition() : 0;
        int listPosition = (dirty & 25) != 0 ? SearchResultType.LIST.getPosition() : 0;
        boolean loading = false;
        boolean idle = false;
        boolean failed = false;
        boolean storesLoaded = false;
        String noStoresMessage = null;
        boolean listVisible = false;
        boolean localityCleared = false;
        boolean notLoaded = false;
        boolean empty = false;
        if((dirty & 31) != 0) {
            if((dirty & 25) != 0) {
                MutableLiveData selectedTab = null;
                // With no view model every LiveData stays null, and the defaults apply: tab 0, all
                // state flags false except notLoaded, and a null term.
                if(viewModel != null) {
                    selectedTab = viewModel.selectedResultIndex;
                }

                // Points observer slot 0 at this LiveData so its later changes come back through
                // onFieldChange case 0 as bit 1.
                this.updateLiveDataRegistration(0, selectedTab);
                Integer tabValue = selectedTab != null ? ((Integer) selectedTab.getValue()) : null;
                // A null value counts as tab 0; for example, an unset selection shows whichever of
                // the two fragments has position 0.
                int tab = tabValue == null ? 0 : tabValue;

                if(tab == mapPosition) {
                    mapVisible = true;
                }

                if(tab == listPosition) {
                    listVisible = true;
                }
            }

            if((dirty & 26) != 0) {
                MutableLiveData searchState = null;
                if(viewModel != null) {
                    searchState = viewModel.uiState;
                }

                // Slot 1 ties the state LiveData to bit 2 in onFieldChange.
                this.updateLiveDataRegistration(1, searchState);
                SearchState state = searchState != null ? ((SearchState) searchState.getValue()) : null;
                idle = state instanceof SearchIdle;
                failed = state instanceof SearchFailed;
                empty = state instanceof SearchEmpty;
                loading = state instanceof SearchLoading;
                localityCleared = state instanceof LocalitySearchCleared;
                storesLoaded = state instanceof StoresLoaded;
                // notLoaded is true for every state other than StoresLoaded, a null state
                // included, so the empty-state layout shows alongside the idle, loading, empty,
                // failed and cleared panels.
                notLoaded = !storesLoaded;
            }

            if((dirty & 28) != 0) {
                MutableLiveData searchTerm = null;
                if(viewModel != null) {
                    searchTerm = viewModel.queryState;
                }

                // Slot 2 ties the term LiveData to bit 4.
                this.updateLiveDataRegistration(2, searchTerm);
                String term = searchTerm != null ? ((String) searchTerm.getValue()) : null;

                // The term is placed into the no-stores message string resource with
                // String.format, using titleText's resources.
                noStoresMessage = String.format(this.titleText.getResources().getString(R.string.store_search_no_stores_found_message), term);
            }
        }

        // Visibility is rewritten only when the state or full-rebind bits are set, so a tab or
        // term change leaves these panels as they are.
        if((dirty & 26) != 0) {
            AppHelpersKt.setVisible(this.firstContainer, idle);
            AppHelpersKt.setVisible(this.secondContainer, empty);
            AppHelpersKt.setVisible(this.emptyStateLayout, notLoaded);
            AppHelpersKt.setVisible(this.progressBar, loading);
            AppHelpersKt.setVisible(this.contentContainer, storesLoaded);
            AppHelpersKt.setVisible(this.thirdContainer, localityCleared);
            AppHelpersKt.setVisible(this.errorView, failed);
        }

        if((dirty & 28) != 0) {
            e0_2.g1(this.titleText, noStoresMessage);
        }

        // Only the tab bits move the two fragment containers: the first follows the list position
        // and the second the map position.
        if((dirty & 25) != 0) {
            AppHelpersKt.setVisible(this.firstFragment, listVisible);
            AppHelpersKt.setVisible(this.secondFragment, mapVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, the initial full-rebind bit included, means a rebind is pending.
        synchronized(this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 16, which every mask in executeBindings includes, so
            // one pass refreshes everything.
            this.dirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData observable;
        // localFieldId is the slot given to updateLiveDataRegistration; only fieldId 0 sets a bit
        // and returns true, and any other id or slot returns false.
        switch(localFieldId) {
            case 0: {
                observable = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1;
                    }

                    return true;
                }

                break;
            }
            case 1: {
                observable = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2;
                    }

                    return true;
                }

                break;
            }
            case 2: {
                observable = (MutableLiveData) object;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4;
                    }

                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
