/*
 * Two-way binds a search field to the view model's searchTermsLiveData, and sets its input filters
 * from searchTermPattern and the searchResults value. onFieldChange turns LiveData changes into
 * bits 1 or 2, and executeBindings updates only the matching parts. Edits flow back through
 * searchTextWatcher, which writes the field's text into searchTermsLiveData and so sets bit 1
 * again.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.locality.search.StoreSearchViewModel;

import com.dorredor.android.core_ui.custom_views.ClearableEditText;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.play.core.assetpacks.z0_2;

public final class StoreSearchToolbarBinding extends app.binding4.StoreSearchToolbarBindingBase {
    public static final SparseIntArray viewIndexMap;
    /**
     * Created in the constructor before invalidateAll, so it exists by the first pass that
     * installs it.
     */
    public final InverseBindingListener searchTextWatcher;
    // Bits: 1 = searchTermsLiveData, 2 = searchResults, 4 = view model, 8 = full rebind.
    public long dirtyFlags = -1;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar_store_search_dark, 2);
        viewIndexMap.put(R.id.toolbar_store_search, 3);
        viewIndexMap.put(R.id.store_search_container, 4);
    }

    public StoreSearchToolbarBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));
    }

    private StoreSearchToolbarBinding(View view, Object[] objArr) {
        // Slot 3 becomes toolbar and slot 2 becomes darkToolbar. Slot 4 is located but not kept.
        super(null, view, (ClearableEditText) objArr[1], (MaterialToolbar) objArr[3], (MaterialToolbar) objArr[2]);
        this.searchTextWatcher = () -> {
            // Writes the typed text back to the view model's search terms.
            StoreSearchViewModel storeSearchViewModel = this.viewModel;
            // A null view model or null LiveData drops the edit and leaves the view model
            // unchanged.
            if (storeSearchViewModel != null && storeSearchViewModel.searchTermsLiveData != null) {
                storeSearchViewModel.searchTermsLiveData.setValue(this.searchField.getText());
            }
        };
        ((LinearLayout) objArr[0]).setTag(null);
        this.searchField.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreSearchViewModel storeSearchViewModel = this.viewModel;
        Integer resultValue = null;
        String searchText = null;
        String pattern;
        // 15 is all four bits. 13 (bits 1, 4, 8) reads the terms again, and 14 (bits 2, 4, 8)
        // reads the pattern and the result value again.
        if ((15 & j) != 0) {
            if ((j & 13) != 0) {
                MutableLiveData searchTerms;
                if (storeSearchViewModel != null) {
                    searchTerms = storeSearchViewModel.searchTermsLiveData;
                } else {
                    searchTerms = null;
                }
                updateLiveDataRegistration(0, searchTerms);
                searchText = searchTerms != null ? (String) searchTerms.getValue() : null;
            } else {
                searchText = null;
            }
            if ((j & 14) != 0) {
                androidx.lifecycle.LiveData searchResults;
                if (storeSearchViewModel != null) {
                    // searchTermPattern is a plain field that is not observed, so a new pattern
                    // takes effect only on a pass with bit 2, 4 or 8.
                    pattern = storeSearchViewModel.searchTermPattern;
                    searchResults = storeSearchViewModel.searchResults;
                } else {
                    searchResults = null;
                    pattern = null;
                }
                updateLiveDataRegistration(1, searchResults);
                if (searchResults != null) {
                    // resultValue stays null when searchResults or its value is null, and that
                    // null reaches setInputFilters.
                    resultValue = (Integer) searchResults.getValue();
                }
            } else {
                pattern = null;
            }
        } else {
            resultValue = null;
            pattern = null;
        }
        if ((j & 13) != 0) {
            ClearableEditText clearableEditText = this.searchField;
            z0_2.r("view", clearableEditText);
            // Only push the text when it differs, so the cursor isn't reset while typing.
            if (!z0_2.g(clearableEditText.getText(), searchText)) {
                clearableEditText.setText(searchText);
            }
        }
        // Bit 8 comes from invalidateAll, so the watcher is installed on full rebinds, not on each
        // text change.
        if ((j & 8) != 0) {
            ClearableEditText clearableEditText = this.searchField;
            InverseBindingListener listener = this.searchTextWatcher;
            z0_2.r("view", clearableEditText);
            z0_2.r("listener", listener);
            // Only the inverse listener is given, so the library's watcher calls it when the inner
            // edit text's content changes.
            TextViewBindingAdapter.setTextWatcher(clearableEditText.getEditText(), null, null, null, listener);
        }
        if ((j & 14) != 0) {
            ClearableEditText clearableEditText = this.searchField;
            z0_2.r("editText", clearableEditText);
            // Example: a searchResults update sets bit 2, and 2 & 14 = 2, so the filters are reset
            // while the text, under mask 13, is left alone.
            clearableEditText.setInputFilters(pattern, resultValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone passes masks 15, 13, 14 and 8, so the first pass sets the text, the watcher
            // and the filters.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            // Slot 1 is searchResults and sets bit 2. Slot 0 is the search terms and sets bit 1.
            if (i != 1) {
                return false;
            }
            LiveData liveData = (LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        MutableLiveData mutableData = (MutableLiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
