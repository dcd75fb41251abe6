/*
 * Data binding for the product search screen. It keeps the search field in step with the view
 * model in both directions. Rebinds read the search-terms and max-length LiveData and push the
 * text and input filters into the field, while edits flow back through keywordChangedCallback.
 * Each LiveData has its own dirty bit, so a change to one updates only the views that depend on
 * it.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.dorredor.android.core_ui.custom_views.ClearableEditText;
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.play.core.assetpacks.z0_2;

import app.checkout.sync.ProductSearchViewModel;

public final class ProductSearchBinding extends AbstractProductSearchBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // These ids fill slots 2 to 5 of the mapBindings array; slot 0 is the root and slot 1 is
        // the tagged search field.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar_products_search, 2);
        viewIdMap.put(R.id.product_search_toolbar_divider, 3);
        viewIdMap.put(R.id.search_container, 4);
        viewIdMap.put(R.id.bottomNavBar, 5);
    }

    /**
     * After an edit, this writes the field's text into searchTermsLiveData. That LiveData is
     * observed as field 0, so the write sets bit 1 and schedules a rebind that reads the keyword
     * back. Edits made while viewModel is null are not stored.
     */
    public final InverseBindingListener keywordChangedCallback = () -> {
        if (this.viewModel != null) {
            this.viewModel.searchTermsLiveData.setValue(this.searchEditText.getText());
        }
    };
    public long dirtyFlags = -1L;

    public ProductSearchBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIdMap));
    }

    private ProductSearchBinding(View view, Object[] mapBindings) {
        super(null, view, (View) mapBindings[3], (ClearableEditText) mapBindings[1], (MaterialToolbar) mapBindings[2]);
        XmlBottomNavBar xmlBottomNavBar = (XmlBottomNavBar) mapBindings[5];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) mapBindings[4];
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        linearLayout.setTag(null);
        this.searchEditText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFields;
        Integer maxLength = null;
        String keyword;
        synchronized (this) {
            dirtyFields = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductSearchViewModel viewModel = this.viewModel;
        // Bits: 1 keyword changed, 2 max length changed, 8 set by invalidateAll(). 13 is 1+4+8 and 14 is
        // 2+4+8, so each value is read only when its own bit or a shared bit is set.
        if ((15 & dirtyFields) != 0) {
            if ((13 & dirtyFields) != 0) {
                MutableLiveData keywordLiveData = null;
                if (viewModel != null) {
                    keywordLiveData = viewModel.searchTermsLiveData;
                }
                // The keyword's LiveData is registered again each time it is read, so a replaced
                // view model's LiveData is observed instead of the old one.
                updateLiveDataRegistration(0, keywordLiveData);
                if (keywordLiveData != null) {
                    keyword = (String) keywordLiveData.getValue();
                } else {
                    keyword = null;
                }
            } else {
                keyword = null;
            }
            // Example: only the max length changes, so dirtyFields is 2. The 15 test passes; 13 &
            // 2 is 0, so keyword stays null without being read; 14 & 2 is 2, so the max length is
            // read. The text block below is then skipped, so the null keyword never reaches the
            // field.
            if ((dirtyFields & 14) != 0) {
                MutableLiveData maxLengthLiveData = null;
                if (viewModel != null) {
                    maxLengthLiveData = viewModel.maxLength;
                }
                updateLiveDataRegistration(1, maxLengthLiveData);
                if (maxLengthLiveData != null) {
                    maxLength = (Integer) maxLengthLiveData.getValue();
                }
            }
        } else {
            maxLength = null;
            keyword = null;
        }
        if ((13 & dirtyFields) != 0) {
            ClearableEditText clearableEditText = this.searchEditText;
            // Only push the keyword when it differs, to avoid resetting the cursor
            if (!z0_2.g(clearableEditText.getText(), keyword)) {
                clearableEditText.setText(keyword);
            }
        }
        // Bit 8 comes only from invalidateAll(), so the listener is attached on full rebinds and not on each
        // keyword change.
        if ((dirtyFields & 8) != 0) {
            ClearableEditText clearableEditText = this.searchEditText;
            TextViewBindingAdapter.setTextWatcher(clearableEditText.getEditText(), null, null, null, this.keywordChangedCallback);

        }
        if ((dirtyFields & 14) != 0) {
            ClearableEditText clearableEditText2 = this.searchEditText;
            // The pattern accepts one or more spaces, ASCII letters, digits or the listed
            // punctuation. maxLength stays null when the view model or its value is missing.
            clearableEditText2.setInputFilters("[ a-zA-Z0-9\\-_,+&'\\(\\)\\.\\*;%]+", maxLength);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask in executeBindings, so a full pass re-reads both
            // values and attaches the text watcher again.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the search-terms LiveData and sets bit 1; local id 1 is the max-length
        // LiveData and sets bit 2. Only fieldId 0 marks a change, and returning true schedules a
        // rebind.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
