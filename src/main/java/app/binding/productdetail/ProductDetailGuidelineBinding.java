/*
 * Concrete product detail binding for a layout that uses a Guideline, built from a root
 * CoordinatorLayout. The constructor maps 15 view slots and marks everything dirty. Each
 * executeBindings pass reads the view model's product channel and passes whether its current value
 * is a ChangeBrateNixAction to the max-width layout through AppHelpersKt.setVisible. setViewModel
 * and LiveData change callbacks only set dirty bits and request a rebind, so view updates are
 * confined to executeBindings.
 */
package app.binding.productdetail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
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

public final class ProductDetailGuidelineBinding extends ProductDetailBinding {
    // Maps view ids to their index in the array of bound views.
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    // Bit 0: product channel changed, bit 1: view model set, bit 2: full rebind.
    public long dirtyFlags;
    public final MaxWidthConstraintLayout maxWidthLayout;

    static {
        // Slots 0 and 1, the root coordinator and the max-width layout, have no entry here because
        // mapBindings finds them through their view tags.
        viewIndexById.put(R.id.toolbar_catalogue_products, 2);
        viewIndexById.put(R.id.productImage, 3);
        viewIndexById.put(R.id.productName, 4);
        viewIndexById.put(R.id.productDescription, 5);
        viewIndexById.put(R.id.saveBanner, 6);
        viewIndexById.put(R.id.productDetailsPriceTextView, 7);
        viewIndexById.put(R.id.pricePerUnit, 8);
        viewIndexById.put(R.id.offerDescription, 9);
        viewIndexById.put(R.id.guideline, 10);
        viewIndexById.put(R.id.subProductList, 11);
        viewIndexById.put(R.id.catalogueErrorView, 12);
        viewIndexById.put(R.id.progressBarView, 13);
        viewIndexById.put(R.id.snackbar_anchor, 14);
    }

    public ProductDetailGuidelineBinding(View view) {
        // Fifteen slots cover every index from 0 to 14 named in the map and used in the casts
        // below.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIndexById));
    }

    private ProductDetailGuidelineBinding(View view, Object[] bindings) {
        // In this layout, catalogueErrorView is slot 12 and progressBarView is slot 13, so the
        // indices in these casts must follow this class's own map.
        super(null, view, ((ErrorView)bindings[12]), ((CoordinatorLayout)bindings[0]), ((TextView)bindings[9]), ((TextView)bindings[8]), ((TextView)bindings[5]), ((TextView)bindings[7]), ((ImageView)bindings[3]), ((TextView)bindings[4]), ((ProgressbarView)bindings[13]), ((TextView)bindings[6]), ((View)bindings[14]), ((RecyclerView)bindings[11]), ((MaterialToolbar)bindings[2]));
        // Every bit is set until invalidateAll() narrows the flags to bit 2.
        this.dirtyFlags = -1L;
        final Guideline guideline = (Guideline)bindings[10];
        // Removes the tags that mapBindings used to find these two views.
        this.rootLayout.setTag((Object)null);
        this.maxWidthLayout = ((MaxWidthConstraintLayout)bindings[1]);
        this.maxWidthLayout.setTag((Object)null);
        // Links this binding to its root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        // Leaves only bit 2 set and requests a rebind, so the first pass recomputes everything.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and zeroes the flags atomically; bits set during the pass remain for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CatalogueProductViewModel viewModel = this.p_ViewModel;

        boolean isChangeBrateNix = false;
        // Bits 0, 1 and 2 all lead to the same work; for example, a channel change leaves flags at
        // 1, and 1 & 7 = 1.
        if ((dirtyFlags & 7) != 0) {

            MutableLiveData productChannel = null;
            if (viewModel != null) {
                productChannel = viewModel.productChannel;
            }

            // Moves the observer at slot 0 to the current model's channel, or leaves nothing
            // registered when there is no model or channel.
            this.updateLiveDataRegistration(0,  productChannel);


            PartnerSdkCallback productChannelValue = null;
            if (productChannel != null) {
                productChannelValue = (PartnerSdkCallback)productChannel.getValue();
            }

            // Gives false when the value is null or any other PartnerSdkCallback type.
            isChangeBrateNix = productChannelValue instanceof ChangeBrateNixAction;
        }

        if ((dirtyFlags & 7) != 0) {


            // Applied only on passes that had a dirty bit among the three.
            AppHelpersKt.setVisible(this.maxWidthLayout, isChangeBrateNix);
        }

    }

    @Override
    public final  boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any dirty bit is still waiting for executeBindings.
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
        // Field id 0 is the only observed field; other ids return false.
        switch (n) {
            default: {
                return false;
            }
            case 0:
        }
        return this.onChangeProductViewModelProductChannel((MutableLiveData)object, n2);
    }

    private boolean onChangeProductViewModelProductChannel(final MutableLiveData productChannel, final int n) {
        // A nonzero change id is ignored and does not trigger a rebind.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            // Setting bit 0 and returning true makes ViewDataBinding schedule the rebind.
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void setViewModel(CatalogueProductViewModel bv) {
        this.p_ViewModel = bv;


        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }

        // Sends property change id 17 and then requests the rebind that applies the new model.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false; the view model is set only by setViewModel.
        return false;
    }
}
