/*
 * Concrete product detail binding for a layout whose content sits in a ConstraintLayout, built
 * from a root CoordinatorLayout. The constructor maps the tagged views into a 15-slot array and
 * marks everything dirty. Each executeBindings pass then reads the view model's product channel
 * and passes whether its value is a ChangeBrateNixAction to the max-width layout through
 * AppHelpersKt.setVisible. setViewModel and LiveData change callbacks only set dirty bits and
 * request a rebind, so view work always happens in executeBindings.
 */
package app.binding.productdetail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout;
import com.dorredor.android.core_ui.custom_views.progressbar.ProgressbarView;
import com.dorredor.android.dortatia.R;
import com.google.android.material.appbar.MaterialToolbar;

import app.catalogue.ui2.CatalogueProductViewModel;
import app.catalogue.ui2.ChangeBrateNixAction;
import app.catalogue.ui2.PartnerSdkCallback;
import app.ui.helpers.AppHelpersKt;

public final class ProductDetailConstraintBinding extends ProductDetailBinding {
    // Maps view ids to their index in the array of bound views.
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    // Bit 0: product channel changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags;
    public final MaxWidthConstraintLayout maxWidthLayout;

    static {
        // Slots 0 and 1 are not in this map: the root coordinator and the max-width layout are
        // found through their view tags rather than by id, which is why the constructor clears
        // those tags.
        viewIndexById.put(R.id.toolbar_catalogue_products, 2);
        viewIndexById.put(R.id.constraintLayout, 3);
        viewIndexById.put(R.id.productImage, 4);
        viewIndexById.put(R.id.productName, 5);
        viewIndexById.put(R.id.productDescription, 6);
        viewIndexById.put(R.id.saveBanner, 7);
        viewIndexById.put(R.id.productDetailsPriceTextView, 8);
        viewIndexById.put(R.id.pricePerUnit, 9);
        viewIndexById.put(R.id.offerDescription, 10);
        viewIndexById.put(R.id.subProductList, 11);
        viewIndexById.put(R.id.progressBarView, 12);
        viewIndexById.put(R.id.catalogueErrorView, 13);
        viewIndexById.put(R.id.snackbar_anchor, 14);
    }

    public ProductDetailConstraintBinding(View view) {
        // Asks for 15 slots, one for each index 0 to 14 used by the map and the casts below.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIndexById));
    }

    private ProductDetailConstraintBinding(View view, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects; for example, slot 10 becomes
        // offerDescription and slot 13 becomes catalogueErrorView.
        super(null, view, ((ErrorView)bindings[13]), ((CoordinatorLayout)bindings[0]), ((TextView)bindings[10]), ((TextView)bindings[9]), ((TextView)bindings[6]), ((TextView)bindings[8]), ((ImageView)bindings[4]), ((TextView)bindings[5]), ((ProgressbarView)bindings[12]), ((TextView)bindings[7]), ((View)bindings[14]), ((RecyclerView)bindings[11]), ((MaterialToolbar)bindings[2]));
        // All bits stay set until invalidateAll() below replaces them with bit 2 alone.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[3];
        // Clears the tags that mapBindings used to locate these views, now that the views have
        // been found.
        this.rootLayout.setTag((Object)null);
        this.maxWidthLayout = ((MaxWidthConstraintLayout)bindings[1]);
        this.maxWidthLayout.setTag((Object)null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-ones flags with 4 and requests a rebind, so the first executeBindings
        // runs a full pass.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock; a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogueProductViewModel viewModel = this.p_ViewModel;

        boolean isChangeBrateNix = false;
        // Mask 7 covers bits 0 to 2. For example, after setViewModel the flags are 2, and 2 & 7 =
        // 2, so the channel is read again.
        if ((dirtyFlags & 7) != 0) {

            MutableLiveData productChannel = null;
            if (viewModel != null) {
                productChannel = viewModel.productChannel;
            }

            // Watches the current model's channel at local field 0; a null channel leaves nothing
            // registered at that slot, so a replaced model's channel stops causing rebinds.
            this.updateLiveDataRegistration(0,  productChannel);


            PartnerSdkCallback productChannelValue = null;
            if (productChannel != null) {
                productChannelValue = (PartnerSdkCallback)productChannel.getValue();
            }

            // instanceof is false for null, so a missing model, a missing channel or an empty
            // channel all give false.
            isChangeBrateNix = productChannelValue instanceof ChangeBrateNixAction;
        }

        if ((dirtyFlags & 7) != 0) {


            // Runs only on passes where one of the three bits was set; otherwise the layout keeps
            // its last state.
            AppHelpersKt.setVisible(this.maxWidthLayout, isChangeBrateNix);
        }

    }

    @Override
    public final  boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial 4, counts as a pending binding.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final   void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final  boolean onFieldChange(int n, Object object, int n2) {
        // Only local field 0, the product channel registered in executeBindings, is handled; any
        // other id returns false and schedules nothing.
        switch (n) {
            default: {
                return false;
            }
            case 0:
        }
        return this.onChangeProductViewModelProductChannel((MutableLiveData)object, n2);
    }

    private boolean onChangeProductViewModelProductChannel(final MutableLiveData productChannel, final int n) {
        // Only change id 0 sets bit 0; returning true tells ViewDataBinding to request a rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(CatalogueProductViewModel bv) {
        this.p_ViewModel = bv;


        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        // Raises property change id 17 on this binding before asking for the rebind that applies
        // the new model.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, so no variable can be set through this generic path; the model
        // goes in only through setViewModel.
        return false;
    }
}
