/*
 * Holds typed references to a store info dialog's close button, container, status, name and detail
 * texts, card and action button, together with the Store and StoreInfoViewModel it shows. The
 * implementation supplies abstract setters for both values, which mark the part that changed and
 * schedule a rebind.
 */
package app.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.storemap.StoreInfoViewModel;

import com.dorredor.android.core_models.store.storedetails.Store;
import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout;

public abstract class StoreInfoDialogBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final ConstraintLayout storeInfoContainer;
    public final TextView storeInfoStatusText;
    public final TextView storeInfoNameText;
    public final TextView storeInfoDetailText;
    public final MaxWidthConstraintLayout storeInfoCard;
    public final Button storeInfoActionButton;

    /**
     * Read by the implementation on each pass; assign them through setStore and setViewModel,
     * since only the setters mark the binding dirty.
     */
    public Store store;
    public StoreInfoViewModel viewModel;

    public StoreInfoDialogBinding(Object bindingComponent, View view, ImageButton imageButton, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, MaxWidthConstraintLayout maxWidthConstraintLayout, Button button) {
        // Two observer slots, for the view model's loading flag and its query.
        super(bindingComponent, view, 2);
        this.closeButton = imageButton;
        this.storeInfoContainer = constraintLayout;
        this.storeInfoStatusText = textView;
        this.storeInfoNameText = textView2;
        this.storeInfoDetailText = textView3;
        this.storeInfoCard = maxWidthConstraintLayout;
        this.storeInfoActionButton = button;
    }

    public abstract void setStore(Store store);

    public abstract void setViewModel(StoreInfoViewModel storeInfoViewModel);
}
